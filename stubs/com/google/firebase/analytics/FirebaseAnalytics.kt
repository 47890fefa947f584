// Stand-in for Firebase Analytics: logEvent records the event in memory, where tests can read it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor(private val context: Context) {

    /** The events logged since this app started, oldest first. */
    val events: MutableList<Pair<String, Bundle?>> = mutableListOf()

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        /** One instance per running application. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance?.takeIf { it.context === context.applicationContext }
                ?: FirebaseAnalytics(context.applicationContext).also { instance = it }
    }
}
