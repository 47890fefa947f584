/*
 * Robolectric tests of the studying tab. openTab starts MainActivity, switches its bottom
 * navigation to the tab and keeps the fragment's binding, which the row helpers and every test
 * then read. Clicks are judged by the intent they start: startedLesson pops that intent and turns
 * it into a lesson and task index. Tests lock and unlock lessons by editing the shared app's user
 * state directly.
 */
package studying

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskItemBaseBinding
import app.databinding.LessonsBindingBase
import app.databinding.TaskListBaseBinding
import com.brilaria.test.App
import com.brilaria.test.ad_video_custom.ActivityAdRewardPlayerView
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.lesson.LessonActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tradingcourses.learnhowtoinvest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StudyingTabTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var activity: MainActivity
    private lateinit var binding: LessonsBindingBase

    private fun openTab() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.studying
        // Runs the pending navigation so the fragment is in place; otherwise the lookup gives null
        // and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as StudyingFragment
        binding = fragment.binding
        // An unmeasured list creates no view holders, so lessonRow's lookup would give null; 1000
        // x 5000 leaves room for the rows the tests use.
        binding.lessonsList.measure(0, 0)
        binding.lessonsList.layout(0, 0, 1000, 5000)
    }

    private fun lessonRow(position: Int): TaskListBaseBinding =
        (binding.lessonsList.findViewHolderForAdapterPosition(position) as app.lesson.ui.LessonViewHolder).binding

    private fun taskRow(lesson: Int, task: Int): TaskItemBaseBinding {
        val tasks: RecyclerView = lessonRow(lesson).taskList
        // The nested task list needs its own measure and layout pass before its task holders
        // exist.
        tasks.measure(0, 0)
        tasks.layout(0, 0, 1000, 2000)
        return (tasks.findViewHolderForAdapterPosition(task) as app.lesson.ui.TaskViewHolder).binding
    }

    /**
     * Each call pops the next started intent, so it sees only what the latest clicks started, and
     * null means nothing opened. A missing tagTask reads as -1, so opening a lesson on its own
     * gives lesson to -1.
     */
    private fun startedLesson(): Pair<Int, Int>? = shadowOf(activity).nextStartedActivity?.let {
        assertEquals(LessonActivity::class.java.name, it.component!!.className)
        it.getIntExtra("tagLesson", -9) to it.getIntExtra("tagTask", -1)
    }

    @Test
    fun newUserSeesProgressBalanceAndTheFirstLessonCurrent() {
        openTab()
        assertEquals("0%", binding.progressText.text)
        assertEquals("$${App.START_BALANCE}", binding.balanceText.text)
        assertEquals(app.lessons.size, binding.lessonsList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, lessonRow(0).continueButton.visibility)
        assertEquals(View.GONE, lessonRow(1).continueButton.visibility)
    }

    @Test
    fun lessonsAndTasksOpenOnlyAfterThePreviousOnesAreDone() {
        openTab()
        // Lesson 1 is still locked, so clicking its row starts nothing.
        lessonRow(1).root.performClick()
        assertNull(startedLesson())
        lessonRow(0).continueButton.performClick()
        assertEquals(0 to -1, startedLesson())

        // No relayout follows, so the clicks are expected to read the user's state as it is when
        // clicked. Task 0 opens now, and lesson 1 stays locked until that task is done.
        app.user.currentCompletedLessons()[0].isLearned = true
        taskRow(0, 0).root.performClick()
        assertEquals(0 to 0, startedLesson())
        lessonRow(1).root.performClick()
        assertNull(startedLesson())

        app.user.currentCompletedLessons()[0].tasks[0] = true
        lessonRow(1).root.performClick()
        assertEquals(1 to -1, startedLesson())
    }

    @Test
    fun progressAndCompletedTasksShowAfterReturning() {
        // The state is set before openTab so the tab shows it from its first bind; progress 26
        // reads as 26%.
        app.loadLessons()
        app.user.currentCompletedLessons()[0].apply { isLearned = true; tasks[0] = true }
        app.user.progress = 26
        openTab()
        assertEquals("26%", binding.progressText.text)
        assertEquals(View.VISIBLE, lessonRow(1).continueButton.visibility)
        assertTrue(app.lessons[0].tasks[0].isComplete)
    }

    @Test
    fun theBannerFromStorageShowsAndOpensItsLink() {
        // Waits for the banner, for up to 500 rounds of idling the main looper and sleeping 10 ms,
        // about 5 s. If the banner never enables, the loop just ends and the next check fails.
        repeat(500) { if (!app.banner.enabled) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        openTab()
        assertEquals(View.VISIBLE, binding.promoImage.visibility)
        // The 320x100 picture spans the tab at its own proportions, its word laid over it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(binding.root.width, binding.promoImage.width)
        // The height follows the 320:100 ratio within 2 px: a 1000 px wide image must be 312.5 px
        // high.
        assertEquals(binding.promoImage.width * 100 / 320.0, binding.promoImage.height.toDouble(), 2.0)
        // The word is the second child of the image's parent.
        val word = (binding.promoImage.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(R.string.banner_word), word.text)
        assertTrue(word.isShown && word.height == binding.promoImage.height)

        binding.promoImage.performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://partner.example/banner", link.dataString)
        // The click also logs an analytics event, checked by the first part of the newest entry.
        assertEquals("clicks_on_the_banner", app.firebaseAnalytics.events.last().first)
    }

    @Test
    fun addCoinsAsksFirstThenPlaysTheRewardVideo() {
        openTab()
        binding.addCoinsImage.performClick()
        // A dialog shows first, and only its watch button leads on to the reward video.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.bt_watch).performClick()

        assertTrue(activity.preferences.getBoolean("tagCoinsNoteWatched", false))
        assertEquals(ActivityAdRewardPlayerView::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The reward goes to the balance shown on this tab.
        assertEquals(binding.balanceText, ActivityAdRewardPlayerView.adPlayerHolder!!.target)
    }
}
