package androidx.lifecycle

import app.util.Logger

// The app's logging callbacks (not a lifecycle class): P and Q end the push unsubscription, L and
// M the update a push message starts.
class s0_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Logger.log("--fcm result $kind: $result")
    }

    companion object {
        @JvmField val P = s0_2(0)
        @JvmField val Q = s0_2(1)
        @JvmField val L = s0_2(2)
        @JvmField val M = s0_2(3)
    }
}
