// Stand-in for OneSignal's helpers under their renamed names: receiver registration (v0_2), its preferences (l4_2, k_2), a handler type (h1_2) and a name lookup (n3_2).
package com.onesignal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.firebase.LocalStore

object v0_2 {
    /** Registers a receiver that only this app's broadcasts reach. */
    @JvmStatic
    fun w(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}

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

object n3_2 {
    /** The name of a value, for messages. */
    @JvmStatic
    fun D(value: Any?): String = value.toString()
}
