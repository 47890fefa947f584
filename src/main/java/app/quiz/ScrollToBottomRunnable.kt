/*
 * Runs one deferred action on an untyped target chosen by kind. 0 shows an answer dialog's
 * content, and 1 shows a quiz's answers. 2 evicts every pooled OkHttp connection, and any other
 * value cancels a web socket. Each target must be the type its kind expects, or the cast throws.
 */
package app.quiz

import android.view.View
import app.databinding.AnswerDialogBinding
import app.databinding.QuizBaseBinding
import okhttp3.internal.connection.RealConnectionPool
import okhttp3.internal.ws.RealWebSocket

class ScrollToBottomRunnable(
    private val binding: Any,
    private val kind : Int,
) :
    Runnable {
    override fun run() {
        when(kind){
            0-> {
                (binding as AnswerDialogBinding).contentLayout.visibility = View.VISIBLE
            }
            1 ->{
                (binding as QuizBaseBinding).apply {
                    // The attachment check skips revealing answers whose view has already left the
                    // window before this runnable ran.
                    if (answersLayout.isAttachedToWindow) answersLayout.visibility = View.VISIBLE
                }
            }
            2 ->{
            // OkHttp's own pool and web-socket runnables are not public API: these call their public
            // counterparts.
            (binding as RealConnectionPool).evictAll()
            }
            else ->{
                (binding as RealWebSocket).cancel()
            }
        }
    }
}
