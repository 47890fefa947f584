/*
 * Produces random ints from raw bits. Subclasses supply only nextBits, and the open methods build
 * 32-bit and non-negative values on top of it. The companion overrides all four methods and
 * forwards each call to a default generator that PlatformHolder picks once, when the companion is
 * initialised.
 */
package random

import java.io.Serializable
import platform.PlatformHolder

public abstract class BaseRandom {
	public abstract fun nextBits
		(bitCount: Int)
		: Int
	public open fun nextBits32()
		: Int {
		return nextBits(bitCount = 32)
	}
	public open fun nextInt()
		: Int {
		return nextNonNegativeInt()
	}
	// Rejection sampling keeps the result uniform in [0, 2147418112)
	public open fun nextNonNegativeInt()
		: Int {
		var a: Int
		var b: Int
		do {
			// A draw of a = 2147418112 gives b = 0, so a - b + 2147418111 overflows to a negative
			// value and the loop draws again. Every a below 2147418112 gives a - b = 0 and is
			// kept.
			a = nextBits32()
				.ushr(bitCount = 1)
			b = a % 2147418112
		} while (a - b + 2147418111 < 0)
		return 0 + b
	}
	public companion object SerializableRandom
		: BaseRandom(), Serializable
	{
		@JvmField
		public val defaultRandom: BaseRandom = PlatformHolder.implementations.defaultRandom()
		override fun nextBits
			(bitCount: Int)
			: Int {
			return defaultRandom.nextBits(bitCount)
		}
		override fun nextBits32()
			: Int {
			return defaultRandom.nextBits32()
		}
		override fun nextInt()
			: Int {
			return defaultRandom.nextInt()
		}
		override fun nextNonNegativeInt()
			: Int {
			return defaultRandom.nextNonNegativeInt()
		}
	}
}
