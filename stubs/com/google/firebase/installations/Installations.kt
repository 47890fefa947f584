// Stand-in for Firebase Installations: its token result type and its registrar's component.
package com.google.firebase.installations

import com.google.firebase.components.ComponentContainer

class InstallationTokenResult(val token: String)

class FirebaseInstallationsRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any = FirebaseInstallationsRegistrar()
    }
}
