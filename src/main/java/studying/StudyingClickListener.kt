/*
 * Routes clicks from StudyingFragment's views by clickType. Types 0 and 1 show the disclaimer, and
 * 2 opens ChangeCourseActivity with keyFirstChooseCourse set to false. Any other value logs an
 * analytics event and then opens the banner link.
 */
package studying

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import app.chart.SessionHolder
import com.brilaria.test.ui.course.ChangeCourseActivity
import java.util.concurrent.TimeUnit

class StudyingClickListener(
	val fragment: StudyingFragment,
	val clickType: Int
): View.OnClickListener {
	
	override fun onClick(view: View?) {
		when (clickType) {
			0 -> {
				fragment.showDisclaimer()
			}
			1 -> {
				fragment.showDisclaimer()
			}
			2 -> {
				fragment.run {
					startActivity(Intent(requireActivity(), ChangeCourseActivity::class.java).apply {
						putExtra("keyFirstChooseCourse", false)
					})
				}
			}
			else -> {
				fragment.run {
					// Without a banner link the click does nothing.
					if (app.banner.link != null) {
						app.run {
							val link = app.banner.link!!
							with(Bundle()) {
								// Gives the whole seconds since the session's timestamp, so 90500
								// ms yields 90. The !! throws if SessionHolder has no session.
								val elapsedTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() -
										SessionHolder.getSession()!!.timestamp)
								putString("user_click", user.id)
								putLong("user_time_app", elapsedTime)
								putString("user_click_link", link)
								Log.e("set_event_link", link)
								firebaseAnalytics.logEvent("clicks_on_the_banner", this)
							}
							fragment.startActivity(Intent(Intent.ACTION_VIEW,
								Uri.parse(app.banner.link!!)))
						}
					}
				}
			}
		}
	}

}
