// Stand-in for Firebase A/B Testing's registrar: its component is the registrar itself.
package com.google.firebase.abt.component

import com.google.firebase.components.ComponentContainer

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any = AbtRegistrar()
    }
}
