/*
 * Supplies AbstractJavaRandom with its java.util.Random by reading the RandomThreadLocal in
 * randoms on each call.
 */
package random

import java.util.Random

internal class ThreadLocalRandomProvider : AbstractJavaRandom() {

	val randoms = RandomThreadLocal()

	override fun javaRandom(): Random {
		return randoms.get()
	}

}
