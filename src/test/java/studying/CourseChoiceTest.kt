/*
 * Drives the course chooser under Robolectric. Each test builds the chooser activity with its two
 * launch flags, taps a card on the dashboard page, and then checks the saved choice, the purchase
 * state, the next activity and whether the chooser finishes. The fragment in nav_host_fragment
 * changes from the dashboard to the purchase detail as cards are tapped, so bindings are read
 * again after each step. The store's answer comes from BillingClient.setPaidForTests, which is set
 * before the activity opens.
 */
package studying

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.databinding.DashboardBindingBase
import app.databinding.PurchaseBindingBase
import base.BaseFragment
import com.android.billingclient.api.BillingClient
import com.brilaria.test.App
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.tradingcourses.learnhowtoinvest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import welnorex.CourseDetailFragment

@RunWith(RobolectricTestRunner::class)
class CourseChoiceTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var activity: ChangeCourseActivity

    /**
     * Calls setPaidForTests with no product after every test, so a product set in one test does
     * not reach the next; the test that expects an unpaid answer relies on this.
     */
    @After
    fun unpaid() {
        BillingClient.setPaidForTests()
    }

    /**
     * Each call builds and resumes a new activity and overwrites the field, so a test that opens
     * twice checks only the second activity afterwards.
     */
    private fun open(first: Boolean, noBack: Boolean = false) {
        val intent = Intent(app, ChangeCourseActivity::class.java).putExtra("keyFirstChooseCourse", first)
            .putExtra("keyNoBack", noBack)
        activity = Robolectric.buildActivity(ChangeCourseActivity::class.java, intent).setup().get()
    }

    /**
     * Idles the main looper first so a pending fragment change has run. T is unchecked, so asking
     * for the wrong binding fails only where the caller uses the result.
     */
    private fun <T> binding(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as BaseFragment<*, *>).binding as T
    }

    @Test
    fun firstChoiceOfTheFreeCourseOpensTheMainScreen() {
        open(true)
        binding<DashboardBindingBase>().firstCard.performClick()

        assertTrue(activity.preferences.getBoolean("tagCourseChosen", false))
        assertEquals(-1, app.user.proCourseIndex)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidCourseShowsItsDetailAndStaysLockedWhenTheStoreAnswersUnpaid() {
        open(false)
        binding<DashboardBindingBase>().thirdCard.performClick()
        val detail = binding<PurchaseBindingBase>()
        val features = (0 until detail.featuresLayout.childCount).map { (detail.featuresLayout.getChildAt(it) as TextView).text.toString() }
        assertEquals(activity.resources.getStringArray(R.array.course_features)[1].split("\n"), features)
        // 16.65 is 9.99 / 0.6, so the old price agrees with the 40% discount shown.
        assertEquals("-40%", detail.discountText.text)
        assertEquals("$9.99", detail.priceText.text)
        assertEquals("$16.65", detail.oldPriceText.text)

        detail.buyButton.performClick()
        // Runs what the purchase posted to the main looper before its outcome is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(app.findCourse("pro")!!.isBought)
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is CourseDetailFragment)
    }

    @Test
    fun paidPurchaseUnlocksAndChoosesTheCourse() {
        // Set before open, so the store already answers paid for this product when the chooser
        // starts.
        BillingClient.setPaidForTests("test_inapp")
        open(false)
        binding<DashboardBindingBase>().secondCard.performClick()
        binding<PurchaseBindingBase>().buyButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(app.findCourse("middle")!!.isBought)
        assertEquals(0, app.user.proCourseIndex)
        assertEquals("changeCourse", shadowOf(app).broadcastIntents.last().action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backLeavesTheChooserUnlessItWasOpenedWithoutBack() {
        open(true, noBack = true)
        binding<DashboardBindingBase>().backText.performClick()
        assertFalse(activity.isFinishing)

        open(false)
        binding<DashboardBindingBase>().backText.performClick()
        assertTrue(activity.isFinishing)
    }
}
