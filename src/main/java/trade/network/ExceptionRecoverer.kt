/*
 * Wraps a throwable handler and picks its result by kind: kind 0 runs the handler only for its
 * effect, and any other kind treats the handler as an exception factory.
 */
package trade.network

class ExceptionRecoverer(
    private val kind: Int,
    private val function: Function1<Throwable, Any?>
) : Function1<Throwable, Any?> {

    override operator fun invoke(e: Throwable): Any? {
        when (kind) {
            0 -> {
                function(e)
                return Unit
            }
            else -> {
                // Keeps the produced exception only if it carries the original message
                return runCatching {
                    val copy = function(e) as Throwable
                    // Throwable.toString() gives "ClassName: message", so a copy whose message is
                    // that whole string also passes; a non-Throwable result fails the cast and
                    // runCatching turns it into null.
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
