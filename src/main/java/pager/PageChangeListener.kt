/*
 * Reacts to ViewPager2 page events, with the behaviour picked by the private key that each public
 * constructor sets. The fragment constructor sets key 1 and keeps the binding, so each page
 * selection restyles the on-boarding indicator dots. The LinearLayoutManager constructor sets key
 * 0 and leaves binding null, and for that key only onPageScrolled does anything.
 */
package pager

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.OnboardingBaseBinding
import app.util.AppUtils
import com.tradingcourses.learnhowtoinvest.R
import onboarding.OnBoardingFragment

class PageChangeListener private constructor(
    val key: Int,
    val owner: Any,
    var binding: Any? = null
) : ViewPager2.OnPageChangeCallback() {

    constructor(fragment: OnBoardingFragment, binding: OnboardingBaseBinding) : this(
        1,
        fragment,
        binding
    )

    constructor(manager: LinearLayoutManager) : this(0, manager)

    override fun onPageScrollStateChanged(state: Int) {
        // no-op
    }

    /**
     * Only key 0 acts here, passing binding, which that constructor leaves null, to
     * AppUtils.rejectNonNullObject.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (key) {
            0 -> {
                AppUtils.rejectNonNullObject(binding)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Only key 1 reaches the else branch, so owner is the fragment and binding is an
        // OnboardingBaseBinding.
        when (key) {
            0 -> {

            }
            else -> {
                // Get fragment
                owner as OnBoardingFragment
                val ctx = owner.parentActivity

                (binding as OnboardingBaseBinding).llIndicator.children.forEachIndexed { index, view ->
                    val dot = view as ImageView
                    val dotSize = ctx.resources.getDimensionPixelSize(R.dimen.indicator_size)

                    // With an 8-pixel size and position 1, dot 1 becomes 16 by 8 and green while
                    // every other dot is 8 by 8 and gray.
                    val params = if (index == position) {
                        dot.setColorFilter(ctx.getColor(R.color.candle_green))
                        LinearLayout.LayoutParams(dotSize * 2, dotSize)
                    } else {
                        dot.setColorFilter(ctx.getColor(R.color.round_gray))
                        LinearLayout.LayoutParams(dotSize, dotSize)
                    }

                    // The new params replace the ones the fragment set, while the padding set
                    // there stays.
                    dot.layoutParams = params
                }
            }
        }
    }
}
