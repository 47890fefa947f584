/*
 * Prepares a full-screen loading dialog with a transparent background and posts setup work that
 * receives the binding and the context. Unlike the other dialogs here, it does not call show(), so
 * the caller decides when it appears.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import app.databinding.LoaderBindingBase
import receivers.PostedAction

class ProgressDialog(
    context: Context
) : Dialog(context) {

    companion object {
        const val DEFAULT_KIND = 0
    }

    init {
        val binding = LoaderBindingBase.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // The context must be an Activity, or this cast throws.
        val displayMetrics = (context as Activity).resources.displayMetrics
        val dialogHeight = displayMetrics.heightPixels
        val dialogWidth = displayMetrics.widthPixels
        window?.setLayout(dialogWidth, dialogHeight)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.TOP)

        binding.root.post(
            PostedAction(29, binding, context)
        )
    }


}
