// Stand-in for Firebase Auth's small types: AuthResult, AuthCredential, GoogleAuthProvider, UserProfileChangeRequest, GetTokenResult and the auth exceptions.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class AuthResult(val user: FirebaseUser?)

class AuthCredential internal constructor(val idToken: String?)

object GoogleAuthProvider {
    /**
     * The access token is dropped here, while Firebase's credential keeps both tokens.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null

        fun setDisplayName(name: String?) = apply { displayName = name }

        fun build() = UserProfileChangeRequest(displayName)
    }
}

class GetTokenResult(val token: String?)

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
