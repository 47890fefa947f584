package com.brilaria.test.ui.course

import app.databinding.NavHostBinding
import base.BaseActivity
import com.tradingcourses.learnhowtoinvest.R
import welnorex.ChangeCourseListFragment

/**
 * The course chooser. Extras: keyFirstChooseCourse (the first choice after the start; choosing
 * then opens the main screen), keyNoBack (the course list can't be left with back).
 */
class ChangeCourseActivity : BaseActivity<NavHostBinding>(R.layout.activity_change_course) {
    var firstChooseCourse = false
    var noBack = false

    override fun initViews() {
        firstChooseCourse = intent.getBooleanExtra("keyFirstChooseCourse", false)
        noBack = intent.getBooleanExtra("keyNoBack", false)
        showFragment(ChangeCourseListFragment(), false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (noBack && supportFragmentManager.backStackEntryCount == 0) return
        super.onBackPressed()
    }
}
