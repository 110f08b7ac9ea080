/*
 * View helpers: show or remove a view by a flag, and read a TextView's text as a String.
 */
package com.ixrivio.mvvm.ext.view

import android.view.View
import android.widget.TextView

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun TextView.textString(): String {
    return text.toString()
}
