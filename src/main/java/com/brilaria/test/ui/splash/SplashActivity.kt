package com.brilaria.test.ui.splash

import app.billing.BillingConnector
import app.databinding.SplashBinding
import base.BaseActivity
import com.tradingcourses.learnhowtoinvest.R
import welnorex.ActionCallback

// The launcher: shows the logo on activity_splash while the app starts; the billing check then
// picks the next screen (SplashBillingTask).
class SplashActivity : BaseActivity<SplashBinding>(R.layout.activity_splash) {
    override fun initViews() {
        BillingConnector(this, ActionCallback(this, 3))
    }
}
