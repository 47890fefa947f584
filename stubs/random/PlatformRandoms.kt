// Stand-ins for the Kotlin stdlib's internal AbstractPlatformRandom (two renamed copies) and its thread-local Random holder.
package random

import java.util.Random

/** A [BaseRandom] whose bits come from a java.util.Random. */
abstract class AbstractJavaRandom : BaseRandom() {
    abstract fun javaRandom(): Random

    override fun nextBits(bitCount: Int): Int = javaRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}

/** The same, for callers that name the source getRandom() and the draw nextInt2(). */
abstract class RandomProvider : BaseRandom() {
    abstract fun getRandom(): Random

    open fun nextInt2(): Int = getRandom().nextInt()

    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}

/** One java.util.Random per thread. */
class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
