package trade.network

// The app's result callbacks of the push unsubscribe calls: each ignores the result.
class IgnoredResult private constructor() : (Any?) -> Unit {
    override fun invoke(result: Any?) {}

    companion object {
        @JvmField val receiverSuccess = IgnoredResult()
        @JvmField val receiverFailure = IgnoredResult()
        @JvmField val chartSuccess = IgnoredResult()
        @JvmField val chartFailure = IgnoredResult()
    }
}
