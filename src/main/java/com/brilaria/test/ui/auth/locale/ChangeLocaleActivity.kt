/*
 * Lists the app's languages and restarts the app in the one picked. initViews fills the
 * RecyclerView through LocaleAdapter. Each row shows its name, its flag and a check on the current
 * locale. A row click calls chooseLocale, which stores the locale in App and in preferences and
 * then relaunches SplashActivity as a fresh task.
 */
package com.brilaria.test.ui.auth.locale

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBaseBinding
import app.databinding.LocaleListBinding
import app.util.Logger
import app.util.Logger.getFlagResource
import base.BaseActivity
import com.brilaria.test.model.UserLocale
import com.brilaria.test.ui.splash.SplashActivity
import com.tradingcourses.learnhowtoinvest.R

// The language list; the chosen locale is kept under tagAppUserLocale and the app starts again in it.
class ChangeLocaleActivity : BaseActivity<LocaleListBinding>(R.layout.activity_change_locale) {

    override fun initViews() {
        binding.iconImage.setOnClickListener { finish() }
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = LocaleAdapter(UserLocale.defaultLocaleList())
    }

    fun chooseLocale(locale: UserLocale) {
        // Both stores are needed: app.userLocale serves the running process, and the preference is
        // what App.onCreate reads back on the next start. apply writes it asynchronously.
        app.userLocale = locale
        preferences.edit().putString("tagAppUserLocale", Logger.toJson(locale)).apply()
        // NEW_TASK together with CLEAR_TASK drops every activity of the task, so no screen built
        // in the old language stays on the back stack.
        startActivity(Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /**
     * LocaleAdapter is inner so its rows can read app.userLocale and call this activity's
     * chooseLocale.
     */
    inner class LocaleAdapter(private val locales: List<UserLocale>) : RecyclerView.Adapter<LocaleViewHolder>() {
        override fun getItemCount() = locales.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LocaleViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_locale, parent, false))

        override fun onBindViewHolder(holder: LocaleViewHolder, position: Int) {
            val locale = locales[position]
            holder.binding.run {
                nameText.text = locale.name
                langIcon.setImageResource(root.context.getFlagResource(locale.img))
                // Locales are matched by code alone. INVISIBLE rather than GONE keeps the check's
                // space in the row's layout.
                checkIcon.visibility = if (locale.code == app.userLocale.code) View.VISIBLE else View.INVISIBLE
                root.setOnClickListener { chooseLocale(locale) }
            }
        }
    }

    class LocaleViewHolder(val binding: LanguageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
