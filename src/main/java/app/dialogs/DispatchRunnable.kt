/*
 * Runs setup work that is posted to a view's queue, chosen by kind, with owner and binding passed
 * as Any and cast per kind. Kinds 0 to 4 wire dialog buttons, make the root visible and set
 * cancelability for FeedbackDialog, ActionDialog or SecondaryActionDialog. Kinds 5 and 6 set a
 * TextView's vertical margins, kind 7 hands a TopBrokers value to a function, and kind 8 closes a
 * CloseBetDialog. Any other kind scrolls the lessons list. Callers must pass the owner and binding
 * types a kind expects, or the casts throw ClassCastException.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lesson.LessonFragment
import app.databinding.ButtonPairBinding
import app.databinding.ConfirmBaseBinding
import app.databinding.InfoRowBaseBinding
import app.databinding.LessonsBindingBase
import app.databinding.RatingDialogBaseBinding
import app.databinding.StartTradingBaseBinding
import app.util.Logger
import app.lesson.TaskPageFragment
import app.listeners.ClickActionListener
import com.brilaria.test.model.Task
import com.brilaria.test.model.TopBrokers
import com.tradingcourses.learnhowtoinvest.R
import studying.StudyingFragment
import trade.ui.CloseBetDialog

class DispatchRunnable(
    private val kind: Int,
    private val owner: Any,
    private val binding: Any
) : Runnable {
    override fun run() {
        when (kind) {
            // The rating prompt cannot be closed by back or an outside touch. Its rating bar
            // listener reports the answer and then closes the dialog.
            0 -> {
                val dialog = owner as FeedbackDialog
                val binding = binding as RatingDialogBaseBinding
                dialog.apply {
                    setCancelable(false)

                    binding.cancelIcon.setOnClickListener(ClickActionListener(this, 12))

                    binding.root.apply {
                        visibility = View.VISIBLE
                    }

                    /**
                     * Событие изменения ратинг бара
                     * */
                    binding.ratingBar.setOnRatingBarChangeListener(
                        RatingChangeListener(this)
                    )
                }
            }
            1 -> {
                val dialog = owner as ActionDialog
                val binding = binding as ButtonPairBinding

                dialog.apply {
                    setCancelable(false)

                    // secondButton confirms: DialogClickListener index 0 runs callback before
                    // cancelling, while firstButton with index 1 only cancels.
                    binding.secondButton.setOnClickListener(DialogClickListener(dialog, 0))

                    binding.firstButton.setOnClickListener(DialogClickListener(dialog, 1))

                    binding.root.apply {
                        visibility = View.VISIBLE
                    }

                    Logger.log("show")
                }
            }
            2 -> {
                val dialog = owner as SecondaryActionDialog
                val binding = binding as ConfirmBaseBinding

                dialog.apply {
                    setCancelable(false)

                    binding.button.setOnClickListener(ClickActionListener(this, 14))

                    // The icon cancels the dialog directly, without going through
                    // ClickActionListener.
                    binding.icon.setOnClickListener { cancel() }

                    binding.root.apply {
                        visibility = View.VISIBLE
                    }
                    Logger.log("show")
                }
            }
            3 -> {
                val dialog = owner as ActionDialog
                val binding =
                    binding as StartTradingBaseBinding

                dialog.apply {
                    // Unlike kinds 1, 2 and 4, this dialog stays cancelable. The full-screen root
                    // acts as a tap area that only cancels.
                    setCancelable(true)

                    binding.button.setOnClickListener(DialogClickListener(this, 0))
                    binding.root.apply {
                        visibility = View.VISIBLE
                        setOnClickListener(DialogClickListener(dialog, 1))
                    }
                    Logger.log("show")
                }
            }

            4 -> {
                val dialog = owner as SecondaryActionDialog
                val binding = binding as InfoRowBaseBinding

                dialog.apply {
                    setCancelable(false)

                    // Both texts come from the dialog's item read as a Task: its title goes to
                    // descText and its practice target goes to titleText.
                    binding.descText.text = (item as Task?)?.title
                    binding.titleText.text = (item as Task?)?.practice!!.target

                    binding.iconView.setOnClickListener(ClickActionListener(this, 14))

                    binding.root.apply {
                        visibility = View.VISIBLE
                    }

                    Logger.log("show")
                }
            }

            5 -> {
                val view = owner as TextView
                val host = binding as TaskPageFragment

                // The TextView's layoutParams must be MarginLayoutParams. Assigning them back
                // makes the view lay out again with inset_answers above and below, resolved
                // through the fragment's resources.
                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        0,
                        host.resources.getDimensionPixelSize(R.dimen.inset_answers),
                        0,
                        host.resources.getDimensionPixelSize(R.dimen.inset_answers)
                    )
                }
            }

            6 -> {
                val view = owner as TextView
                val host = binding as LessonFragment


                view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        0,
                        host.resources.getDimensionPixelSize(R.dimen.inset_answers),
                        0,
                        host.resources.getDimensionPixelSize(R.dimen.inset_answers)
                    )
                }
            }

            // Here owner is the receiving function and binding is the TopBrokers value passed to
            // it.
            7 -> {
                (owner as (TopBrokers) -> Unit).invoke(binding as TopBrokers)
            }

            8 -> {
                val context = owner as Context
                val dialog = binding as CloseBetDialog

                // This runs only while the Activity is alive; a non-Activity context or a
                // finishing or destroyed Activity skips both steps. onCancelAction runs before
                // cancel, and an IllegalArgumentException from cancel is ignored.
                if (context is Activity) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        dialog.onCancelAction()

                        if (dialog.isShowing) {
                            try {
                                dialog.cancel()
                            } catch (e: IllegalArgumentException) {
                                
                            }
                        }
                    }
                }
            }

            else -> {
                // In this branch owner is the lessons binding and the constructor's binding is the
                // StudyingFragment, so the roles are swapped compared with the other kinds.
                val binding = owner as LessonsBindingBase
                val fragment = this.binding as StudyingFragment
                val DEFAULT_VALUE = StudyingFragment.DEFAULT_VALUE
                val scrollToIndex = binding.lessonsList
                val index = fragment.selectedIndex
                // If the selected row is not currently laid out, findViewByPosition returns null
                // and nothing scrolls.
                scrollToIndex.layoutManager?.findViewByPosition(index)
                    ?.let { view ->
                        val rowTopY = view.top
                        binding.nestedScroll.apply {
                            val scrollX = scrollX
                            val scrollY = scrollY
                            // These deltas move the scroll view to x 0 and to a y equal to the
                            // row's top in the list. For example, with scrollX 20, scrollY 300 and
                            // a row top of 800, it scrolls by (-20, 500).
                            smoothScrollBy(0 - scrollX, rowTopY - scrollY)
                        }
                    }
            }

        }
    }
}
