package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmBaseBinding
import com.tradingcourses.learnhowtoinvest.R

// The dialog is called by both names.
typealias SecondaryActionDialog = ActionDialog2

/**
 * A message with one action (dialog_thx_feedback), shown on construction; callback runs on the
 * action button, the close icon only cancels. item is the task a task card shows.
 */
class ActionDialog2(
    activity: Activity,
    message: String,
    val callback: () -> Unit
) : Dialog(activity) {

    var item: Any? = null

    companion object {
        const val DEFAULT_KIND = 0
    }

    init {
        val binding: ConfirmBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_thx_feedback, null, false)
        setContentView(binding.root)
        binding.descText.text = message

        val displayMetrics = activity.resources.displayMetrics
        window?.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.TOP)

        binding.root.post(DispatchRunnable(2, this, binding))

        show()
    }
}
