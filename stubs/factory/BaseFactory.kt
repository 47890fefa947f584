// Stand-in for the Kotlin stdlib's internal PlatformImplementations: hands out the default random source.
package factory

import random.BaseRandom
import random.ThreadLocalRandomProvider

open class BaseFactory {
    open fun defaultRandom(): BaseRandom = ThreadLocalRandomProvider()
}
