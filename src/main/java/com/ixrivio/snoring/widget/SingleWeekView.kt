/*
 * Draws the day cells of a single-week row for the calendar library, much like the month view: a
 * filled circle behind the selected day and the day number as text. onPreviewHook derives the
 * circle radii from the cell size and sets the selected text size, so it must run before
 * onDrawSelected reads circleRadius. onDrawText chooses among the selected, scheme and other-month
 * paints.
 */
package com.ixrivio.snoring.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import kotlin.math.min

class SingleWeekView(context: Context) : WeekView(context){

    private val circlePaint = Paint().apply {
        isAntiAlias = true
        // Copies the scheme paint's color once, at construction; later changes to mSchemePaint are
        // not picked up.
        color = mSchemePaint.color
        style = Paint.Style.STROKE
        strokeWidth = toPixels(context, 1f).toFloat()
        // Inside apply, this is the Paint, while setLayerType belongs to the view, which is
        // switched to a software layer with this paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, this)
        maskFilter = BlurMaskFilter(30.0f, BlurMaskFilter.Blur.SOLID);
    }


    private val todayCircleSize = toPixels(context, 18f)

    private val todayPaint = Paint().apply {
        color =  Color.parseColor("#FF4F60")
        isAntiAlias = true
        strokeWidth = toPixels(context, 2f).toFloat()
        isFakeBoldText = true
    }
    private var circleRadius = 0
    private var maxRadius = 0


    companion object {
        private fun toPixels(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            return (dp * density + 0.5f).toInt()
        }
    }

    override fun onPreviewHook() {

        // Integer division comes before doubling: a 90 px smaller side gives circleRadius 15 * 2 =
        // 30 and maxRadius 18 * 2 = 36.
        circleRadius = min(mItemWidth, mItemHeight) / 6 * 2
        maxRadius = min(mItemWidth, mItemHeight) / 5 * 2
        mSelectTextPaint.run {
            textSize = toPixels(context, 17f).toFloat()
        }
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {
        mSelectedPaint.run {
            style = Paint.Style.FILL
            color = Color.parseColor("#01D2AA")
        }
        val cx = x + mItemWidth / 2
        // The circle is centered horizontally in the cell and vertically at half the item height.
        canvas.drawCircle(cx.toFloat(), (mItemHeight / 2).toFloat(), circleRadius.toFloat(), mSelectedPaint)
        return true
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {

        val cx = x + mItemWidth / 2
        val isInRange = isInRange(calendar)
        val text = calendar.day.toString()
        // Here y is not a parameter but a member resolved on the inherited view, offset by the
        // inherited mTextBaseLine.
        val baseline: Float = y + mTextBaseLine
        if (isSelected) {
            mSelectTextPaint.color = Color.WHITE
            canvas.drawText(text, cx.toFloat(), baseline, mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(
                text, cx.toFloat(), baseline, if (calendar.isCurrentMonth && isInRange) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {
            mCurDayTextPaint.color = Color.parseColor("#01D2AA")
            // Plain days are drawn with the other-month paint whether or not they lie in the
            // current month.
            canvas.drawText(
                text, cx.toFloat(), baseline,
                mOtherMonthTextPaint
            )
        }
    }

    /**
     * Draws nothing for scheme days, which are shown only through their text color.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
    }
}
