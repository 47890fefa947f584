/*
 * Builds three on-boarding pages from drawables and strings and shows them in a ViewPager2 through
 * ItemAdapter with viewType 0. One gray indicator dot per page is added to llIndicator before a
 * PageChangeListener is registered. That listener matches dots to pages by their child index, then
 * resizes and tints them on each page change. The start button and the enter text each get their
 * own click listener.
 */
package onboarding

import adapters.ItemAdapter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnboardingBaseBinding
import app.listeners.ClickActionListener
import base.BaseFragment
import listeners.ClickListener
import com.brilaria.test.model.OnBoarding
import com.brilaria.test.ui.auth.AuthActivity
import com.tradingcourses.learnhowtoinvest.R
import pager.PageChangeListener

class OnBoardingFragment :
    BaseFragment<OnboardingBaseBinding, AuthActivity>(R.layout.fragment_on_boarding) {

    override fun initViews() {
        binding.apply {
            // ViewPager on-boarding
            val list = arrayListOf<OnBoarding>().apply {
                add(
                    OnBoarding(
                        R.drawable.img_book_onboard,
                        getString(R.string.on_boarding_1_title),
                        getString(R.string.on_boarding_1_desc)
                    )
                )
                add(
                    OnBoarding(
                        R.drawable.img_cap_onboard,
                        getString(R.string.on_boarding_2_title),
                        getString(R.string.on_boarding_2_desc)
                    )
                )
                add(
                    OnBoarding(
                        R.drawable.img_phone_onboard,
                        getString(R.string.on_boarding_3_title),
                        getString(R.string.on_boarding_3_desc)
                    )
                )
            }

            // viewType 0 makes the adapter cast every element to OnBoarding, which is all this
            // list holds.
            val adapter = ItemAdapter(0, list)

            val ctx = requireContext()
            // Indicators
            llIndicator.removeAllViews()
            // llIndicator is emptied just before this, so each run of initViews leaves exactly one
            // dot per page and each dot's index equals its page position.
            repeat(list.size) {
                val dot = ImageView(ctx)
                val dotSize = ctx.resources.getDimensionPixelSize(R.dimen.indicator_size)
                dot.setImageResource(R.drawable.round_gray)
                dot.scaleType = ImageView.ScaleType.FIT_XY
                dot.layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
                // For a dot size d the dot gets d/2 padding on the left and top only; an 8-pixel
                // size gives 4 pixels on each of those sides.
                dot.setPadding(dotSize / 2, dotSize / 2, 0, 0)

                llIndicator.addView(dot)
            }

            onboardingPager.adapter = adapter
            // Passing this fragment and its binding selects the listener's indicator-updating
            // behaviour.
            onboardingPager.registerOnPageChangeCallback(PageChangeListener(this@OnBoardingFragment, this))
            (onboardingPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

            // Click listener
            startButton.setOnClickListener(ClickListener(2, this, this@OnBoardingFragment))
            enterText.setOnClickListener(ClickActionListener(this@OnBoardingFragment, 7))
        }
    }

    companion object {
        const val START_PAGE = 0
    }

}
