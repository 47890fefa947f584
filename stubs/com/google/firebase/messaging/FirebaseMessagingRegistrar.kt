// Stand-in for Firebase Cloud Messaging's registrar: its component is the registrar itself.
package com.google.firebase.messaging

import com.google.firebase.components.ComponentContainer

class FirebaseMessagingRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any = FirebaseMessagingRegistrar()
    }
}
