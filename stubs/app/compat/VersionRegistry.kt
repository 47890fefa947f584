// Stand-in for the renamed android.os.ext.SdkExtensions that BuildVersions calls: register(n) asks for extension n's version.
package app.compat

import android.os.ext.SdkExtensions

object VersionRegistry {
    fun register(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
