package app.compat

import android.os.Build
import java.util.Locale

object BuildVersions {
    const val NONE: Int = 0

    /**
     * All four checks test API 30, so either every value is registered or none are.
     */
    init {
        val sdkLevel = Build.VERSION.SDK_INT
        val registry = VersionRegistry
        // Return values are not kept.
        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(30)
        }
        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(31)
        }
        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(33)
        }
        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(1000000)
        }
    }

    /**
     * Whether the device runs API 31 or higher, or an API 30 preview whose codename is at least "S".
     */
    @JvmStatic
    val isAtLeastS: Boolean
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) true
            else Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isCodenameAtLeast("S", Build.VERSION.CODENAME)

    /**
     * Whether the device runs API 33 or higher, or an API 32 preview whose codename is at least "Tiramisu".
     */
    @JvmStatic
    val isAtLeastTiramisu: Boolean
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) true
            else Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)

    /**
     * A release build reports "REL" and never counts as a preview. Otherwise the check compares
     * codenames by letter, ignoring case: "TIRAMISU" vs "S" is true, "R" vs "S" is false.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean =
        if ("REL" == buildCodename) false else buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
}
