/*
 * Routes a click to the holder's onClick callback, with kind choosing which indicator instance and
 * flag are passed.
 */
package app.ui.adapters

import android.view.View
import com.brilaria.test.model.Indicator

class IndicatorClickListener(
    private val owner: IndicatorViewHolder,
    private val indicator: Indicator,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 passes a copy, kinds 1 and 2 the original, all with false. Any other kind,
            // such as 3 from the remove icon, passes true.
            0 -> owner.onClick(indicator.copy(), false)
            1 -> owner.onClick(indicator, false)
            2 -> owner.onClick(indicator, false)
            else -> owner.onClick(indicator, true)
        }
    }
}
