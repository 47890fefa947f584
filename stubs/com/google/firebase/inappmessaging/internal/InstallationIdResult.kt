// Stand-in for Firebase In-App Messaging's InstallationIdResult: an installation id with its token.
package com.google.firebase.inappmessaging.internal

import com.google.firebase.installations.InstallationTokenResult

class InstallationIdResult private constructor(val installationId: String, val installationTokenResult: InstallationTokenResult) {
    companion object {
        @JvmStatic
        fun create(installationId: String, installationTokenResult: InstallationTokenResult) =
            InstallationIdResult(installationId, installationTokenResult)
    }
}
