/*
 * Draws each day cell of a month page for the calendar library: a filled circle for the selected
 * day and the day number as text. onDrawSelected paints the circle with the inherited selected
 * paint. onDrawText then picks a text paint from the selection state, the scheme flag and whether
 * the day is in range. Sizes are converted with toPixels, which rounds dp to the nearest pixel.
 */
package com.ixrivio.snoring.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min

class SingleMonthView(context: Context) : MonthView(context) {

    private val textPaint = Paint().apply {
        textSize = toPixels(context, 8f).toFloat()
        color = Color.WHITE
        isAntiAlias = true
        isFakeBoldText = true
    }

    private val mCirclePaint = Paint()
    private var mPadding = 0f
    private val mSpace: Int


    /**
     * 文本水平中线位置
     */
    private var textBaseLine = 0f

    init {
        mCirclePaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }
        mPadding = toPixels(getContext(), 4f).toFloat()
        mSpace = toPixels(getContext(), 4f)
        val metrics = mCirclePaint.fontMetrics
        // Baseline offset is the padding, less the descent, plus half the full font height, plus 1
        // dp, all measured with mCirclePaint's font metrics.
        textBaseLine = mPadding - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                toPixels(getContext(), 1f)
    }

    private fun measureText(text: String): Float {
        return textPaint.measureText(text)
    }

    companion object {
        private fun toPixels(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.625
            // gives 10.5 + 0.5 = 11 px.
            return (dp * density + 0.5f).toInt()
        }
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {

        mSelectedPaint.run {
            style = Paint.Style.FILL
            color = Color.parseColor("#01D2AA")
        }

        // The radius is a third of the smaller cell side, with integer division first: a 100 by 80
        // cell gives 80 / 6 = 13, so a 26 px circle centered in the cell.
        canvas.drawCircle(
            x + mItemWidth / 2.0f,
            y + mItemHeight / 2.0f, min(mItemWidth, mItemHeight) / 6 * 2f,
            mSelectedPaint
        )
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {

        val cx = x + mItemWidth / 2
        val isInRange = isInRange(calendar)
        val text = calendar.day.toString()
        // The baseline is the inherited mTextBaseLine offset added to the cell's top y.
        val baseline: Float = y + mTextBaseLine
        if (isSelected) {
            mSelectTextPaint.color = Color.WHITE
            canvas.drawText(text, cx.toFloat(), baseline, mSelectTextPaint)
        } else if (hasScheme) {
            // Scheme days use the scheme paint only when they are in the current month and inside
            // the allowed range; otherwise they fall back to the other-month paint.
            canvas.drawText(
                text, cx.toFloat(), baseline, if (calendar.isCurrentMonth && isInRange) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {
            // Plain days, whether in the current month or not, are all drawn with the other-month
            // paint.
            canvas.drawText(
                text, cx.toFloat(), baseline,
                mOtherMonthTextPaint
            )
        }
    }

    /**
     * Draws nothing, so scheme days are marked only by their text color.
     */
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int
    ) {
    }
}
