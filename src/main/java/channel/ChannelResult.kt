package channel

/**
 * Holds either a plain value or a [Closed] failure.
 */
class ChannelResult<T : Any>(@JvmField val value: Any?) {
    /**
     * Equality and hash depend only on value. A null value hashes to 0.
     */
    override fun equals(other: Any?): Boolean = other is ChannelResult<*> && this.value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    /**
     * A Closed value prints as Closed(cause), and any other value prints as Value(x).
     */
    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    companion object {
        init {
            // Created once when the class is loaded; the instance is not kept
            Waiter()
        }
    }
}
