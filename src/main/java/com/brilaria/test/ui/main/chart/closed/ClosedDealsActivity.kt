/*
 * Lists app.user.closedDeals. reversed() builds a new list, so the newest deal, which
 * saveBetResult adds last, comes first while the stored order stays unchanged.
 */
package com.brilaria.test.ui.main.chart.closed

import adapters.ItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DealsListBaseBinding
import app.listeners.ClickActionListener
import base.BaseActivity
import com.tradingcourses.learnhowtoinvest.R

// The user's closed deals, newest first; the back icon goes back.
class ClosedDealsActivity : BaseActivity<DealsListBaseBinding>(R.layout.activity_closed_deals) {
    override fun initViews() {
        binding.backIcon.setOnClickListener(ClickActionListener(this, 17))
        binding.dealsList.layoutManager = LinearLayoutManager(this)
        binding.dealsList.adapter = ItemAdapter(2, app.user.closedDeals.reversed())
    }
}
