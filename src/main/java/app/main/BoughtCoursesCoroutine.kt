package app.main

import com.brilaria.test.ui.MainActivity
import app.databinding.BottomNavBinding
import app.billing.BillingConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.util.Logger

internal class BoughtCoursesCoroutine(private val activity: MainActivity, private val scope: BottomNavBinding, private val billing: BillingConnector) {

    suspend fun execute(){
        // The paid courses open only when the store reports their purchase.
        if (!billing.hasPurchase("test_inapp")) return
        // Log that billing is bought.
        activity.app.also { Logger.log("billing is bought = true") }

        // Mark the 'middle' and 'pro' courses as bought.
        val middle = activity.app.findCourse("middle")!!
        activity.app.also { middle.isBought = true }
        val pro = activity.app.findCourse("pro")!!
        activity.app.also { pro.isBought = true }
        // Both flags are persisted before the sync coroutine is launched below.
        activity.app.saveData()

        Logger.log("proIndex = ${activity.app.user.proCourseIndex}")
        Logger.log("proIndex = ${activity.app.user.currentCompletedLessons().size}")

        Logger.launch(CoroutineScope(Dispatchers.Main), null, CourseSyncCoroutine(activity, scope), 3)

    }
}
