package com.brilaria.test.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.SplashBinding
import com.tradingcourses.learnhowtoinvest.R

// The launcher: shows the logo on activity_splash while the app starts.
class SplashActivity : AppCompatActivity() {
    lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
    }
}
