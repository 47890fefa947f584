/*
 * Turns a rating into a yes/no answer for FeedbackDialog's callback and then closes the dialog: a
 * rating of 3.0 or less reports false, and 4.0 reports true.
 */
package app.dialogs

import android.widget.RatingBar

class RatingChangeListener(
    private val dialog: FeedbackDialog
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        dialog.apply {
            @Suppress("UNCHECKED_CAST")
            val callback = callback as (Boolean) -> Unit
            if (rating <= 3) {
                callback.invoke(false)
            } else {
                callback.invoke(true)
            }
            cancel()
        }
    }
}
