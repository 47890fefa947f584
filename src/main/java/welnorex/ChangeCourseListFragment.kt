package welnorex

import app.databinding.DashboardBindingBase
import app.listeners.ClickActionListener
import base.BaseFragment
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.tradingcourses.learnhowtoinvest.R

/**
 * The four course cards (beginner, middle, pro, pro-plus) with their progress; the chosen one is
 * selected. A tap chooses the course, or opens a paid course's detail while it is not bought; the
 * back text leaves the list.
 */
class ChangeCourseListFragment :
    BaseFragment<DashboardBindingBase, ChangeCourseActivity>(R.layout.fragment_change_course) {

    companion object {
        const val ITEM_INDEX = 0
    }

    override fun initViews() {
        with(binding) {
            listOf(firstCard, secondCard, thirdCard, fourthCard).forEachIndexed { kind, card ->
                card.setOnClickListener(CourseSelectClickListener(this@ChangeCourseListFragment, this, kind))
            }
            backText.setOnClickListener(ClickActionListener(this@ChangeCourseListFragment, 10))
        }
        showCourses()
    }

    // Each card's progress, and which course is chosen (none chosen: the free one).
    fun showCourses() {
        val user = app.user
        with(binding) {
            loadingBar.visibility = android.view.View.GONE
            val progress = listOf(user.progress) + user.courses.map { it.progress }
            val gauges = listOf(firstGauge, secondGauge, thirdGauge, fourthGauge)
            val progressTexts = listOf(firstProgressText, secondProgressText, thirdProgressText, fourthProgressText)
            val cards = listOf(firstCard, secondCard, thirdCard, fourthCard)
            progress.forEachIndexed { i, value ->
                gauges[i].setProgress(value.toDouble(), 100.0)
                progressTexts[i].text = "$value%"
                cards[i].isSelected = i == user.proCourseIndex + 1
            }
        }
    }
}
