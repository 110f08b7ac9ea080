/*
 * Debounces taps by comparing the time of each call with the time of the previous call.
 */
package com.ixrivio.snoring.util

object ClickUtil {
    private const val MIN_DELAY_TIME: Int = 400
    var lastClickTime: Long = 0

    /**
     * 防力度点击
     */
    fun isFastClick(): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false
        }
        // Updated even on fast calls, so taps at 1000, 1300 and 1600 ms give false, true and true.
        lastClickTime = currentClickTime
        return flag
    }
}
