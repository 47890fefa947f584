/*
 * Shows the current lesson's article in a WebView, with the spinner and the cover view shown until
 * the page finishes loading. The complete button marks the article read through
 * markTaskCompleted(-1). It then opens task 0, or LessonResultFragment when the lesson has no
 * tasks. The cancel icon goes through the activity's back dispatcher.
 */
package com.brilaria.test.ui.lesson

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.ArticleBaseBinding
import base.BaseFragment
import com.tradingcourses.learnhowtoinvest.R
import lesson.end.LessonResultFragment

// The lesson's article; complete marks it read and goes on to the first task, or to the lesson result.
class ArticleFragment : BaseFragment<ArticleBaseBinding, LessonActivity>(R.layout.fragment_lesson) {

    override fun initViews() {
        with(binding) {
            articleWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressBar.visibility = View.GONE
                    foregroundView.visibility = View.GONE
                }
            }
            // The article is HTML text from the lesson, loaded with a null base URL rather than
            // fetched from a web address.
            articleWebView.loadDataWithBaseURL(null, parentActivity.lesson.article, "text/html", "UTF-8", null)
            completeButton.setOnClickListener {
                // This runs before navigating, so the read is saved first, and its progress is
                // credited only once.
                parentActivity.markTaskCompleted(-1)
                if (parentActivity.lesson.tasks.isEmpty()) {
                    showFragment(LessonResultFragment(true), false)
                } else {
                    parentActivity.showTask(0)
                }
            }
            cancelIcon.setOnClickListener { parentActivity.onBackPressedDispatcher.onBackPressed() }
        }
    }
}
