// Stand-in for a renamed library's precondition helper: a receiver that must never be called fails with its owner named.
package dispatch

object Checks {
    @JvmStatic
    fun fail(owner: Any): Nothing = throw IllegalStateException("Unexpected broadcast for $owner")
}
