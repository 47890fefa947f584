package androidx.lifecycle

// The app's result callbacks of the push unsubscribe calls, merged under this name: each ignores the result.
class s0_2 private constructor() : (Any?) -> Unit {
    override fun invoke(result: Any?) {}

    companion object {
        @JvmField val L = s0_2()
        @JvmField val M = s0_2()
        @JvmField val P = s0_2()
        @JvmField val Q = s0_2()
    }
}
