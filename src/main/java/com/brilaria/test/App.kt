package com.brilaria.test

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import app.banners.BannersLoadHandler
import app.callback.TaskCompleteListener
import app.chart.SessionHolder
import app.chart2.DownloadFailureListener
import app.chart2.DownloadSuccessListener
import app.util.Logger
import com.brilaria.test.model.BannerModel
import com.brilaria.test.model.Bet
import com.brilaria.test.model.ClosedDeal
import com.brilaria.test.model.CompletedLesson
import com.brilaria.test.model.Course
import com.brilaria.test.model.CoursePrice
import com.brilaria.test.model.CurrentInstr
import com.brilaria.test.model.FUSer
import com.brilaria.test.model.Indicator
import com.brilaria.test.model.InstrRelevance
import com.brilaria.test.model.Lesson
import com.brilaria.test.model.TradeInstr
import com.brilaria.test.model.User
import com.brilaria.test.model.UserLocale
import com.brilaria.test.model.defaultProIndex
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.gson.JsonParser
import java.util.UUID

// The application: the user, the locale and the state the screens share, loaded before any activity.
class App : Application(), BannersLoadHandler {
    lateinit var user: User
    lateinit var userLocale: UserLocale
    var signedIn = false
    var firebaseUser: FirebaseUser? = null
    var userToken: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // Set when lesson 5 ends while the app is not rated yet; the main screen then asks for a rating.
    var ratePromptDue = false

    var tradeInstr: TradeInstr? = null
    val instrRelevance = InstrRelevance()
    var currentInstr = CurrentInstr()
    val activeIndicators = ArrayList<Indicator>()
    var partnerUrl: String? = null
    var winStreakUrl: String? = null

    val lessons = ArrayList<Lesson>()
    var banner = BannerModel(false, null)
    val coursePrices: MutableList<CoursePrice> = ArrayList()

    // How many lessons of the pro course are open; defaultProIndex opens them all.
    var proLessonIndex = defaultProIndex

    companion object {
        // True while the trading screen shows the chart.
        var isChartActive = false

        const val PREFERENCES = "TRADE_APP_PREFERENCES"
        const val START_BALANCE = 1000
        const val MODEL_VERSION = 1
        const val FREE_COURSE = "beginner"
        const val LESSONS_FILE = "lessons.json"
        const val BANNER_CONFIG = "gs://storage-bucket.example/banner.json"
    }

    override fun onCreate() {
        super.onCreate()
        SessionHolder.start()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val preferences = preferences()
        userLocale = preferences.getString("tagAppUserLocale", null)
            ?.let { Logger.fromJson(UserLocale::class.java, it) } ?: UserLocale.getDefault()
        firebaseUser = FirebaseAuth.getInstance().currentUser
        signedIn = firebaseUser != null
        firebaseUser?.getIdToken(false)?.addOnCompleteListener(TaskCompleteListener(this, 0))
        user = loadUser()
        preferences.getString("tagActiveIndicators", null)
            ?.let { activeIndicators.addAll(Logger.fromJson(Array<Indicator>::class.java, it)) }
        // The studying tab's banner: whether it shows, and its link.
        Firebase.storage.getReferenceFromUrl(BANNER_CONFIG).stream
            .addOnSuccessListener(DownloadSuccessListener(this))
            .addOnFailureListener(DownloadFailureListener(this))
    }

    override fun onSuccess(text: String) {
        banner = Logger.fromJson(BannerModel::class.java, text)
    }

    // Without its file the banner stays off.
    override fun onFailure(e: Exception) {
    }

    private fun preferences(): SharedPreferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    // The user kept on this device, or a new one.
    fun loadUser(): User =
        preferences().getString("tagLocalUser", null)?.let { Logger.fromJson(User::class.java, it) }
            ?: resetUser(signedIn)

    // A new user at the start of every course; a signed-in one takes the account's id, name and email.
    fun resetUser(signedIn: Boolean): User {
        val account = if (signedIn) firebaseUser else null
        val courses = arrayListOf("middle", "pro", "pro-plus")
            .mapTo(ArrayList()) { Course(it, "", false, false, 0, ArrayList()) }
        return User(
            account?.uid ?: UUID.randomUUID().toString(), account?.displayName ?: "", account?.email ?: "",
            0, START_BALANCE, ArrayList(), courses, ArrayList(), MODEL_VERSION
        )
    }

    // Keeps the user and the locale on the device, and the user document of a signed-in account.
    fun saveData() {
        preferences().edit()
            .putString("tagLocalUser", Logger.toJson(user))
            .putString("tagAppUserLocale", Logger.toJson(userLocale))
            .apply()
        val account = firebaseUser
        if (signedIn && account != null) {
            Firebase.firestore.collection("users").document(account.uid).set(FUSer(Logger.toJson(user.doc)))
        }
    }

    // Takes the account's saved user, or makes the user on this device the account's, then runs onResult.
    fun signInWithFirebase(account: FirebaseUser?, onResult: () -> Unit, onClose: () -> Unit) {
        if (account == null) {
            onClose()
            return
        }
        firebaseUser = account
        signedIn = true
        account.getIdToken(false).addOnCompleteListener(TaskCompleteListener(this, 0))
        Firebase.firestore.collection("users").document(account.uid).get().addOnCompleteListener { task ->
            val saved = if (task.isSuccessful) task.result?.toObject(FUSer::class.java) else null
            if (saved != null) {
                user = Logger.fromJson(User::class.java, saved.jsonUser)
            } else {
                user.id = account.uid
                user.name = account.displayName ?: user.name
                user.email = account.email ?: user.email
            }
            saveData()
            onResult()
        }
    }

    fun findCourse(id: String): Course? = user.courses.find { it.id == id }

    fun resetCourseChoice() {
        user.courses.forEach { it.isChosen = false }
    }

    // Gives both pro courses a progress entry for each of their lessons and tasks.
    fun prepareProCourse() {
        for (id in listOf("pro", "pro-plus")) {
            fitProgress(findCourse(id)!!.completedLessons, readLessons(id))
        }
    }

    // The lessons of the chosen course (the free one when none is chosen), each with its progress entry.
    fun loadLessons() {
        val courseIndex = user.proCourseIndex
        lessons.clear()
        lessons.addAll(readLessons(if (courseIndex == -1) FREE_COURSE else user.courses[courseIndex].id))
        fitProgress(user.currentCompletedLessons(), lessons)
    }

    private fun readLessons(courseId: String): List<Lesson> {
        val courses = assets.open(LESSONS_FILE).reader().use { JsonParser.parseReader(it).asJsonObject }
        return Logger.fromJson(Array<Lesson>::class.java, courses.get(courseId).toString()).toList()
    }

    private fun fitProgress(completed: ArrayList<CompletedLesson>, lessons: List<Lesson>) {
        lessons.forEachIndexed { index, lesson ->
            if (index == completed.size) completed.add(CompletedLesson(false, ArrayList()))
            val tasks = completed[index].tasks
            while (tasks.size < lesson.tasks.size) tasks.add(false)
        }
    }

    fun addBalance(delta: Int) {
        user.balance += delta
        saveData()
    }

    // Keeps a settled bet among the closed deals; the stake is what was won or lost.
    fun saveBetResult(label: String, bet: Bet, won: Boolean, instr: CurrentInstr) {
        user.closedDeals.add(ClosedDeal(label, bet.timestamp, bet.value, bet.amount, bet.isUp, won, instr))
        saveData()
    }

    fun onLowBalance(balance: Int) {
        logEvent("low_balance", Bundle().apply { putInt("balance", balance) })
    }

    fun logDealCreated() {
        logEvent("deal_created", Bundle())
    }

    // A followed link ends the session's time without a link.
    fun logLinkFollowed(url: String) {
        SessionHolder.getSession()!!.shouldTrack = true
        logEvent("link_followed", Bundle().apply { putString("url", url) })
    }

    fun logProLessonEnd(lessonIndex: Int) {
        logEvent("pro_lesson_end", Bundle().apply { putInt("lesson", lessonIndex) })
    }

    private fun logEvent(name: String, bundle: Bundle) {
        bundle.putString("user_id", user.id)
        firebaseAnalytics.logEvent(name, bundle)
    }
}
