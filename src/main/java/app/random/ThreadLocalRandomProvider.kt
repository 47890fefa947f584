/*
 * Supplies values from the calling thread's ThreadLocalRandom; nextInt2 returns from 0 inclusive
 * to 2147418112 exclusive.
 */
package app.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun nextInt2(): Int {
        return ThreadLocalRandom.current().nextInt(0, 2147418112)
    }

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
