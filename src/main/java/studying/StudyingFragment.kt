/*
 * Shows the user's progress, balance, promo banner and lesson list. refreshUi rebuilds all of it
 * and runs from initViews and again on every onResume. It copies completion flags from the user's
 * completed lessons onto app.lessons, marks which lesson or task is current, and then builds a
 * LessonAdapter over that list. Clicks are routed through StudyingClickListener and ClickListener,
 * each selected by a type number.
 */
package studying

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.brilaria.test.model.User
import com.brilaria.test.ui.MainActivity
import com.tradingcourses.learnhowtoinvest.R
import base.BaseFragment
import app.lesson.ui.LessonAdapter
import app.databinding.LessonsBindingBase
import app.auth.SignInCallback
import listeners.ClickListener
import app.dialogs.NoteDialog
import app.dialogs.DispatchRunnable
import app.callback.CloseCallback
import app.callback.TaskCompleteListener
import app.util.Logger

/**
 * The fragment is responsible for showing the user his progress, balance and lessons
 */
class StudyingFragment : BaseFragment<LessonsBindingBase, MainActivity>(R.layout.fragment_studying) {
    companion object {
        /**
         * Also serves as click type 0 and as the base for the -1 lesson index.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var showedUser: User

    var selectedIndex: Int = DEFAULT_VALUE
    var backToLesson: Boolean = false

    override fun initViews() {
        Logger.log("App.user.id = ${app.user.id}")
        showedUser = app.user.instance
        refreshUi()
    }

    override fun onResume() {
        super.onResume()
        // showedUser is replaced only when the hash codes differ, but refreshUi runs in either
        // case.
        if (app.user.hashCode() != showedUser.hashCode()) {
            showedUser = app.user.instance
        }
        refreshUi()
    }

    fun refreshUi() {
        binding.run {
            Logger.log("pro index fragment ${app.user.proCourseIndex}")

            //progress bar
            progressIndicator.setProgress(app.user.currentProgress().toDouble(), 100.0)
            progressText.text = "${progressIndicator.progress.toInt()}%"
            balanceText.text = Logger.formatBalance(app.user.balance)

            balanceText.setOnClickListener(StudyingClickListener(this@StudyingFragment, DEFAULT_VALUE))
            balanceLabelText.setOnClickListener(StudyingClickListener(this@StudyingFragment, 1))

            val completedLessons = app.user.currentCompletedLessons()

            Logger.log("Banner ${Logger.toJson(app.banner)}")
            if (app.banner.enabled) {
                // The download URL of the configured banner path is handled by
                // TaskCompleteListener type 5. When the banner is disabled, promoImage is hidden
                // instead.
                Firebase.storage
                    .getReferenceFromUrl("gs://storage-bucket.example/" + getString(R.string.banner_path))
                    .downloadUrl
                    .addOnCompleteListener(TaskCompleteListener<Uri>(this@StudyingFragment, 5))
            } else {
                promoImage.visibility = View.GONE
            }

            promoImage.setOnClickListener(StudyingClickListener(this@StudyingFragment, 3))

            lessonsList.run {
                layoutManager = LinearLayoutManager(requireActivity())

                // currentLessonIndex is app.proLessonIndex only when proCourseIndex is 1, and -1
                // otherwise.
                val currentLessonIndex = if (app.user.proCourseIndex == 1) {
                    app.proLessonIndex
                } else {
                    DEFAULT_VALUE - 1
                }


                // Lessons load before the loop. completedList is indexed in parallel with lessons
                // and tasks, so a shorter list throws IndexOutOfBoundsException.
                app.loadLessons()
                val completedList = app.user.currentCompletedLessons()
                app.lessons.forEachIndexed { lessonIndex, thisLesson ->
                    val completedLesson = completedList[lessonIndex]
                    // Clearing isCurrent on every lesson and task lets the pass below set fresh
                    // marks on each refresh.
                    thisLesson.isCurrent = false
                    thisLesson.isLearned = completedLesson.isLearned

                    //tasks
                    thisLesson.tasks.forEachIndexed { taskIndex, thisTask ->
                        Logger.log("proIndex = ${app.user.proCourseIndex} | i = $lessonIndex | iT = $taskIndex")

                        thisTask.isCurrent = false
                        // The cast to Boolean throws if the completion entry is null, while
                        // isIgnored accepts null.
                        thisTask.isComplete = completedLesson.tasks[taskIndex] as Boolean
                        thisTask.isIgnored = completedLesson.tasksIgnored[taskIndex] as Boolean?
                    }
                }
                // The first unlearned lesson becomes current; learned lessons mark their first open task
                var hasCurrent = false
                // Any mark sets hasCurrent, so an open task in an earlier learned lesson prevents
                // an unlearned lesson from being marked. For example, [learned, none open],
                // [learned, task 2 open], [unlearned] marks only task 2. A learned lesson with no
                // open task leaves hasCurrent unchanged.
                for (lesson in app.lessons) {
                    if (!lesson.isLearned) {
                        if (hasCurrent) {
                            continue
                        }
                        lesson.isCurrent = true
                    } else {
                        val openTask = lesson.tasks.firstOrNull { task ->
                            !task.isComplete && task.isIgnored != true
                        } ?: continue
                        openTask.isCurrent = true
                        Logger.log("TEST_ t.isIgnored: ${openTask.isIgnored}")
                    }
                    hasCurrent = true
                }


                // The adapter receives completedLessons as read before loadLessons, together with
                // SignInCallback type 2.
                adapter = LessonAdapter(app.lessons, currentLessonIndex, SignInCallback(this@StudyingFragment, completedLessons, 2))

                if (backToLesson) {
                    // Clearing the flag first keeps later refreshes from posting DispatchRunnable
                    // 9 again. post defers it until the list has been processed.
                    backToLesson = false
                    post(DispatchRunnable(9, binding, this@StudyingFragment))
                }

            }
            changeCourseButton.setOnClickListener(StudyingClickListener(this@StudyingFragment, 2))
            addCoinsImage.setOnClickListener(ClickListener(9, this@StudyingFragment, binding))
        }
    }

    fun showDisclaimer() {
        NoteDialog(
            requireActivity(),
            getString(R.string.please_note),
            getString(R.string.not_real_money),
            CloseCallback.INSTANCE
        )
    }
}
