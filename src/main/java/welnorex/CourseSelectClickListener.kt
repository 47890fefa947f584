/*
 * Handles taps on course cards, with kind selecting the course: 0 the beginner path, 1 "middle", 2
 * "pro", and any other value "pro-plus". Kind 0 and any bought course reset the course choice,
 * save, and set tagCourseChosen. On the first choice they open MainActivity and finish the
 * activity; otherwise they broadcast "changeCourse" and post a ShowCoursesTask on the tapped card
 * after 100 ms. Unbought courses open CourseDetailFragment with feature index 0, 1 or 2. Kinds 0
 * and 1 also log an analytics event with the user id and seconds since the session started.
 */
package welnorex

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.course.ChangeCourseActivity
import app.databinding.DashboardBindingBase
import java.util.concurrent.TimeUnit
import app.chart.SessionHolder as SessionStore

class CourseSelectClickListener(
    private val fragment: ChangeCourseListFragment,
    private val binding: DashboardBindingBase,
    private val kind: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        // Beginner branch: no purchase check, and no course is marked chosen here beyond what
        // resetCourseChoice does.
        val color = ChangeCourseListFragment.ITEM_INDEX
        fragment.app.resetCourseChoice()
        fragment.app.saveData()
        fragment.preferences.edit().putBoolean("tagCourseChosen", true).apply()
        if ((fragment.parentActivity as ChangeCourseActivity).firstChooseCourse) {
          val app = fragment.app
          val bundle = Bundle()
          val currentTimeMillis = System.currentTimeMillis()
          // Requires a stored session; the !! throws otherwise.
          val session = SessionStore.getSession()!!
          // Elapsed time is truncated to whole seconds: 90,500 ms gives 90.
          val toSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - session.timestamp)
          bundle.putString("user_click", app.user.id)
          bundle.putLong("user_time_app", toSeconds)
          Log.e("set_event_trading", app.user.id)
          app.firebaseAnalytics.logEvent("start_beginner_curse", bundle)
          fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
          (fragment.parentActivity as ChangeCourseActivity).finish()
        } else {
          val bundle = Intent()
          bundle.action = "changeCourse"
          (fragment.parentActivity as ChangeCourseActivity).sendBroadcast(bundle)
          // Each branch posts a different number to ShowCoursesTask (3 here; 1, 0 and 2 below) on
          // its own card.
          binding.firstCard.postDelayed(ShowCoursesTask(fragment, 3), 100)
        }
      }
      1 -> {
        val color = ChangeCourseListFragment.ITEM_INDEX
        // Throws if no course has this name.
        val course = fragment.app.findCourse("middle")!!
        if (course.isBought) {
          fragment.app.resetCourseChoice()
          // Set after the reset, so this course is chosen whatever the reset did.
          course.isChosen = true
          fragment.app.saveData()
          fragment.preferences.edit().putBoolean("tagCourseChosen", true).apply()
          if ((fragment.parentActivity as ChangeCourseActivity).firstChooseCourse) {
            val app = fragment.app
            val bundle = Bundle()
            val currentTimeMillis = System.currentTimeMillis()
            val session = SessionStore.getSession()!!
            val toSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - session.timestamp)
            bundle.putString("user_click", app.user.id)
            bundle.putLong("user_time_app", toSeconds)
            Log.e("set_event_trading", app.user.id)
            app.firebaseAnalytics.logEvent("start_middle_curse", bundle)
            fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
            (fragment.parentActivity as ChangeCourseActivity).finish()
          } else {
            val bundle = Intent()
            bundle.action = "changeCourse"
            (fragment.parentActivity as ChangeCourseActivity).sendBroadcast(bundle)
            binding.secondCard.postDelayed(ShowCoursesTask(fragment, 1), 100)
          }
        } else {
          // Not bought: the detail page opens with feature index 0, where the purchase can be
          // made.
          val instance = CourseDetailFragment()
          instance.arguments =
              Bundle().apply { putInt("keyCourseIndex", 0) }
          fragment.showFragment(instance, true)
        }
      }
      2 -> {
        val color = ChangeCourseListFragment.ITEM_INDEX
        val course = fragment.app.findCourse("pro")!!
        if (course.isBought) {
          // Pro branches prepare the pro course before resetting and log no analytics event.
          fragment.app.prepareProCourse()
          fragment.app.resetCourseChoice()
          course.isChosen = true
          fragment.app.saveData()
          fragment.preferences.edit().putBoolean("tagCourseChosen", true).apply()
          if ((fragment.parentActivity as ChangeCourseActivity).firstChooseCourse) {
            fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
            (fragment.parentActivity as ChangeCourseActivity).finish()
          } else {
            val bundle = Intent()
            bundle.action = "changeCourse"
            (fragment.parentActivity as ChangeCourseActivity).sendBroadcast(bundle)
            binding.thirdCard.postDelayed(ShowCoursesTask(fragment, 0), 100)
          }
        } else {
          val instance = CourseDetailFragment()
          instance.arguments =
              Bundle().apply { putInt("keyCourseIndex", 1) }
          fragment.showFragment(instance, true)
        }
      }
      else -> {
        val color = ChangeCourseListFragment.ITEM_INDEX
        // Same flow as pro, for "pro-plus", with feature index 2 when not bought.
        val course = fragment.app.findCourse("pro-plus")!!
        if (course.isBought) {
          fragment.app.prepareProCourse()
          fragment.app.resetCourseChoice()
          course.isChosen = true
          fragment.app.saveData()
          fragment.preferences.edit().putBoolean("tagCourseChosen", true).apply()
          if ((fragment.parentActivity as ChangeCourseActivity).firstChooseCourse) {
            fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
            (fragment.parentActivity as ChangeCourseActivity).finish()
          } else {
            val bundle = Intent()
            bundle.action = "changeCourse"
            (fragment.parentActivity as ChangeCourseActivity).sendBroadcast(bundle)
            binding.fourthCard.postDelayed(ShowCoursesTask(fragment, 2), 100)
          }
        } else {
          val instance = CourseDetailFragment()
          instance.arguments =
              Bundle().apply { putInt("keyCourseIndex", 2) }
          fragment.showFragment(instance, true)
        }
      }
    }
  }
}
