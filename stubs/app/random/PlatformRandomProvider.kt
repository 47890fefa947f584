// Stand-in for the Kotlin stdlib's internal PlatformThreadLocalRandom: random bits from ThreadLocalRandom.
package app.random

import random.AbstractJavaRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class PlatformRandomProvider : AbstractJavaRandom() {
    override fun javaRandom(): Random = ThreadLocalRandom.current()
}
