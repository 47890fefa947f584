// Stand-in for Firebase Auth's FirebaseAuth: email/password and Google accounts kept in the app's preferences on the device.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.LocalStore
import org.json.JSONObject
import java.util.UUID

class FirebaseAuth private constructor() {

    val currentUser: FirebaseUser?
        get() = prefs().getString(CURRENT, null)?.let { uid -> Account.byUid(uid)?.let { FirebaseUser(uid) } }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // No email format or password strength check here, while Firebase rejects malformed emails
        // and passwords under six characters.
        if (Account.byEmail(email) != null) {
            return Tasks.forException(FirebaseAuthUserCollisionException(
                "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
        }
        return signIn(Account(newUid(), email, password, null).also { it.save() })
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // Both failures below are plain FirebaseAuthException here, while Firebase uses its
        // InvalidUser and InvalidCredentials subclasses.
        val account = Account.byEmail(email)
            ?: return Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user with this email."))
        if (account.password != password) {
            return Tasks.forException(FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."))
        }
        return signIn(account)
    }

    /** Signs in with a Google ID token: its payload names the account (email, name); a new email makes a new account. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        // Only the payload is read, and its signature and expiry go unchecked, unlike Firebase,
        // which verifies the token.
        val claims = try {
            JSONObject(String(Base64.decode(credential.idToken!!.split(".")[1], Base64.URL_SAFE)))
        } catch (e: Exception) {
            return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The credential is malformed."))
        }
        val email = claims.optString("email")
        if (email.isEmpty()) {
            return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The credential has no email."))
        }
        val account = Account.byEmail(email)
            ?: Account(newUid(), email, null, claims.optString("name").ifEmpty { null }).also { it.save() }
        return signIn(account)
    }

    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (Account.byEmail(email) == null) {
            Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user with this email."))
        } else {
            // No email is sent here, while Firebase sends the reset mail.
            Tasks.forResult(null)
        }

    fun signOut() {
        prefs().edit().remove(CURRENT).apply()
    }

    private fun signIn(account: Account): Task<AuthResult> {
        prefs().edit().putString(CURRENT, account.uid).apply()
        return Tasks.forResult(AuthResult(FirebaseUser(account.uid)))
    }

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    /** One account as stored under "account_<uid>". */
    internal class Account(val uid: String, val email: String, val password: String?, var displayName: String?) {
        fun save() = prefs().edit().putString(KEY + uid, LocalStore.gson.toJson(this)).apply()

        fun remove() = prefs().edit().remove(KEY + uid).apply()

        companion object {
            private const val KEY = "account_"

            fun byUid(uid: String): Account? =
                prefs().getString(KEY + uid, null)?.let { LocalStore.gson.fromJson(it, Account::class.java) }

            fun byEmail(email: String): Account? =
                prefs().all.filterKeys { it.startsWith(KEY) }.values
                    .map { LocalStore.gson.fromJson(it as String, Account::class.java) }
                    .firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
        }
    }

    companion object {
        internal const val CURRENT = "current_uid"
        private val instance = FirebaseAuth()

        internal fun prefs() = LocalStore.prefs("firebase_auth")

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
