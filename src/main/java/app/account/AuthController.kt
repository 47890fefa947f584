/*
 * Wraps Firebase Authentication and Firestore for one Activity. Each operation starts an
 * asynchronous Firebase call and hands its Task to a listener object that is given this controller
 * back, so the listener can reach auth, firestore and activity once the result arrives. Sign-up
 * chains account creation, a display-name update and a CallbackLambda. Google sign-in chains to
 * syncUserDoc, whose Firestore lookup creates the users document when it is missing. Callers get
 * their results only through the callbacks they pass in.
 */
package app.account

import android.app.Activity
import app.callback.TaskCompleteListener
import app.dialogs.ProgressDialog
import app.auth.EmailSubmitAction
import app.auth.SignInCallback
import app.callback.PasswordResetCallback
import app.trade.util.CallbackLambda
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.brilaria.test.App
import com.brilaria.test.model.FFeedback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class AuthController(val activity: Activity) {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val firestore: FirebaseFirestore = Firebase.firestore

    init {
        ProgressDialog(activity)
    }

    /**
     * Fills the App's user doc with the Firebase uid, display name and email, then reads
     * users/<uid>. DeleteCompleteListener kind 2 writes the doc only when no entry exists, so
     * stored server data is not overwritten. displayName and email are asserted non-null, so a
     * user without them throws here.
     */
    fun syncUserDoc(user: FirebaseUser, onComplete: UserDocCallback) {
        with(activity.application as App) {
            // The App's signedIn flag picks resetUser(true) over loadUser; either result must
            // carry a doc.
            val dataUser = if (signedIn) resetUser(true) else loadUser()
            val doc = dataUser.doc
            with(user) {
                doc.id = uid
                doc.name = displayName!!
                doc.email = email!!
            }
            val userRef = firestore.collection("users").document(user.uid)
            userRef.get().addOnCompleteListener(DeleteCompleteListener(userRef, doc, onComplete, 2))
        }
    }

    fun currentUser() = auth.currentUser

    fun saveUserCountry(user: FirebaseUser, country: String) {
        val userRef = firestore.collection("all_emails").document(user.uid)
        // The time is captured now, when the request is made, not when the lookup finishes.
        val now = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
        userRef.get().addOnCompleteListener(EmailCountryListener(userRef, user, country, now, this))
    }

    fun submitFeedback(id: String, name: String, email: String, feedback: String) {
        val now = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
        // The key combines the GMT time at minute precision with the id, so two submissions by the
        // same id in the same minute share a document, and set makes the later one replace the
        // earlier.
        val feedbackDate = SimpleDateFormat("dd.MM.yyyy HH:mm").apply { timeZone = now.timeZone }.format(now.time)
        val userRef = firestore.collection("feedback").document("$feedbackDate $id")
        userRef.set(FFeedback(name, email, "GMT $feedbackDate", feedback))
    }

    fun updateDisplayName(name: String, updateUI: CallbackLambda) {
        val request = UserProfileChangeRequest.Builder().setDisplayName(name).build()
        // This asserts that a user is signed in; calling it with none throws.
        val user = currentUser()!!
        user.updateProfile(request).addOnCompleteListener(TaskCompleteListener(updateUI, 1))
    }

    fun signIn(email: String, password: String, updateUI: SignInCallback) {
        // kind 1 selects the email path of AuthResultListener, which shows a toast on failure.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(AuthResultListener(this, updateUI, 1))
    }

    fun signUp(email: String, password: String, name: String, updateUI: EmailSubmitAction) {
        // The secondary constructor stores name as first and this as second with kind 1, the
        // registration branch.
        auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(DeleteCompleteListener(this, name, updateUI))
    }

    fun signInWithGoogle(idToken: String?, updateUI: SignInCallback) {
        auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
            .addOnCompleteListener(AuthResultListener(this, updateUI, 0))
    }

    fun resetPassword(email: String, onDone: PasswordResetCallback) {
        // The kind 0 constructor is used, so failure shows a user-not-found toast.
        auth.sendPasswordResetEmail(email).addOnCompleteListener(AccountActionListener(onDone, this))
    }
}
