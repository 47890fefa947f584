package receivers

import app.databinding.LoaderBindingBase
import app.databinding.LostConnectionBindingBase
import app.databinding.NoteBinding
import app.databinding.WatchPromptBaseBinding
import app.dialogs.ActionDialog
import app.dialogs.DialogClickListener
import app.dialogs.DialogDismissListener
import app.dialogs.NoteDialog

/**
 * The setup of a shown dialog, posted to its root; kind fixes what a and b are.
 * 26: earn-coins prompt (ActionDialog, WatchPromptBaseBinding): the button runs the callback, the
 * icon cancels. 27: lost connection (ActionDialog, LostConnectionBindingBase): retry runs the
 * callback. 28: note (NoteDialog, NoteBinding): title and text, the icon closes. 29: loader
 * (LoaderBindingBase, Context): the animation plays.
 */
class PostedAction(private val kind: Int, private val a: Any, private val b: Any) : Runnable {
    override fun run() {
        when (kind) {
            26 -> {
                val binding = b as WatchPromptBaseBinding
                binding.button.setOnClickListener(DialogClickListener(a as ActionDialog, 0))
                binding.icon.setOnClickListener(DialogClickListener(a, 1))
            }
            27 -> (b as LostConnectionBindingBase).retryButton.setOnClickListener(DialogClickListener(a as ActionDialog, 0))
            28 -> {
                val dialog = a as NoteDialog
                val binding = b as NoteBinding
                binding.titleText.text = dialog.title
                binding.descText.text = dialog.desc
                binding.iconView.setOnClickListener(DialogDismissListener(dialog, 0))
            }
            else -> (a as LoaderBindingBase).loadingAnimation.playAnimation()
        }
    }
}
