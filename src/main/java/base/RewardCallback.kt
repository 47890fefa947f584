package base

import android.widget.TextView

// Set by BaseFragment.showRewardAd: the reward goes to this fragment's user and balance text.
class RewardCallback(fragment: BaseFragment<*, *>, target: TextView) : AdPlayerHolder(fragment.context, null) {
    init {
        this.fragment = fragment
        this.target = target
    }
}
