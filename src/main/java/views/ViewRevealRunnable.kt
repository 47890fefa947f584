package views

import android.view.View

// kind 1 fades an answer row in once it is laid out; any other kind only shows the view.
class ViewRevealRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
        if (kind == 1) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(300L).start()
        }
    }
}
