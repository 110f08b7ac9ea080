/*
 * Draws a spinner of tickCount short radial strokes around the center of a square view and
 * animates it by shifting which color each stroke takes, from endColor fading toward startColor.
 * The init block reads the XML attributes, builds the Paint and then the color table. onMeasure
 * then fixes the square size, tick length and stroke width that onDraw uses. start creates a
 * looping ValueAnimator once and reuses it; its update listener stores the current integer value
 * in currentOffset and invalidates, and onDraw rotates the palette by that offset. stop cancels
 * but keeps the animator, while release cancels and drops it.
 */
package com.ixrivio.snoring.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.ixrivio.snoring.R
import kotlin.math.min

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Converts dp to pixels with applyDimension; toInt truncates rather than rounds, so 2.7 px
         * becomes 2.
         */
        fun dpToPx(context: Context, dp: Float): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }
    }

    /**
     * Palette rotation taken from animator values tickCount down to 0; onDraw uses it modulo
     * tickCount, so tickCount and 0 draw the same frame.
     */
    private var currentOffset = 0

    private var animator: ValueAnimator? = null

    private var tickLength = 0
    private var strokeWidth = 0

    private var measuredWidth = 0
    private var measuredHeight = 0


    private var startColor = Color.parseColor("#FFFFFF")
    private var endColor = Color.parseColor("#9B9B9B")
    private var tickCount = 12

    private lateinit var colors: IntArray

    private var paint: Paint? = null

    var isRunning = false
        private set

    init {
        // readAttributes must run before initColors, because the color table is sized from
        // tickCount; the paint must also exist before onMeasure dereferences it.
        readAttributes(context, attrs)
        initPaint()

        initColors()
    }

    private fun initColors() {
        val evaluator = ArgbEvaluator()
        colors = IntArray(tickCount)
        // The fraction runs from 1 down to 1/tickCount: with 12 ticks colors[0] is endColor and
        // colors[11] is 1/12 of the way from startColor, so startColor itself is never stored.
        for (index in tickCount downTo 1) {
            val fraction: Float = index / tickCount.toFloat()
            colors[tickCount - index] = evaluator.evaluate(fraction, startColor, endColor) as Int
        }
    }

    /**
     * initialized the paint
     */
    private fun initPaint() {
        paint = Paint().apply {
            isAntiAlias = true
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }


    /**
     * get attributes
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView)

        // indices into R.styleable.LoadingView
        startColor = typedArray.getColor(2, startColor)
        endColor = typedArray.getColor(0, endColor)
        tickCount = typedArray.getInt(1, tickCount)

        typedArray.recycle()
    }


    private fun updateFrame(view: LoadingView, animator: ValueAnimator) {
        // Invalidates only when the integer value changes, so frames that land on the same step
        // cause no redraw.
        if (view.currentOffset != animator.animatedValue as Int) {
            view.currentOffset = animator.animatedValue as Int
            view.invalidate()
        }
    }


    /**
     * Unlike stop, this drops the animator, so the next start builds a new one using its duration
     * argument.
     */
    fun release() {
        animator?.let {
            it.cancel()

            animator = null

            isRunning = false
        }
    }


    /**
     * Start to animate
     */
    @JvmOverloads
    fun start(duration: Int = 1800) {

        // An existing animator is reused, so a different duration passed to a later start has no
        // effect until release.
        if (animator == null) {
            animator = ValueAnimator.ofInt(tickCount, 0).apply {
                this.duration = duration.toLong()
                setTarget(0)
                repeatCount = ValueAnimator.INFINITE

                interpolator = LinearInterpolator()
                addUpdateListener { valueAnimator -> updateFrame(this@LoadingView, valueAnimator) }
            }

        }

        animator!!.start()
        isRunning = true
    }


    /**
     * Stop the animation
     */
    fun stop() {
        animator?.let {
            it.cancel()

            isRunning = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = measuredWidth / 2
        val angle = 360.0f / tickCount

        // The first tick is drawn after one step of rotation; because the view is square, the same
        // half-width serves as both center coordinates.
        canvas.rotate(angle, width.toFloat(), width.toFloat())

        repeat(tickCount) { index ->
            val offset = (index + currentOffset) % tickCount
            paint!!.color = colors[offset]

            // Starting half a stroke width below the top keeps the round cap inside the view's top
            // edge.
            canvas.drawLine(
                width.toFloat(),
                (strokeWidth shr 1).toFloat(),
                width.toFloat(),
                (tickLength + (strokeWidth shr 1)).toFloat(),
                paint!!
            )

            canvas.rotate(360.0f / tickCount, width.toFloat(), width.toFloat())
        }
    }

    /**
     * @param defaultSize  default size
     * @param measureSpec the measuredSpec from onMeasure(int, int)
     * @return the size of measureSpec is returned if measureSpec is AT_MOST or EXACTLY, otherwise the defaultSize is returned
     */

    @JvmName("resolveSpecSize")
    private fun resolveSize(defaultSize: Int, measureSpec: Int): Int {
        var size = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // UNSPECIFIED leaves the 40 dp default in place.
        when (specMode) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> size = specSize
        }

        return size

    }


    /**
     * Measure the view and its content to determine the measured width and the measured height
     *
     * @see View.measure
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        measuredWidth = resolveSize(dpToPx(context, 40f), widthMeasureSpec)
        measuredHeight = resolveSize(dpToPx(context, 40f), heightMeasureSpec)

        // Example: a 120 px width and a 90 px height give a 90 px square, tickLength 15 and, with
        // 12 ticks, strokeWidth 7 after integer division.
        measuredWidth = min(measuredWidth, measuredHeight)
        measuredHeight = measuredWidth

        tickLength = measuredWidth / 6
        strokeWidth = measuredWidth / tickCount

        paint!!.strokeWidth = strokeWidth.toFloat()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
