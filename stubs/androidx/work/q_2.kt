// Stand-in for WorkManager's renamed Logger (q_2.s() = Logger.get(), m = debug).
package androidx.work

import android.util.Log

class q_2 private constructor() {
    fun m(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = q_2()

        @JvmStatic
        fun s(): q_2 = logger
    }
}
