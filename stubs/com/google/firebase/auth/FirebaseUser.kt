// Stand-in for Firebase Auth's FirebaseUser: reads and changes the stored account of its uid.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser internal constructor(val uid: String) {

    private fun account() = FirebaseAuth.Account.byUid(uid)

    val email: String?
        get() = account()?.email

    val displayName: String?
        get() = account()?.displayName

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        val account = account() ?: return notFound()
        account.displayName = request.displayName
        account.save()
        return Tasks.forResult(null)
    }

    /** An unsigned token in the ID token's form: its payload holds the uid, email, name and issue time. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val account = account() ?: return notFound()
        val payload = JSONObject().put("sub", uid).put("email", account.email).put("name", account.displayName)
            .put("iat", System.currentTimeMillis() / 1000)
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        val token = Base64.encodeToString("""{"alg":"none"}""".toByteArray(), flags) + "." +
            Base64.encodeToString(payload.toString().toByteArray(), flags) + "."
        return Tasks.forResult(GetTokenResult(token))
    }

    /** Removes the account; a signed-in user is signed out. */
    fun delete(): Task<Void> {
        val account = account() ?: return notFound()
        account.remove()
        if (FirebaseAuth.prefs().getString(FirebaseAuth.CURRENT, null) == uid) FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    private fun <T> notFound(): Task<T> =
        Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "The user has been deleted."))
}
