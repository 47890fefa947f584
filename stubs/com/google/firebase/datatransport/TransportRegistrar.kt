// Stand-in for Firebase's data transport registrar: its component is the registrar itself.
package com.google.firebase.datatransport

import com.google.firebase.components.ComponentContainer

class TransportRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any = TransportRegistrar()
    }
}
