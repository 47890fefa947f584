package com.brilaria.test.ui.splash

import app.databinding.SplashBinding
import base.BaseActivity
import com.tradingcourses.learnhowtoinvest.R

// The launcher: shows the logo on activity_splash while the app starts.
class SplashActivity : BaseActivity<SplashBinding>(R.layout.activity_splash) {
    override fun initViews() {}
}
