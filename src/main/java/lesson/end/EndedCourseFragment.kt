/*
 * Sets up the screen shown after the app's last lesson: each of four views gets its own
 * EndButtonListener bound to this fragment and one action code, and the listener does the
 * navigation.
 */
package lesson.end

import com.tradingcourses.learnhowtoinvest.R
import com.brilaria.test.ui.lesson.LessonActivity
import base.BaseFragment
import app.databinding.CourseResultBaseBinding
import lesson.end.EndButtonListener.Companion.ACTION_BROKERS
import lesson.end.EndButtonListener.Companion.ACTION_CHANGE_COURSE
import lesson.end.EndButtonListener.Companion.ACTION_CLOSE
import lesson.end.EndButtonListener.Companion.ACTION_TRADING

class EndedCourseFragment : BaseFragment<CourseResultBaseBinding, LessonActivity>(R.layout.fragment_ended_course) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        with(binding) {
            // The broker button keeps the lesson activity open; the other three listeners finish
            // it.
            startButton.setOnClickListener(EndButtonListener(this@EndedCourseFragment, ACTION_BROKERS))
            nextLabel.setOnClickListener(EndButtonListener(this@EndedCourseFragment, ACTION_TRADING))
            newCourseLabel.setOnClickListener(EndButtonListener(this@EndedCourseFragment, ACTION_CHANGE_COURSE))
            cancelIcon.setOnClickListener(EndButtonListener(this@EndedCourseFragment, ACTION_CLOSE))
        }
    }
}
