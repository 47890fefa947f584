// Stand-in for OneSignal's helpers under their renamed names: its preferences (l4_2, k_2) and a handler type (h1_2).
package com.onesignal

import com.google.firebase.LocalStore

/** OneSignal's preferences: f reads a string of the named preferences file. */
object l4_2 {
    const val a = "OneSignal"

    @JvmStatic
    fun f(prefsName: String, key: String, defaultValue: String): String =
        LocalStore.prefs(prefsName).getString(key, defaultValue) ?: defaultValue
}

/** OneSignal's shared-preferences access. */
class k_2

/** OneSignal's handler type. */
class h1_2
