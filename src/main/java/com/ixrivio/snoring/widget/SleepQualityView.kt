/*
 * Draws a bar chart of GraphBean entries as a custom View. setData stores the list and asks for a
 * new layout and redraw. Each onDraw first recomputes the geometry from the current size, then
 * paints the bars and an optional icon. updateLayout must run before drawBars because it sets
 * baselineY and barWidth, and every bar rectangle is measured from those two values. The Paint and
 * Path fields are created once in the constructors and are reset and reused on every draw.
 */
package com.ixrivio.snoring.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixrivio.mvvm.ext.util.dp2px
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.GraphBean

class SleepQualityView: View {
    private var dataList: List<GraphBean> = ArrayList()
    /**
     * A bar reaches the full drawable height (height minus three verticalPadding) when currentNum
     * equals this value. Larger values draw taller bars.
     */
    private var maxValue: Float = 150f

    /**
     * The icon and its caption are drawn only while this is non-null. Its left edge sets the
     * icon's x position.
     */
    var blackRect: Rect? = null

    /**
     * Rebuilt on every drawBars call. It holds the horizontal midpoint of each bar, in data order.
     */
    private var barCenters: MutableList<Double> = ArrayList()

    // 设置条形数
    private var dataCount: Int = 0

    // 设置条形和间隔
    private var horizontalPadding: Float = dp2px(10).toFloat()
    private var verticalPadding: Float = dp2px(15).toFloat()
    private var offset: Float = dp2px(0).toFloat()
    private var baselineY: Float = 0f
    private var barWidth: Float = dp2px(2).toFloat() // 每个条形的宽度

    /**
     * Overwritten for each bar in drawBars with that bar's width minus offset, truncated to an
     * Int.
     */
    private var barWidthInt: Int = 3 // 每个条形的宽度
    private val lineWidth = dp2px(4).toFloat() // 底部基准线的宽度
    private var textColor: Int = 0
    private var topPadding: Float = dp2px(20).toFloat()

    private var weights: FloatArray? = null
    private var barHeight: Float = 0f // 当前条形的高度

    private var barPaint: Paint? = null
    private var labelPaint: Paint? = null
    private var textPaint: Paint? = null
    private var combinedPath: Path? = null
    private var rectPath: Path? = null

    /**
     * Filled only by findViewCached. clearViewCache empties it.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The bitmap is decoded from resources on every call. The caption is centred horizontally over
     * the icon and placed about a third of the way down it.
     */
    private fun drawIcon(canvas: Canvas) {
        blackRect?.let {
            val paint = Paint()
            val icon = BitmapFactory.decodeResource(resources, R.drawable.icon_stroke)
            // 绘制图标

            val srcRect = Rect(0, 0, icon.width, icon.height)
            var iconLeft = it.left

            // Keeps the icon from starting left of the chart padding. For example, a rect left of
            // 5 with padding 20 draws the icon at x 20.
            if (it.left.toFloat() < horizontalPadding) {
                iconLeft = horizontalPadding.toInt()
            }

            val iconRight = iconLeft + icon.width
            // The icon's top is fixed at one sixth of the view height, whatever the rect's
            // vertical position.
            val iconTop = (height / 6)
            val iconBottom = (height / 6) + icon.height
            val destRect = Rect(iconLeft, iconTop, iconRight, iconBottom)

            canvas.drawBitmap(icon, srcRect, destRect, paint)

            // 绘制文字描述
            val textPaint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.FILL
                strokeWidth = 2f
                strokeCap = Paint.Cap.ROUND
                textSize = 36f
            }
            val text = "文字描述"
            val textBounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, textBounds)

            val textWidth = textBounds.right - textBounds.left
            // getTextBounds reports top above the baseline as a negative number, so this height is
            // negative. Subtracting half of it therefore moves the text baseline down.
            val textHeight = textBounds.top - textBounds.bottom

            val textX = destRect.left + (destRect.right - destRect.left) / 2f - textWidth / 2f
            val textY = destRect.top + (destRect.bottom - destRect.top) / 3f - textHeight / 2f
            canvas.drawText(text, textX, textY, textPaint)

        }
    }

    /**
     * Depends on updateLayout having set baselineY and barWidth for the current size. Returns at
     * once when there is no data.
     */
    private fun drawBars(canvas: Canvas) {
        if (dataList.isEmpty()) return
        barCenters.clear()

        // Resetting clears colour and style left over from earlier draws, since the same Paint
        // objects are shared across methods.
        barPaint!!.apply {
            reset()
        }
        labelPaint!!.apply {
            reset()
        }
        textPaint!!.apply {
            reset()
        }
        barPaint!!.apply {
            style = Paint.Style.FILL
        }
        labelPaint!!.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = 5f
            textSize = (width / 35f)
            textAlign = Paint.Align.LEFT
            color = Color.parseColor("#777777")
        }
        textPaint!!.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = 5f
            textSize = (width / 35f)
            textAlign = Paint.Align.LEFT
            color = textColor
        }

        if (dataList.isNotEmpty()) {
            dataList.forEachIndexed { index, graphBean ->
                barHeight = (height - (verticalPadding * 3)) * (graphBean.currentNum / maxValue)
                val rect = RectF().apply {
                    left = (index.toFloat() * barWidth) + horizontalPadding
                    top = baselineY - barHeight
                    right = ((index + 1).toFloat() * barWidth) + horizontalPadding
                    bottom = baselineY
                }

                // With offset 0 this is right minus left, i.e. barWidth truncated. For example,
                // 80.0 gives 80.
                barWidthInt = (((index + 1).toFloat() * barWidth) + horizontalPadding - (((horizontalPadding + offset)
                        + (index.toFloat() * barWidth))).toFloat()).toInt()
                // The average of the left and right edges. For example, horizontalPadding 20,
                // barWidth 80 and index 2 give (20+160+240+20)/2 = 220, the middle of 180..260.
                barCenters.add((((horizontalPadding + offset)
                        + (index.toFloat() * barWidth) + ((barWidth.toFloat() * (index + 1))) +
                        horizontalPadding)).toDouble() / 2)

                rectPath = Path().apply {
                    addRect(rect, Path.Direction.CW)
                }
                // Reset for every bar, so the path holds only the current bar's rectangle when it
                // is drawn.
                combinedPath!!.apply {
                    reset()
                    addPath(rectPath!!)

                }
                // Only the first and last entries get a time label, placed 40px below the
                // baseline. A single-entry list matches the first branch only.
                when (index) {
                    0 -> {
                        // 第一小点
                        val textBounds = Rect()
                        labelPaint!!.getTextBounds(
                            graphBean.time,
                            0,
                            graphBean.time.length,
                            textBounds
                        )
                        canvas.drawText(
                            graphBean.time,
                            horizontalPadding.toFloat(),
                            baselineY + 40,
                            labelPaint!!
                        )
                    }

                    // Puts the right label at the total bar width minus 1.5 paddings. For example,
                    // 12 bars of 80 with padding 20 place it at x 930.
                    dataList.size - 1 -> {
                        val textWidth = Rect()
                        labelPaint!!.getTextBounds(
                            graphBean.time,
                            0,
                            graphBean.time.length,
                            textWidth
                        )
                        canvas.drawText(
                            graphBean.time,
                            (barWidth * dataList.size) - (horizontalPadding * 1.5f),
                            (baselineY + 40),
                            labelPaint!!
                        )
                    }
                }
                // Type 1 and type 2 each get their own fill colour. Any other type shares a third
                // colour.
                when (graphBean.type) {
                    1 -> {
                        barPaint!!.color = Color.parseColor("#55D4CB")
                    }

                    2 -> {
                        barPaint!!.color = Color.parseColor("#7A7CF5")
                    }

                    else -> {
                        barPaint!!.color = Color.parseColor("#F5A4B0")
                    }
                }
                canvas.drawPath(combinedPath!!, barPaint!!)
            }
        } else {
            labelPaint!!.textSize = (width / 20).toFloat()
            canvas.drawText(
                "暂无数据",
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                labelPaint!!
            )
        }
    }

    /**
     * Draws a horizontal line across the padded width. It is offset down by half its stroke width,
     * so its top edge sits on baselineY.
     */
    private fun drawBaseline(canvas: Canvas) {
        barPaint!!.run {
            reset()
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#94BAF0")
            strokeWidth = lineWidth.toFloat()
        }
        // 实现底部荧光蓝线
        canvas.drawLine(
            horizontalPadding.toFloat(), baselineY + (lineWidth / 2f),
            (width - horizontalPadding).toFloat(), baselineY + (lineWidth / 2f),
            barPaint!!
        )
    }

    /**
     * Runs from onDraw, where width and height reflect the current size. With an empty list,
     * barWidth becomes a float division by zero, but drawBars returns before using it.
     */
    private fun updateLayout() {
        if (dataList.isNotEmpty()) {
            // 更新条形数
            dataCount = dataList.size
        }
        if (weights == null) {
            weights = floatArrayOf(0.2f, 0.8f)
        }
        // A colour of 0 is treated as unset and replaced with black.
        if (textColor == 0) {
            textColor = Color.BLACK // 默认颜色为黑色
        }
        // Two verticalPadding values are left below the baseline for the time labels.
        baselineY =
            (height - (verticalPadding * 2)).toFloat() // 计算底部基准线的Y坐标，留出一些底部空间
        // Bars share the padded width evenly with no gaps. For example, width 1000, padding 20 and
        // 12 entries give 80 each.
        barWidth = ((width - (horizontalPadding * 2)) / (dataList.size)) // 每个条形的宽度
    }

    private fun initPaints() {
        barPaint = Paint()
        labelPaint = Paint()
        textPaint = Paint()
        combinedPath = Path()
        rectPath = Path()
    }

    /**
     * postInvalidate queues the redraw through the view's message queue, so this can be called off
     * the UI thread.
     */
    private fun refresh() {
        requestLayout()
        postInvalidate()
    }

    /**
     * Geometry is recomputed before the bars are drawn. The icon is drawn last, so it sits on top
     * of the bars.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateLayout()
        drawBars(canvas)
        drawIcon(canvas)
    }

    /**
     * The list is kept by reference, not copied.
     */
    fun setData(dataList: List<GraphBean>) {
        this.dataList = dataList
        refresh()
    }

    /**
     * Only successful lookups are cached. An id that is not found is searched again on every call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
