/*
 * Checks the App's user state through its own methods: the start balance and locale, what survives
 * a restart, a settled bet kept as a closed deal, lessons for a chosen course, and a Firebase
 * account restoring its user. restart() builds a second App over the same base context, so what it
 * reads back shows what was actually saved rather than held in memory.
 */
package com.brilaria.test

import android.content.Context
import android.os.Looper
import com.brilaria.test.model.Bet
import com.brilaria.test.model.CurrentInstr
import com.brilaria.test.model.UserLocale
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App

    // A second start of the app on the same device.
    private fun restart(): App {
        // attach is hidden, so it is called by reflection; sharing the base context lets the new
        // App read the same stored data in onCreate.
        val next = App()
        ReflectionHelpers.callInstanceMethod<Any>(next, "attach", ClassParameter.from(Context::class.java, app.baseContext))
        next.onCreate()
        return next
    }

    @Test
    fun newUserStartsWithBalanceAndTheSavedUserAndLocaleComeBack() {
        assertEquals(App.START_BALANCE, app.user.balance)
        assertEquals("en", app.userLocale.code)

        app.userLocale = UserLocale("Deutsch", "de", "ic_locale_de")
        // The restart must then show START_BALANCE - 200, so the change has to be saved, not only
        // held in memory.
        app.addBalance(-200)
        val next = restart()

        assertEquals(app.user.id, next.user.id)
        assertEquals(App.START_BALANCE - 200, next.user.balance)
        assertEquals("de", next.userLocale.code)
    }

    @Test
    fun settledBetIsKeptAsClosedDeal() {
        val instr = CurrentInstr("GBP/USD", "GBPUSD", true)
        app.saveBetResult(instr.label, Bet(instr, 30, 1.25f, 1_700_000_000L, true), false, instr)

        val deal = app.user.closedDeals.single()
        assertEquals(30, deal.profit)
        assertEquals(false, deal.isProfit)
        assertEquals(1_700_000_000L, deal.timestamp)
        // A restart still finds exactly one deal, so the deal is saved too.
        assertEquals(1, restart().user.closedDeals.size)
    }

    @Test
    fun lessonsOfTheChosenCourseEachGetProgress() {
        app.loadLessons()
        val types = app.lessons.flatMap { lesson -> lesson.tasks.map { it.type } }.toSet()
        assertEquals(setOf("forecasting", "question", "quiz", "practice"), types)
        val free = app.lessons.map { it.title }

        assertNull(app.findCourse("unknown"))
        app.resetCourseChoice()
        // Clearing the choice first makes middle the only chosen course.
        app.findCourse("middle")!!.isChosen = true
        app.loadLessons()

        // Middle gives index 0; ChangeCourseListFragment.showCourses selects card index + 1, here
        // the second card.
        assertEquals(0, app.user.proCourseIndex)
        assertTrue(app.lessons.none { it.title in free })
        val completed = app.user.currentCompletedLessons()
        assertEquals(app.lessons.size, completed.size)
        // Each completed-lesson entry mirrors its lesson, with one slot per task.
        app.lessons.forEachIndexed { i, lesson -> assertEquals(lesson.tasks.size, completed[i].tasks.size) }
    }

    @Test
    fun signedInUserIsKeptWithTheAccountAndComesBackOnSignIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        val account = FirebaseAuth.getInstance().currentUser!!
        app.signInWithFirebase(account, {}, {})
        // The sign-in answers through main-looper callbacks, so nothing is set until the looper is
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(account.uid, app.user.id)
        app.addBalance(-300)

        // Dropping the flag and resetting the user makes the app look signed out, so the second
        // sign-in must bring the -300 balance back from the account.
        app.signedIn = false
        app.user = app.resetUser(false)
        var signedIn = false
        app.signInWithFirebase(account, { signedIn = true }, {})
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(signedIn)
        assertEquals(account.uid, app.user.id)
        assertEquals(App.START_BALANCE - 300, app.user.balance)
    }
}
