// Stand-in for Firestore's settings type and its registrar, which builds the Firestore instance.
package com.google.firebase.firestore

import com.google.firebase.components.ComponentContainer

class FirebaseFirestoreSettings

class FirestoreRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any = FirebaseFirestore.getInstance()
    }
}
