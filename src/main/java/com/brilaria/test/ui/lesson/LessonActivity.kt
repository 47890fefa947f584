package com.brilaria.test.ui.lesson

import app.lesson.LessonFragment
import app.lesson.TaskPageFragment
import app.trade.practice.PracticeFragmentV3
import app.databinding.ActivityLessonBinding
import base.BaseActivity
import com.brilaria.test.model.Lesson
import com.tradingcourses.learnhowtoinvest.R
import lesson.end.LessonResultFragment

/**
 * One lesson: its article, then its tasks. Extras: tagLesson (lesson index), tagTask (task index;
 * absent opens the article).
 */
class LessonActivity : BaseActivity<ActivityLessonBinding>(R.layout.activity_lesson) {
    var lessonIndex = 0
    lateinit var lesson: Lesson

    override fun initViews() {
        lessonIndex = intent.getIntExtra("tagLesson", 0)
        if (app.lessons.isEmpty()) app.loadLessons()
        lesson = app.lessons[lessonIndex]
        val taskIndex = intent.getIntExtra("tagTask", -1)
        if (taskIndex == -1) showFragment(ArticleFragment(), false) else showTask(taskIndex)
    }

    // Shows the page of the task at index, by the task's type.
    fun showTask(index: Int) {
        showFragment(
            when (lesson.tasks[index].type) {
                "question" -> TaskPageFragment(index, 1)
                "quiz" -> LessonFragment(index)
                "practice" -> PracticeFragmentV3.instance(index)
                else -> TaskPageFragment(index, 0)
            }, false
        )
    }

    // A right answer: the task is complete; the lesson's last task leads to the lesson result, others to the next task.
    fun completeTask(taskIndex: Int) {
        markTaskCompleted(taskIndex)
        if (taskIndex == lesson.tasks.lastIndex) showFragment(LessonResultFragment(true), false) else showTask(taskIndex + 1)
    }

    /**
     * Marks the task at taskIndex complete (-1: the lesson's article read), credits its award and
     * progress the first time, and saves the user.
     */
    fun markTaskCompleted(taskIndex: Int) {
        val user = app.user
        val completed = user.currentCompletedLessons()[lessonIndex]
        if (taskIndex == -1) {
            if (completed.isLearned) return
            completed.isLearned = true
            user.setCurrentProgress(minOf(100, user.currentProgress() + lesson.progress))
        } else {
            if (completed.tasks[taskIndex]) return
            completed.tasks[taskIndex] = true
            val task = lesson.tasks[taskIndex]
            user.balance += task.award
            user.setCurrentProgress(minOf(100, user.currentProgress() + task.progress))
        }
        app.saveData()
    }
}
