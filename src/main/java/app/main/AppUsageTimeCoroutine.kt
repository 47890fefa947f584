package app.main

import com.brilaria.test.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.util.Logger

class AppUsageTimeCoroutine(private val activity: MainActivity, private val startTime: Long) {

    suspend fun execute(){
        // Retrieve stored app usage time; default to 0 if not set.
        val appUsageTime = activity.preferences.getLong("tagAppUsageTime", 0)
        val now = System.currentTimeMillis()
        // Total usage: current time minus the recorded start time, plus the stored total.
        val elapsedTime = now - startTime + appUsageTime

        // Save the updated app usage time back to SharedPreferences.
        activity.preferences.edit()
            .putLong("tagAppUsageTime", elapsedTime)
            .apply()

        // Log the total app usage time in seconds.
        Logger.log("App Usage Time ${elapsedTime / 1000} sec")

        // Wait for the activity's refresh interval.
        Logger.delay(activity.refreshIntervalMs)

        // Start the next round, counting from the time recorded before the wait.
        Logger.launch(CoroutineScope(Dispatchers.Main), null, { AppUsageTimeCoroutine(activity, now).execute() }, 3)
    }

}
