/*
 * Returns the device brand, the model and the user-visible Android version string directly from
 * android.os.Build.
 */
package com.ixrivio.snoring.util

object PhoneInfoUtil {
    //获取手机品牌
    fun getDeviceBrand(): String? {
        return android.os.Build.BRAND
    }

    //获取手机型号
    fun getSystemModel(): String? {
        return android.os.Build.MODEL
    }

    //获取手机Android 版本(4.4、5.0、5.1 ...)
    fun getSystemVersion(): String? {
        return android.os.Build.VERSION.RELEASE
    }
}
