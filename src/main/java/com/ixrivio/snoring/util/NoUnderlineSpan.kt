/*
 * Span for styled text: updateDrawState replaces the underlining that UnderlineSpan would do and
 * paints the text in style_color with no underline.
 */
package com.ixrivio.snoring.util

import android.text.TextPaint
import android.text.style.UnderlineSpan
import com.ixrivio.snoring.R
import com.ixrivio.snoring.base.App

/**
 * 去掉下划线
 */
class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.run {
            color = App.instance.resources.getColor(R.color.style_color)
            isUnderlineText = false
        }
    }


}
