// Stand-in for the Kotlin stdlib's internal IMPLEMENTATIONS holder: the platform implementations in use.
package platform

import factory.BaseFactory

object PlatformHolder {
    @JvmField
    val implementations: BaseFactory = BaseFactory()
}
