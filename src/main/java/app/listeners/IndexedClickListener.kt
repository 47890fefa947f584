/*
 * Handles a click on an item whose index was fixed at construction: kind 0 applies the playback
 * speed at that index, kind 1 starts a course purchase for it, and any other kind passes the index
 * to a task row's continue callback.
 */
package app.listeners

import android.view.View
import app.billing.BillingConnector
import app.lesson.ui.TaskViewHolder
import welnorex.CourseDetailFragment
import welnorex.PurchaseHandler

class IndexedClickListener(
    val position: Int,
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as PlaybackSpeedAdapter
                val selectedIndex = target.selectedIndex
                val fragment = target.panel
                // Reselecting the current option skips setPlaybackSpeed, but the popup still closes.
                if (position != selectedIndex) {
                    PlayerControlPanel.setPlaybackSpeed(fragment, target.playbackSpeeds[position])
                }
                fragment.settingsWindow.dismiss()
            }
            1 -> {
                val target = target as CourseDetailFragment

                // If no billing connector exists yet, the click only stores a new one whose
                // handler holds the position, and startPurchase is not called here; later clicks
                // reuse the stored connector.
                target.state?.run {
                    target.startPurchase(position)
                } ?: run {
                    target.state = BillingConnector(
                        target.parentActivity,
                        PurchaseHandler(target, position)
                    )
                }
            }
            else -> {
                target as TaskViewHolder
                target.onContinue.invoke(position)
            }
        }
    }
}
