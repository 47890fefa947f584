package com.brilaria.test.ui

import android.os.Bundle
import android.view.MenuItem
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.google.android.material.navigation.NavigationBarView
import com.tradingcourses.learnhowtoinvest.R

/**
 * The main screen's bottom-navigation handler: owner is the MainActivity whose tab
 * fragment each item shows. kind 16: the stake typed in the chart's stake dialog (owner:
 * TradingFragmentV3), kept within the stake limits.
 */
class SelectionListener(@JvmField val owner: Any, @JvmField val kind: Int) : NavigationBarView.OnItemSelectedListener, (Int) -> Unit {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val mainActivity = owner as MainActivity
        val fragment = when (item.itemId) {
            R.id.trading -> mainActivity.tradingFragment.also {
                it.arguments = Bundle().apply { putString("ACTION", "ACTION_TRADING") }
            }
            R.id.studying -> mainActivity.studyingFragment
            R.id.brokers -> mainActivity.brokersFragment
            R.id.settings -> mainActivity.settingsFragment
            else -> return false
        }
        mainActivity.showFragment(fragment, false)
        return true
    }

    override fun invoke(amount: Int) {
        val fragment = owner as TradingFragmentV3
        fragment.betAmount = amount.coerceIn(fragment.minBetAmount, fragment.maxBetAmount)
        fragment.binding.balance8Text.text = "$${fragment.betAmount}"
    }
}
