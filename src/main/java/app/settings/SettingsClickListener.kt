package app.settings

import android.content.Intent
import android.view.View
import app.account.AuthController
import app.account.DeleteCompleteListener
import app.account.DeleteFailureListener
import app.dialogs.ActionDialog
import app.dialogs.SecondaryActionDialog
import app.dialogs.FeedbackDialog
import app.dialogs.ProgressDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.brilaria.test.ui.auth.locale.ChangeLocaleActivity
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.brilaria.test.ui.splash.SplashActivity
import com.tradingcourses.learnhowtoinvest.R
import app.util.Logger

// click listener for all the buttons in the fragment
class SettingsClickListener(private val fragment: SettingsFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Action codes: 0 course, 1 language, 2 feedback, 3 rating, 4 account deletion, any other
        // value sign out. Offline, actions 2 and above only show an ActionDialog that reruns
        // initViews.
        when (action) {
            0 -> {
                // action when we click on "change course" button of the fragment
                val intent = Intent(fragment.requireContext(), ChangeCourseActivity::class.java)
                // False tells the target this is not the first course choice.
                intent.putExtra("keyFirstChooseCourse", false)
                fragment.startActivity(intent)
            }
            1 -> {
                // action when we click on "change language" button of the fragment
                val intent = Intent(fragment.requireContext(), ChangeLocaleActivity::class.java)
                intent.putExtra("keyFirstChooseLang", false)
                fragment.startActivity(intent)
            }
            2 -> {
                // action when we click on "send feedback" button of the fragment
                if (Logger.isNetworkAvailable(fragment.requireContext())) {
                    FeedbackDialog(
                        fragment.requireContext(),
                        { feedback: String ->
                            fragment.sendFeedback(feedback)
                        },
                        // listener for the "send" button of the Dialog
                        1
                    )
                } else ActionDialog(
                    fragment.requireContext(),
                    { fragment.initViews() },
                    1
                )
            }
            3 -> if (Logger.isNetworkAvailable(fragment.requireContext())) {
                // action when we click on "rate our app" button of the fragment
                FeedbackDialog(
                    fragment.requireContext(),
                    { rating: Boolean ->
                        fragment.preferences.edit().putBoolean("keyAppRated", true).apply()
                        // A positive answer offers the store page; a negative one opens the
                        // feedback dialog instead.
                        if (rating) {
                            // the app is rated, ask to open its store page
                            SecondaryActionDialog(
                                fragment.parentActivity,
                                fragment.getString(R.string.thanks)
                            ) {
                                Logger.openPlayStore(
                                    fragment.parentActivity,
                                    fragment.parentActivity.packageName
                                )
                            }
                        } else FeedbackDialog(
                            fragment.requireContext(),
                            { feedback: String ->
                                fragment.sendFeedback(feedback)
                            },
                            // listener for the "send" button of the Dialog
                            1
                        )
                    },
                    0
                )
            } else ActionDialog(
                fragment.requireContext(),
                { fragment.initViews() },
                1
            )
            4 -> if (Logger.isNetworkAvailable(fragment.requireContext())) {
                // action when we click on "delete my account" button of the fragment
                ActionDialog(
                    fragment.requireContext(),
                    { // listener of the confirming button: delete the account of the signed in user
                        // Nothing happens when no user is signed in.
                        if (fragment.app.signedIn) {
                            val authController = AuthController(fragment.parentActivity)
                            // Assumes signedIn implies a current Firebase user; throws otherwise.
                            val firebaseUser = fragment.app.firebaseUser!!
                            val onRemoved: () -> Unit = { // deleted successfully
                                // remove from local user
                                fragment.app.signedIn = false
                                val user = fragment.app.resetUser(false)
                                fragment.app.user = user
                                // save a null user to Shared Preferences
                                val preferences = fragment.preferences
                                val editor = preferences.edit()
                                editor.putString("tagLocalUser", null).apply()
                                val intent = Intent(fragment.requireContext(), SplashActivity::class.java)
                                fragment.startActivity(intent)
                                fragment.parentActivity.finish()
                            }
                            // The Firestore document path is taken from the uid and handed, with
                            // onRemoved, to the completion listener of the auth deletion.
                            val reference = authController.firestore.collection("users")
                                .document(firebaseUser.uid)
                            // Firebase may reject deletion when the last sign-in is not recent;
                            // failures go to DeleteFailureListener.
                            firebaseUser.delete()
                                .addOnCompleteListener(
                                    DeleteCompleteListener(reference, authController, onRemoved, 0)
                                )
                                .addOnFailureListener(DeleteFailureListener())
                        }
                    },
                    2
                )
            } else ActionDialog(
                fragment.requireContext(),
                { fragment.initViews() },
                1
            )
            else -> if (Logger.isNetworkAvailable(fragment.requireContext())) {
                // action when we click on "sign out" button
                val firebaseAuth = FirebaseAuth.getInstance()
                val firestore = Firebase.firestore

                val progressDialog = ProgressDialog(fragment.parentActivity)

                // sign out using Firebase Auth service
                firebaseAuth.signOut()
                // Only the flag is cleared here; unlike deletion, the in-memory user and the
                // stored tagLocalUser are left as they are.
                fragment.app.signedIn = false
                val intent = Intent(fragment.requireContext(), SplashActivity::class.java)
                fragment.startActivity(intent)
                fragment.parentActivity.finish()
            } else ActionDialog(
                fragment.requireContext(),
                { fragment.initViews() },
                1
            )
        }
    }
}
