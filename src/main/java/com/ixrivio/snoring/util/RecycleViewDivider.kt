/*
 * Reserves and paints a strip under every list row. getItemOffsets adds height pixels below each
 * item. onDraw then fills that same strip for each child currently laid out, across the list's
 * width inside its left and right padding.
 */
package com.ixrivio.snoring.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of [height] px in [color] below each row of a vertical list.
 */
class RecycleViewDivider(context: Context, private val height: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Starting below the row's bottom margin puts the strip exactly in the gap
            // getItemOffsets reserved. For example, a bottom of 200 with a margin of 8 and a
            // height of 2 fills 208 to 210.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (top + height).toFloat(), paint)
        }
    }
}
