/*
 * Walks lessons through LessonActivity under Robolectric. Each test opens a lesson, sometimes at a
 * given task, and answers through the current page's binding. It then checks the page that
 * follows, the task flags of the user's completed lessons, the balance, and what the activity
 * starts or finishes. Lessons are loaded before every test. Tests that switch course mark it
 * bought and chosen and then reload, so the new course's lessons apply. Every page read idles the
 * main looper for a second, so that delayed page changes have landed before any assertion.
 */
package studying

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.AnswerDialogBindingBase
import app.databinding.ArticleBaseBinding
import app.databinding.CourseResultBaseBinding
import app.databinding.QuizBaseBinding
import app.databinding.ResultScreenBindingBase
import app.databinding.TradeActionsBaseBinding
import app.dialogs.SecondaryActionDialog
import app.lesson.LessonFragment
import app.lesson.TaskPageFragment
import app.trade.practice.PracticeFragmentV3
import backend.BackendStandIn
import base.BaseFragment
import com.brilaria.test.App
import com.brilaria.test.model.CurrentInstr
import com.brilaria.test.model.Indicator
import com.brilaria.test.model.IndicatorSetting
import com.brilaria.test.model.defaultColor
import com.brilaria.test.model.defaultPeriod
import com.brilaria.test.model.defaultWidth
import com.brilaria.test.model.typeSMA
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.brilaria.test.ui.lesson.ArticleFragment
import com.brilaria.test.ui.lesson.LessonActivity
import com.tradingcourses.learnhowtoinvest.R
import lesson.end.EndedCourseFragment
import lesson.end.LessonResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LessonFlowTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var activity: LessonActivity

    /**
     * Runs before each test so that app.lessons is filled before any lesson opens.
     */
    @Before
    fun loadLessons() {
        app.loadLessons()
    }

    private fun open(lesson: Int, task: Int? = null) {
        val intent = Intent(app, LessonActivity::class.java).putExtra("tagLesson", lesson)
        // tagTask is added only when a task is given; without it the lesson opens on its article
        // page, as the first test expects.
        if (task != null) intent.putExtra("tagTask", task)
        activity = Robolectric.buildActivity(LessonActivity::class.java, intent).setup().get()
    }

    private fun page(): Fragment {
        // One second of looper time lets transactions posted with a delay run before the current
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    }

    /**
     * This is an unchecked cast, so asking for the wrong binding type fails only where the caller
     * uses the result.
     */
    private fun <T> binding(): T = (page() as BaseFragment<*, *>).binding as T

    // The answer row whose text is given, among the rows of a simple question or a quiz.
    private fun tapAnswer(rows: ViewGroup, text: String) {
        // Every row with matching text is clicked. With no match nothing is clicked, and the
        // failure shows only at a later assertion.
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            if (row.findViewById<TextView>(R.id.tv_answer).text == text) row.findViewById<View>(R.id.ll_answer).performClick()
        }
    }

    /**
     * Returns the task flags of that lesson in the user's current completed lessons, one flag per
     * task.
     */
    private fun tasksDone(lesson: Int) = app.user.currentCompletedLessons()[lesson].tasks

    @Test
    fun readingTheArticleMarksTheLessonLearnedAndOpensTheFirstTask() {
        open(0)
        assertTrue(page() is ArticleFragment)
        binding<ArticleBaseBinding>().completeButton.performClick()

        assertTrue(app.user.currentCompletedLessons()[0].isLearned)
        assertEquals(app.lessons[0].progress, app.user.currentProgress())
        assertTrue(page() is TaskPageFragment)
    }

    @Test
    fun simpleQuestionWrongThenRightCompletesItAndTheLessonEnds() {
        open(0, 0)
        // The OK button stays hidden until an answer has been tapped.
        assertEquals(View.GONE, binding<AnswerDialogBindingBase>().okButton.visibility)
        tapAnswer(binding<AnswerDialogBindingBase>().contentLayout, "It goes down")
        assertEquals(activity.getString(R.string.wrong), binding<AnswerDialogBindingBase>().resultText.text)
        assertFalse(tasksDone(0)[0])
        // OK after a wrong answer brings the same question back to be answered again.
        binding<AnswerDialogBindingBase>().okButton.performClick()

        tapAnswer(binding<AnswerDialogBindingBase>().contentLayout, "It goes up")
        assertEquals("+ 20$", binding<AnswerDialogBindingBase>().rewardText.text)
        binding<AnswerDialogBindingBase>().okButton.performClick()

        assertTrue(tasksDone(0)[0])
        // Assumes a fresh user, so the balance is the start balance plus this task's reward of 20.
        assertEquals(App.START_BALANCE + 20, app.user.balance)
        assertTrue(page() is LessonResultFragment)
        binding<ResultScreenBindingBase>().continueButton.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(app.firebaseAnalytics.events.any { it.first == "End_Elementary" })
    }

    @Test
    fun forecastingRightAnswerCompletesThatTaskAndOpensTheNext() {
        // The explanation names Down (put) as the better choice of this falling trend.
        open(4, 0)
        assertEquals(View.GONE, binding<TradeActionsBaseBinding>().okButton.visibility)
        binding<TradeActionsBaseBinding>().callButton.performClick()
        assertEquals(activity.getString(R.string.wrong), binding<TradeActionsBaseBinding>().resultText.text)
        binding<TradeActionsBaseBinding>().okButton.performClick()
        assertFalse(tasksDone(4)[0])

        binding<TradeActionsBaseBinding>().putButton.performClick()
        assertEquals(activity.getString(R.string.alright), binding<TradeActionsBaseBinding>().resultText.text)
        assertTrue(binding<TradeActionsBaseBinding>().questionText.text.contains("so Down is the better choice"))
        binding<TradeActionsBaseBinding>().okButton.performClick()

        // Lesson 4 has two tasks. Only the first is done, and the page has moved on to task index
        // 1.
        assertEquals(listOf(true, false), tasksDone(4))
        assertEquals(1, (page() as TaskPageFragment).taskIndex)
    }

    @Test
    fun quizNeedsEveryAnswerRightAndCanBeRepeated() {
        open(2, 0)
        tapAnswer(binding<QuizBaseBinding>().answersLayout, "Green")
        tapAnswer(binding<QuizBaseBinding>().answersLayout, "The trading volume")
        // One of the two answers was right, so the quiz shows 1 of 2 and the task stays undone.
        assertEquals("1 ${activity.getString(R.string.q_of)} 2", binding<ResultScreenBindingBase>().numText.text)
        assertFalse(tasksDone(2)[0])

        binding<ResultScreenBindingBase>().startButton.performClick()
        assertTrue(page() is LessonFragment)
        tapAnswer(binding<QuizBaseBinding>().answersLayout, "Green")
        tapAnswer(binding<QuizBaseBinding>().answersLayout, "The highest and lowest price")
        assertTrue(page() is LessonResultFragment)
        assertTrue(tasksDone(2)[0])
        // Once both answers are right, the quiz pays 30 on top of the start balance.
        assertEquals(App.START_BALANCE + 30, app.user.balance)

        // Made anew with no arguments, as the system does, its controls still answer.
        activity.showFragment(LessonResultFragment(), false)
        assertTrue(binding<ResultScreenBindingBase>().cancelImage.hasOnClickListeners())
    }

    @Test
    fun lastLessonOfTheCourseEndsTheCourse() {
        // The course is marked bought and chosen and then reloaded, so open(1, 0) lands in this
        // course, where lesson 1 ends it.
        app.findCourse("middle")!!.apply { isBought = true; isChosen = true }
        app.loadLessons()
        open(1, 0)
        tapAnswer(binding<QuizBaseBinding>().answersLayout, "When the signal is clear")
        assertTrue(page() is EndedCourseFragment)

        binding<CourseResultBaseBinding>().newCourseLabel.performClick()
        assertEquals(ChangeCourseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun practiceTaskCountsOnlyTradesThatMeetItsConditionAndThenOpensTheNextTask() {
        BackendStandIn.start()
        app.currentInstr = CurrentInstr("BTC/USD", "BTCUSD", true)
        app.findCourse("pro")!!.apply { isBought = true; isChosen = true }
        app.prepareProCourse()
        app.loadLessons()
        // Lesson 0 of the pro course: one trade with a moving average on the chart.
        open(0, 0)
        val practice = page() as PracticeFragmentV3
        val goal = ShadowDialog.getLatestDialog() as SecondaryActionDialog
        assertEquals("Add a moving average and make a trade", goal.findViewById<TextView>(R.id.tv_desc).text)
        goal.findViewById<View>(R.id.iv_cancel).performClick()
        assertFalse(goal.isShowing)
        val trading = practice.childFragmentManager.findFragmentById(R.id.TradingFragment) as TradingFragmentV3
        // Makes up to 1000 passes, each idling a second of looper time and sleeping 20 ms, until
        // the chart has two candles; passes after that do nothing.
        repeat(1000) { if (trading.candles.size < 2) { page(); Thread.sleep(20) } }
        val balance = app.user.balance

        trading.binding.buyLayout.performClick()
        // The first bet is placed with no moving average on the chart, so it does not count and
        // the practice page stays.
        assertTrue(page() is PracticeFragmentV3)
        // Added straight to the active list, so the next bet meets the task's condition without
        // going through the indicator dialog.
        app.activeIndicators.add(Indicator("SMA", "", IndicatorSetting(typeSMA, defaultPeriod, defaultColor, defaultWidth), false))
        trading.binding.sellLayout.performClick()

        val result = binding<ResultScreenBindingBase>()
        assertEquals(activity.getString(R.string.practice_complete), result.resultText.text)
        assertEquals(listOf(true, false), tasksDone(0))
        // The two bets take 20 between them, and completing the task pays 50.
        assertEquals(balance - 20 + 50, app.user.balance)
        assertEquals(View.GONE, result.continueButton.visibility)
        result.nextText.performClick()
        assertTrue(page() is LessonFragment)
    }

    @Test
    fun progressIsSavedAndComesBackOnTheNextStart() {
        open(2, 0)
        activity.markTaskCompleted(0)
        // loadUser reads the user back as the next start would, so this checks what
        // markTaskCompleted stored rather than the user held in memory.
        val next = app.loadUser()
        assertEquals(listOf(true), next.currentCompletedLessons()[2].tasks)
        assertEquals(app.lessons[2].tasks[0].progress, next.currentProgress())
    }
}
