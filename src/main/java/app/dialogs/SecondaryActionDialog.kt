package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ConfirmBaseBinding
import com.tradingcourses.learnhowtoinvest.R

/**
 * A message with one action (dialog_thx_feedback), shown on construction; callback runs on the
 * action button, the close icon only cancels. Given an item, a Task, it shows that task's
 * practice goal (dialog_task), and its close icon runs callback.
 */
class SecondaryActionDialog(
    activity: Activity,
    message: String,
    val callback: () -> Unit,
    var item: Any?
) : Dialog(activity) {

    constructor(activity: Activity, message: String, callback: () -> Unit) : this(activity, message, callback, null)

    companion object {
        const val DEFAULT_KIND = 0
    }

    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
            if (item == null) R.layout.dialog_thx_feedback else R.layout.dialog_task, null, false)
        setContentView(binding.root)
        (binding as? ConfirmBaseBinding)?.descText?.text = message

        val displayMetrics = activity.resources.displayMetrics
        window?.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.TOP)

        binding.root.post(DispatchRunnable(if (item == null) 2 else 4, this, binding))

        show()
    }
}
