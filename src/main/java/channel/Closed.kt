/*
 * Marks a closed result; two Closed values are equal when their causes are equal.
 */
package channel

class Closed(
    @JvmField val cause: Throwable?
) : Waiter() {
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause

    override fun hashCode(): Int = cause.hashCode()

    override fun toString(): String = "Closed($cause)"
}
