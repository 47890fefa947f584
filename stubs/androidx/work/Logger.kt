// Stand-in for WorkManager's Logger (Logger.get(), debug).
package androidx.work

import android.util.Log

class Logger private constructor() {
    /**
     * Always logs. WorkManager's logcat logger drops debug messages that fall below its configured
     * minimum logging level.
     */
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = Logger()

        @JvmStatic
        fun get(): Logger = logger
    }
}
