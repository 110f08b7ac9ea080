/*
 * Converts dp to pixels: 10 dp at density 2.75 gives 28.
 */
package com.ixrivio.mvvm.ext.util

import android.view.View

/**
 * [dp] in pixels for this view's screen, rounded.
 */
fun View.dp2px(dp: Int): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}
