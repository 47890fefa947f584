package com.google.firebase.firestore

import android.os.Bundle
import android.view.MenuItem
import com.brilaria.test.ui.MainActivity
import com.google.android.material.navigation.NavigationBarView
import com.tradingcourses.learnhowtoinvest.R

/**
 * The app's bottom-navigation handler (not a Firestore class): b is the MainActivity whose tab
 * fragment each item shows.
 */
class i_2(@JvmField val b: Any, @JvmField val kind: Int) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val mainActivity = b as MainActivity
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
}
