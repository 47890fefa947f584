package splash

import android.content.Context
import android.content.Intent
import app.billing.BillingConnector
import app.util.Logger
import com.brilaria.test.App
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.auth.AuthActivity
import com.brilaria.test.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs once the splash's billing connection has answered: the store's purchase is looked up, then
 * a user who has chosen a course goes to the main screen and anyone else to onboarding (a
 * signed-in user straight on to the course choice).
 */
internal class SplashBillingTask(
    private val splash: SplashActivity,
    private val connected: Boolean,
    private val billing: BillingConnector,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.log("billing is bought = ${connected && billing.hasPurchase(SKU)}")
        withContext(Dispatchers.Main) {
            val intent = if (splash.getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE).getBoolean("tagCourseChosen", false)) {
                Intent(splash, MainActivity::class.java)
            } else {
                Intent(splash, AuthActivity::class.java).putExtra("tagChooseCourse", (splash.application as App).signedIn)
            }
            splash.startActivity(intent)
            splash.finish()
        }
    }

    companion object {
        const val SKU = "test_inapp"
    }
}
