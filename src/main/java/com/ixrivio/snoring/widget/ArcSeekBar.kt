/*
 * Draws a grey 270° track and, on top of it, a coloured arc whose sweep is progress percent of
 * that track. setProgress clamps its input and setProgressColorResource swaps the arc colour, and
 * both invalidate the view. onDraw recomputes the stroke width and the arc bounds from the current
 * size on every pass, so a resize needs no extra call.
 */
package com.ixrivio.snoring.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * An open arc (270°) showing a progress of 0-100 over a grey track, e.g. the night's sleep quality.
 */
class ArcSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress = 0
        private set

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#E1E1E1")
    }

    private val progressPaint = Paint(trackPaint).apply { color = Color.parseColor("#01D2AA") }

    private val oval = RectF()

    fun setProgress(progress: Int) {
        // Out-of-range input is clamped, not rejected: -5 becomes 0 and 150 becomes 100.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setProgressColorResource(@ColorRes colorRes: Int) {
        progressPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = min(width, height) / 10f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        // The oval shrinks by one stroke so the half stroke drawn outside its edge stays in the
        // view. In a 200×100 view the stroke is 10 and the size 90, so the oval runs from (55, 5)
        // to (145, 95).
        val size = min(width, height) - stroke
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        // Canvas angles run clockwise from 3 o'clock, so starting at 135° and sweeping 270° leaves
        // a 90° opening at the bottom.
        canvas.drawArc(oval, 135f, 270f, false, trackPaint)
        // The float product keeps fractions: progress 75 sweeps 202.5°.
        canvas.drawArc(oval, 135f, 270f * progress / 100, false, progressPaint)
    }
}
