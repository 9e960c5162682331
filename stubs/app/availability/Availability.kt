// Stand-in for the play-services availability check: 0 when the services package is installed at
// the minimum version or later, 2 when it is older, 1 when it is missing.
package app.availability

import android.content.Context
import android.content.pm.PackageManager

interface ApiAvailabilityChecker {
    fun isAvailable(context: Context, minApkVersion: Int): Int
}

object Defaults : ApiAvailabilityChecker {
    override fun isAvailable(context: Context, minApkVersion: Int): Int = try {
        val info = context.packageManager.getPackageInfo("com.google.android.gms", 0)
        if (info.longVersionCode >= minApkVersion) 0 else 2
    } catch (e: PackageManager.NameNotFoundException) {
        1
    }
}
