package app.main

import com.brilaria.test.ui.MainActivity
import app.databinding.BottomNavBinding
import kd.ScopeFactory
import pd.MainDispatcherHolder
import app.util.Logger

class BoughtCoursesCoroutine(private val activity: MainActivity, private val scope: BottomNavBinding) {

    fun execute(){
        // Log that billing is bought.
        activity.app.also { Logger.log("billing is bought = true") }

        // Mark the 'middle' and 'pro' courses as bought.
        val middle = activity.app.findCourse("middle")!!
        activity.app.also { middle.bought = true }
        val pro = activity.app.findCourse("pro")!!
        activity.app.also { pro.bought = true }
        // Both flags are persisted before the sync coroutine is launched below.
        activity.app.saveData()

        Logger.log("proIndex = ${activity.app.user.proCourseIndex}")
        Logger.log("proIndex = ${activity.app.user.completedLessonsGet().size}")

        Logger.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, CourseSyncCoroutine(activity, scope), 3)

    }
}
