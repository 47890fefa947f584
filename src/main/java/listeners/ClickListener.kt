package listeners

import android.content.Intent
import android.view.View
import app.databinding.OnboardingBaseBinding
import app.util.Logger
import brokers.BrokerViewHolder
import com.brilaria.test.model.Broker
import com.brilaria.test.ui.course.ChangeCourseActivity
import onboarding.OnBoardingFragment
import app.databinding.ListItemBinding
import app.dialogs.ActionDialog
import app.trade.practice.DeferredAction
import com.brilaria.test.model.Indicator
import com.tradingcourses.learnhowtoinvest.R
import studying.StudyingFragment

/**
 * One click listener for several controls; kind picks the branch and what target and arg must
 * be.
 */
class ClickListener(private val kind: Int, private val target: Any, private val arg: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // onboarding's start: the next page, and from the last page the first course choice
            2 -> {
                val binding = target as OnboardingBaseBinding
                val fragment = arg as OnBoardingFragment
                val next = binding.onboardingPager.currentItem + 1
                if (next < binding.onboardingPager.adapter!!.itemCount) {
                    binding.onboardingPager.currentItem = next
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), ChangeCourseActivity::class.java)
                        .putExtra("keyFirstChooseCourse", true))
                }
            }
            // a broker row's action opens the broker's link
            6 -> Logger.openLink((target as BrokerViewHolder).context, (arg as Broker).url)
            // the practice task's goal: checked again at once
            5 -> DeferredAction(0, target, arg).invoke()
            // an instrument row: the chart switches to it
            8 -> (target as app.ui.adapters.CurrentInstrViewHolder).onClick((arg as com.brilaria.test.model.CurrentInstr))
            // an indicator row's info icon shows or hides its description
            7 -> {
                val indicator = target as Indicator
                val binding = arg as ListItemBinding
                indicator.expanded = !indicator.expanded
                binding.descText.visibility = if (indicator.expanded) View.VISIBLE else View.GONE
                binding.infoIcon.setImageResource(if (indicator.expanded) R.drawable.ic_arrow_up_blue else R.drawable.ic_indicator_info)
            }
            // add coins: the earn-coins prompt, whose action plays the reward video
            9 -> {
                val fragment = target as StudyingFragment
                ActionDialog(fragment.requireActivity(), DeferredAction(4, fragment, arg), 0)
            }
        }
    }
}
