/*
 * Reads the app's own `PackageInfo` and `ApplicationInfo` to report its version name, its version
 * code as a `Long` on every API level, and whether the debuggable flag is set.
 */
package com.ixrivio.snoring.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object VersionUtil {

    /**
     * Returns null when the lookup throws; the public getters apply `!!`, so such a failure
     * surfaces there as `NullPointerException`.
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        var pi: PackageInfo? = null
        try {
            val pm: PackageManager = context.packageManager
            pi = pm.getPackageInfo(context.packageName,
                    PackageManager.GET_CONFIGURATIONS)
            return pi
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pi
    }

    fun getVersionName(context: Context): String? {
        return getPackageInfo(context)!!.versionName
    }

    fun getCode(context: Context): Long {
        val code: Long
        // 28对应Android 9
        if (Build.VERSION.SDK_INT < 28) {
            code = getPackageInfo(context)!!.versionCode.toLong()
        } else {
            code = getPackageInfo(context)!!.longVersionCode
        }
        return code
    }

    fun isDebugApp(context: Context): Boolean {
        return try {
            val info: ApplicationInfo = context.applicationInfo
            // Infix `and` binds tighter than `!=`, so this masks the flag bits first; any non-zero
            // result means the app is debuggable.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
    }
}
