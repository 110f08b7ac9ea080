/*
 * Switches a window between drawing under a transparent status bar and normal layout. Turning it
 * on clears translucent status, lets the window paint the bar background, lays content out behind
 * the bar and makes the bar transparent. Turning it off resets only the UI visibility flags and
 * leaves the window flags and color unchanged.
 */
package com.ixrivio.mvvm.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lays a screen out under a transparent status bar (full) or back below it.
 */
class FullScreenUtil private constructor() {

    companion object {
        private val instance = FullScreenUtil()

        @JvmStatic
        fun getInstance(): FullScreenUtil = instance
    }

    fun fullScreen(activity: Activity, full: Boolean) {
        val window = activity.window
        if (full) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }
}
