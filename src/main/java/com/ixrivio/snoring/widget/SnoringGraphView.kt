/*
 * Draws a bar chart of snore counts from a list of GraphBean points, with a coloured strip under
 * the bars keyed by each point's type and time labels under the first and, for long lists, the
 * last bar. setData stores the list, fixes the vertical scale and clears any selection before
 * asking for a redraw. Each onDraw recomputes baseline and bar width from the current size, then
 * draws strip, bars and tooltip in that order. Dragging a finger picks the bar whose centre is
 * within a few pixels, and the next draw shows a tooltip with that point's time and counts.
 */
package com.ixrivio.snoring.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ixrivio.mvvm.ext.util.dp2px
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.GraphBean
import kotlin.math.abs

class SnoringGraphView: View {

    /**
     * Filled lazily by findCachedViewById, keyed by view id, and emptied only by clearViewCache.
     */
    final val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    /** 图形数据点集合 */
    private var graphData: List<GraphBean> = ArrayList()

    /**
     * The baseline sits 2 * marginBottom above the bottom and a full bar is height - 3 *
     * marginBottom tall, so the tallest bar stops marginBottom below the top; e.g. height 400,
     * marginBottom 40 gives baseline 320 and full height 280.
     */
    private var marginLeft=dp2px(1).toFloat()
    private var marginBottom=dp2px(15).toFloat()
    /** 柱高=>数据点值确定 //y=[0-max] */
    private var barHeight = 0f
    /** 柱状条记录集合 */
    private lateinit var barPath: Path
    /** 柱状条间距 */
    private var barSpacing= dp2px(2).toFloat()
    /** 默认柱条间距 */
    private var minBarSpacing= dp2px(2).toFloat()
    /** 线宽 */
    private val strokeWidth = dp2px(4).toFloat()
    /** 文字偏移量 */
    private var labelOffset = dp2px(20).toFloat()
    /** 当前数据点总数 */
    private var pointCount = 0
    /** 数据最大值 */
    private var maxValue: Float = 20f


    /** 各种画笔 */
    private lateinit var barPaint: Paint
    private lateinit var textPaint: Paint
    private lateinit var labelPaint: Paint
    private lateinit var combinedPath: Path
    private var baseY = 0f



     constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initPaints()
    }

    private var tipRect: Rect?=null
    /** 各柱条中心X坐标 */
    private var barCenters: MutableList<Double> = ArrayList()
    /**
     * Measured in pixels against |touchX - centre| with a strict <, so a finger must be within 3
     * px either side of a bar centre.
     */
    private var touchTolerance: Int = 3//touch范围数值
    /**
     * Indexes both barCenters and graphData when the tooltip is drawn.
     */
    private var selectedIndex:Int = 0
    private var gradientStops: FloatArray? = null
    private var textColor = 0
    /** 绘制tip提示 */
    private fun drawTooltip(canvas: Canvas) {
        // Only whether tipRect is null matters here; a drag sets it and setData clears it.
        if(tipRect!=null){
            val paint = Paint()
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_stroke)
            val SRC = Rect(0, 0, bitmap.width, bitmap.height)
            // The callout is centred on the selected bar and then pushed back inside the view: at
            // or left of 2 * marginLeft it snaps to marginLeft, and at or past width - 2 *
            // marginLeft it is shifted so its right edge sits there.
            var startX=(barCenters[selectedIndex]-bitmap.width/2.0f).toInt()
            if(startX<=marginLeft*2){
                startX=marginLeft.toInt()
            }
            var endX=(barCenters[selectedIndex]+bitmap.width/2.0f).toInt()
            if (endX>= width-marginLeft*2){
                startX= (width-marginLeft*2 - bitmap.width).toInt()
                endX= (width - marginLeft*2).toInt()
            }
            // The box is 1.5 times the bitmap's height, so the image is stretched vertically. When
            // snapped left its right edge is bitmap.width, not startX + bitmap.width; e.g. centre
            // 10, bitmap width 100, marginLeft 3 gives startX 3 and a box from 3 to 100.
            val DST = Rect(
                startX,
                height/6,
                if(startX==marginLeft.toInt()) bitmap.width else endX,
                (height/6+bitmap.height*1.5f).toInt()
            )
            canvas.drawBitmap(bitmap, SRC, DST, paint)

            /** 绘制定位图标 */
            val paintp = Paint()
            val dstBmp = BitmapFactory.decodeResource(resources, R.drawable.icon_position)
            val dstRect = Rect(0, 0, dstBmp.width, dstBmp.height)
            val left = barCenters[selectedIndex]-dstBmp.width/2.0f
            val right = barCenters[selectedIndex]+dstBmp.width/2.0f
            // The position icon keeps its natural size, centred on the bar with its top 20dp above
            // the baseline.
            val top=baseY-dp2px(20)
            val bottom=baseY-dp2px(20)+ dstBmp.height
            val dstRectF = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            canvas.drawBitmap(dstBmp, dstRect, dstRectF, paintp)

            /** 绘制提示文字 */
            val paint1=Paint()
            paint1.setColor(Color.WHITE)
            paint1.setStyle(Paint.Style.FILL)
            paint1.setStrokeWidth(2f)
            paint1.setStrokeCap(Paint.Cap.ROUND)
            paint1.setTextSize(26f)

            val longTextAndroid = "时间:"+graphData[selectedIndex].time
            val rect = Rect()
            paint1.getTextBounds(longTextAndroid, 0, longTextAndroid.length, rect)
            val width = rect.right - rect.left
            // Each line is centred horizontally in the box; this first baseline sits a quarter of
            // the way down.
            val x = DST.left + (DST.right - DST.left) / 2f - width / 2f
            val y = DST.top + (DST.bottom - DST.top) / 4f
            canvas.drawText(longTextAndroid, x,
                y, paint1)

            val longTextAndroid1 = "打鼾次数:"+graphData[selectedIndex].currentNum
            val rect1 = Rect()
            paint1.getTextBounds(longTextAndroid1, 0, longTextAndroid1.length, rect1)
            val width1 = rect1.right - rect1.left
            // top - bottom of the text bounds is minus the text height, so subtracting it moves
            // the line down; with box top 100, box height 300 and text height 20, the three
            // baselines land at 175, 220 and 250.
            val height1 = rect1.top - rect1.bottom
            val x1 = DST.left + (DST.right - DST.left) / 2f - width1 / 2f
            val y1 = DST.top + (DST.bottom - DST.top) / 3f - height1
            canvas.drawText(longTextAndroid1, x1, y1, paint1)

            val longTextAndroid2 = "止鼾次数:"+graphData[selectedIndex].interveneNums
            val rect2 = Rect()
            paint1.getTextBounds(longTextAndroid2, 0, longTextAndroid2.length, rect2)
            val width2 = rect2.right - rect2.left
            val height2 = rect2.top - rect2.bottom
            val x2 = DST.left + (DST.right - DST.left) / 2f - width2 / 2f
            val y2 = DST.top + (DST.bottom - DST.top) / 3f - height2*2.5f
            canvas.drawText(longTextAndroid2, x2, y2, paint1)

        }

    }

    private fun drawBars(canvas: Canvas) {
        if (graphData.size==0) return
        barCenters.clear()
        // Paints are reset every frame because drawColoredLines has just reconfigured barPaint
        // with a different width and colours.
        barPaint.reset()
        textPaint.reset()
        labelPaint.reset()
        barPaint.style = Paint.Style.FILL
        barPaint.strokeWidth = 5f
        barPaint.color= Color.parseColor("#01D2AA")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.strokeWidth = 5f
        // Text size follows view width, e.g. 700 px wide gives 20 px text.
        textPaint.textSize=  width/35f
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = Color.parseColor("#777777")
        labelPaint.isAntiAlias = true
        labelPaint.style = Paint.Style.FILL
        labelPaint.strokeWidth = 5f
        labelPaint.textSize =  width/35f
        labelPaint.textAlign =Paint.Align.LEFT
        labelPaint.color = textColor
        if (graphData.isNotEmpty()) {
            for((index,value) in graphData.withIndex()) {
                // Scaled against maxValue, so a count of 10 with maxValue 20 and a full height of
                // 280 gives a 140 px bar.
                barHeight = (height - 3 * marginBottom) * (value.currentNum / maxValue)
                // Bars have no gap: bar i spans marginLeft + i * barSpacing to marginLeft + (i +
                // 1) * barSpacing, so with spacing 2 bar 3 covers marginLeft + 6 to marginLeft +
                // 8.
                val rectF = RectF(marginLeft+(index * barSpacing),baseY-barHeight,marginLeft+((index + 1) * barSpacing),baseY)
                // The midpoint, marginLeft + (i + 0.5) * barSpacing, is what onTouchEvent later
                // matches against.
                val centerPos=(marginLeft+(index * barSpacing)+marginLeft+( (index + 1) * barSpacing))/2
                barCenters.add(centerPos.toDouble())
                barPath = Path()
                barPath.addRect(rectF, Path.Direction.CW)
                // Reset so the path holds only the current bar and earlier bars are not filled
                // again.
                combinedPath.reset()
                combinedPath.addPath(barPath)
                if (index==0){
                    // Labels sit 40 px below the baseline; the last bar is labelled only when
                    // there are at least 61 points.
                    canvas.drawText("${value.time}", 0+marginLeft.toFloat(), 40+baseY.toFloat(), textPaint)
                }else if(index==graphData.size-1&&index>=60){
                    val rect = Rect()
                    textPaint.getTextBounds(value.time, 0, value.time.length, rect)
                    // If the bars fill the usable width the label ends 0.2 text widths before the
                    // right edge; otherwise it is placed from the bars' total width minus 1.2 *
                    // labelOffset, without adding marginLeft.
                    if(barSpacing*graphData.size>=width-marginLeft*2){
                        canvas.drawText("${value.time}", width-rect.width()*1.2f, 40+baseY.toFloat(), textPaint)
                    }else{
                        canvas.drawText("${value.time}", barSpacing*graphData.size-labelOffset*1.2f, 40+baseY.toFloat(), textPaint)
                    }
                }
                canvas.drawPath(combinedPath, barPaint)
            }
        }else{
            textPaint.setTextSize((width/20).toFloat())
            canvas.drawText("暂无数据", (width/2).toFloat(), (height/2).toFloat(), textPaint)
        }
    }


    /**
     * 根据数据点类型绘制不同颜色的坐标连线
     */
    private fun drawColoredLines(canvas: Canvas) {
        barPaint.reset()
        barPaint.style = Paint.Style.FILL
        barPaint.strokeWidth = strokeWidth
        for((i,v) in graphData.withIndex()){
            // Types 0, 1 and 2 get their own colours; any other type is drawn white.
            when(v.type){
                0 -> {barPaint.color= Color.parseColor("#7A7CF5")}
                1 -> {barPaint.color= Color.parseColor("#55D4CB")}
                2 -> {barPaint.color= Color.parseColor("#F5A4B0")}
                else ->{barPaint.color= Color.parseColor("#FFFFFF")}
            }
            // Offset by half the stroke so the 4dp strip lies just under the bars; it is drawn
            // before them.
            canvas.drawLine(marginLeft+(i * barSpacing),baseY+strokeWidth/2,marginLeft+((i + 1) * barSpacing),baseY+strokeWidth/2,barPaint)
        }
    }



    /**
     * 绘制Y轴坐标系
     */
    private fun drawYAxis(canvas: Canvas) {
        for (i in 0..8) {
            val y = (height - 3 * marginBottom) * (i / maxValue)
            canvas.drawText("$i", 0f, baseY - y, textPaint)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only moves select a bar, so a tap with no movement shows nothing.
        if(event.action==MotionEvent.ACTION_MOVE){
            val touchX=event.x
            val touchY=event.y
            barCenters.forEachIndexed { index, fl ->
                if(abs((touchX-fl))< touchTolerance){
                    selectedIndex=index
                    tipRect= Rect(touchX.toInt()-dp2px(30), touchY.toInt()-dp2px(50), touchX.toInt()+dp2px(30), touchY.toInt()-dp2px(50))
                    postDelayed({ invalidate() }, 10)
                }

            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the move events of the
        // gesture coming to this view.
        return  true
    }


    /**
     * 布局初始化
     */
    private fun updateLayout() {
        /** 记录点值总数 */
        if (graphData.isNotEmpty()) {
            pointCount= graphData.size
        }

        /**渐变色设置 */
        if (gradientStops == null) {
            gradientStops = floatArrayOf(0.2f, 0.8f)
        }
        if (textColor == 0) {
            textColor = Color.BLACK
        }
        // barSpacing is recomputed each draw from the 2dp minimum and shrunk to fit: e.g. width
        // 600, marginLeft 3, 400 points at 6 px gives 2400 ≥ 594, so spacing becomes 594 / 400 =
        // 1.485 px.
        baseY = height - marginBottom * 2
        barSpacing = minBarSpacing
        if(barSpacing*graphData.size>=width-marginLeft*2){
            barSpacing=(width-marginLeft*2)/graphData.size
        }
    }


    /**
     * 初始化画笔
     */
    private fun initPaints() {
        barPaint = Paint()
        textPaint = Paint()
        labelPaint = Paint()
        combinedPath= Path()
        barPath=Path()
    }

    /**
     * 刷新视图
     */
    private fun refresh() {
        // requestLayout asks for a new layout and postInvalidate queues the redraw on the view's
        // message queue, so this also works when called from a non-UI thread.
        requestLayout()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // updateLayout must run first since baseline and spacing depend on the current size and
        // data, and drawBars must precede drawTooltip because it rebuilds the barCenters the
        // tooltip reads.
        updateLayout()
        drawColoredLines(canvas)
        drawBars(canvas)
        drawTooltip(canvas)
    }

    /**
     * 设置图形数据点集合
     */
    fun setData(dataList: List<GraphBean>) {
        graphData = dataList
        // Each night is scaled on its own: from 20 up to its largest value.
        maxValue = 20f
        for(p in dataList){
            if(maxValue<p.currentNum){//记录最大值
                maxValue= p.currentNum.toFloat()
            }
        }
        tipRect=null//tip清除
        // Cleared so touches before the next draw cannot match positions from the previous data.
        barCenters.clear()
        refresh()
    }

    /**
     * 清除视图缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * 查找缓存视图
     */
    fun findCachedViewById(id: Int): View? {
        var view: View? = viewCache[id]
        // Only found views are cached, so a missing id is looked up again on every call.
        if (view == null && (findViewById<View?>(id).also { view = it }) != null) {
            viewCache[id] = view
        }
        return view
    }
}
