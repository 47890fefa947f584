// Stand-in for the Kotlin stdlib's internal ReflectSdkVersion: the device's API level.
package app.compat2;

import android.os.Build;

public final class VersionHolder {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private VersionHolder() {}
}
