/*
 * Acts as a two-argument callback whose arguments depend on mode. Modes 0 and 1 read them as a
 * FirebaseUser and a success flag and pass them to handleSignIn. Any other mode reads them as a
 * lesson index and a task index for StudyingFragment. In that case it checks that the previous
 * lesson was finished before starting LessonActivity, then sets backToLesson. The payload is a
 * ProgressDialog in the sign-in modes and the list of CompletedLesson otherwise.
 */
package app.auth

import android.content.Context
import android.telephony.TelephonyManager
import com.google.firebase.auth.FirebaseUser
import com.brilaria.test.model.CompletedLesson
import com.brilaria.test.ui.lesson.LessonActivity
import app.dialogs.ProgressDialog
import app.util.Logger
import app.callback.CloseCallback
import base.BaseFragment
import reflection.impl.LambdaBase
import android.content.Intent
import studying.StudyingFragment

class SignInCallback(
    val owner: BaseFragment<*, *>,
    val payload: Any?,
    val mode: Int
) : LambdaBase(2), Function2<Any?, Any?, Unit> {

    override fun invoke(arg0: Any?, arg1: Any?) {
        when (mode) {
            0, 1 -> {
                handleSignIn(arg0 as FirebaseUser?, arg1 as Boolean)
            }
            else -> {
                // Casting to Number accepts any boxed numeric type, not only Int.
                val lPos = (arg0 as Number).toInt()
                val tPos = (arg1 as Number).toInt()
                Logger.log("TEST_ lPos: $lPos")
                Logger.log("TEST_ tPos: $tPos")
                val fragment = owner as StudyingFragment
                // selectedIndex is set before the lock check, so it changes even when the lesson
                // stays closed.
                fragment.selectedIndex = lPos

                // A lesson opens only after the previous one is finished
                if (lPos > 0) {
                    val lessons = payload as ArrayList<CompletedLesson>
                    val completed = lessons[lPos - 1]
                    // If the previous lesson has no tasks, it must be learned. Otherwise its last
                    // task must be learned or marked in tasksIgnored at the same index. For
                    // example, tasks [true, false] with tasksIgnored [null, true] lets the lesson
                    // open.
                    if (completed.tasks.isEmpty()) {
                        if (!completed.isLearned) {
                            return
                        }
                    } else {
                        val tasks = completed.tasks
                        val isTaskLearned = tasks.last()
                        Logger.log("TEST_ isTaskLearned: $isTaskLearned")
                        Logger.log("TEST_ tasks.lastIndex: " + tasks.lastIndex)
                        Logger.log("TEST_ tasks_ignored: " + completed.tasksIgnored)
                        // This is compared with != true below, so a null entry counts as not
                        // ignored.
                        val isTaskIgnored = completed.tasksIgnored[tasks.lastIndex]
                        Logger.log("TEST_ isTaskIgnored: $isTaskIgnored")
                        if (!isTaskLearned && isTaskIgnored != true) {
                            return
                        }
                    }
                }

                val activity = LessonActivity::class.java
                val intent = Intent(fragment.parentActivity, activity)
                intent.putExtra("tagLesson", lPos)
                // A tPos of -1 opens the lesson with no task. A tPos of 0 or less needs the lesson
                // itself learned. A positive tPos checks entry tPos - 1, so tPos 2 reads tasks[1]
                // and tasksIgnored[1].
                if (tPos != -1) {
                    val lessons = payload as ArrayList<CompletedLesson>
                    if (tPos <= 0) {
                        if (lessons[lPos].isLearned) {
                            intent.putExtra("tagTask", tPos)
                            fragment.startActivity(intent)
                            // backToLesson is set only together with startActivity. When a check
                            // fails, nothing starts and the flag is left unchanged.
                            fragment.backToLesson = true
                        }
                    } else {
                        val tasksTaken = lessons[lPos].tasks
                        val isTakenTask = tasksTaken[tPos - 1]
                        Logger.log("TEST_ isTaskLearned: $isTakenTask")
                        val isIgnored = lessons[lPos].tasksIgnored[tPos - 1]
                        Logger.log("TEST_ isTaskIgnored: $isIgnored")
                        if (isTakenTask || isIgnored == true) {
                            intent.putExtra("tagTask", tPos)
                            fragment.startActivity(intent)
                            fragment.backToLesson = true
                        }
                    }
                } else {
                    fragment.startActivity(intent)
                    fragment.backToLesson = true
                }
            }
        }
    }

    /**
     * On failure it only cancels the dialog. On success it passes the user to
     * app.signInWithFirebase with a SignInResultCallback carrying the same mode number and
     * CloseCallback.INSTANCE.
     */
    fun handleSignIn(user: FirebaseUser?, success: Boolean) {
        val callback = CloseCallback.INSTANCE
        val dialog = payload
        when (mode) {
            0 -> {
                if (success) {
                    val signInFragment = owner as SignInFragment
                    signInFragment.app.signInWithFirebase(user, SignInResultCallback(dialog as ProgressDialog, signInFragment, 0), callback)
                    // This is read right after signInWithFirebase returns, so the network country
                    // ISO is saved only if app.firebaseUser is non-null at that point.
                    val firebaseUser = signInFragment.app.firebaseUser
                    if (firebaseUser != null) {
                        val controller = signInFragment.authController
                        val countryCode = (signInFragment.requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                        controller.saveUserCountry(firebaseUser, countryCode)
                    }
                } else {
                    (dialog as ProgressDialog).cancel()
                }
            }
            else -> {
                if (success) {
                    val signInFragment = owner as SignInFragment
                    // The safe call logs "null" instead of throwing when there is no current user.
                    Logger.log("SignedIn: ${signInFragment.authController.currentUser()?.email}")
                    signInFragment.app.signInWithFirebase(user, SignInResultCallback(dialog as ProgressDialog, signInFragment, 1), callback)
                } else {
                    (dialog as ProgressDialog).cancel()
                }
            }
        }
    }
}
