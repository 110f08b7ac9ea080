/*
 * Drives the report tab of MainActivity with Robolectric. setUp saves two nights of raw records
 * through SnoreDao, opens the tab and takes the one SleepCalendarFragment, and each test reads
 * what that fragment shows. Figures come from the labelled rows. Charts and calendar pages are
 * drawn onto Recorder, a Canvas that keeps each path's bounds and each text with its paint colour.
 * Taps are real down and up events at a cell's centre, and idle advances the clock so posted and
 * delayed work runs.
 */
package app.ui.calendar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import app.dialog.TipsDialog
import com.haibin.calendarview.CalendarView
import com.ixrivio.snoring.R
import com.ixrivio.snoring.sp.AppPreferences
import com.ixrivio.snoring.ui.MainActivity
import database.SnoreDaoTest.Companion.record
import database.SnoreDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import testsupport.AppState
import testsupport.idle
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class SleepCalendarFragmentTest {

    // A past week inside one month: nights on Monday and on Wednesday (the last one), none on Tuesday.
    private val sunday = LocalDate.now().minusMonths(2).withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
    private val monday = sunday.plusDays(1)
    private val tuesday = sunday.plusDays(2)
    private val wednesday = sunday.plusDays(3)

    private lateinit var main: MainActivity
    private lateinit var report: SleepCalendarFragment

    @Before
    fun setUp() {
        // Starts from a clean install; firstEnter false is the state StartTest shows after the
        // privacy prompt is accepted.
        AppState.freshInstall()
        AppPreferences.firstEnter = false
        val dao = SnoreDataManager.getDao()!!
        // Monday: 70 minutes of deep sleep, snoring in the first 2 at 15 dB, no interventions.
        dao.saveRawRecords((0L until 70L).flatMap { record(monday.atTime(23, 0).plusMinutes(it), db = if (it < 2) 15 else 0, snores = if (it < 2) 1 else 0) })
        // Wednesday: deep, awake, deep, light; 2 snoring minutes (40 dB each), 3 interventions of which 2 worked.
        dao.saveRawRecords(record(wednesday.atTime(23, 0), db = 40, posture = 1, snores = 2, interventions = 1, successes = 1) +
                record(wednesday.plusDays(1).atTime(2, 0), move = 5, db = 0) +
                record(wednesday.plusDays(1).atTime(3, 0), db = 20) +
                record(wednesday.plusDays(1).atTime(3, 1), move = 1, db = 40, posture = 2, snores = 3, interventions = 2, successes = 1))
        // The activity is built only after both nights are saved, so the report's first load can
        // see them.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RadioButton>(R.id.rb_info)!!.performClick()
        // past the app's 500 ms tap debounce
        idle(Duration.ofSeconds(1))
        report = main.supportFragmentManager.fragments.filterIsInstance<SleepCalendarFragment>().single()
    }

    @Test
    fun tabShowsLastNight() {
        // The newest night is shown first, and its records after midnight still count for
        // Wednesday.
        assertEquals("$wednesday", text(R.id.tv_date))
        // Four records make 4 minutes: one awake (move 5), one light (move 1) and two deep (move
        // 0).
        assertEquals(listOf("4 分钟", "1 分钟", "1 分钟", "2 分钟"), listOf(R.id.sleep_duration, R.id.wide_awake, R.id.light_sleep, R.id.deep_sleep).map(::row))
        // Two snoring minutes at (40+40)/2 = 40 dB. Frequency and success_frequency show the
        // interventions, 1+2 = 3 and 1+1 = 2, and the rate is 2×100/3 = 66 with the fraction
        // dropped.
        assertEquals(listOf("2 分钟", "40 dB", "中度", "3 次", "2 次", "66 %"),
            listOf(R.id.duration, R.id.decibel, R.id.level, R.id.frequency, R.id.success_frequency, R.id.success_rate).map(::row))
        assertEquals(75, report.mDatabind.arcSeekBar.progress)
        // snoring chart: a bar per record as high as its snores; dragging onto the last one tells its figures
        val snoring = report.mDatabind.snoringGraphView
        val bars = Recorder(snoring).bars
        // Each height is divided by the first bar's height and doubled, because the first bar
        // stands for 2 snores. A bar 1.5 times as high reads 3, and the records without snores
        // read 0.
        assertEquals(listOf(2, 0, 0, 3), bars.map { (it.second.height() * 2 / bars[0].second.height()).roundToInt() })
        // A move at the last bar's centre selects that record. The short idle lets the chart
        // redraw with its tip before Recorder draws it again.
        snoring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, bars[3].second.centerX(), 10f, 0))
        idle(Duration.ofMillis(20))
        assertTrue(Recorder(snoring).texts.map { it.first }.containsAll(listOf("时间:03:01", "打鼾次数:3", "止鼾次数:2")))
        // stage chart: a bar per record in the colour of its stage (deep, awake, deep, light), from 23:00 to 03:01
        val stages = Recorder(report.mDatabind.sleepQualityView)
        assertEquals(listOf(DEEP, AWAKE, DEEP, LIGHT), stages.bars.map { it.first })
        // Only the first and last record times are drawn as axis labels.
        assertEquals(listOf("23:00", "03:01"), stages.texts.map { it.first })
    }

    @Test
    fun draggingOnTheSnoringChartAfterItWasEmptiedShowsNoTip() {
        val snoring = report.mDatabind.snoringGraphView
        val lastBar = Recorder(snoring).bars[3].second.centerX()
        snoring.setData(emptyList())
        snoring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, lastBar, 10f, 0))
        idle(Duration.ofMillis(20))
        // The bar position was taken while the chart still had data. After setData(emptyList()),
        // dragging there draws no text at all: neither a tip nor any axis label.
        assertTrue(Recorder(snoring).texts.isEmpty())
    }

    @Test
    fun aSyncReloadsTheReportWithTheNewestNight() {
        // the newer night began after midnight, so it is Thursday's night
        val thursday = wednesday.plusDays(1)
        // A record at 00:30 two days after Wednesday belongs to the night that began the evening
        // before, Thursday.
        SnoreDataManager.getDao()!!.saveRawRecords(record(thursday.plusDays(1).atTime(0, 30), move = 1, db = 60, snores = 1, interventions = 1, successes = 1))
        main.refreshInfo()
        idle()
        assertEquals("$thursday", text(R.id.tv_date))
        // A single record gives 1 minute of sleep at its 60 dB, and 1 success out of 1
        // intervention is 100 %.
        assertEquals(listOf("1 分钟", "60 dB", "100 %"), listOf(R.id.sleep_duration, R.id.decibel, R.id.success_rate).map(::row))
        // The day number drawn in WHITE is the selected day, and only Thursday's may be white.
        assertEquals(listOf("${thursday.dayOfMonth}"), Recorder(weekStrip()).texts.filter { it.second == WHITE }.map { it.first })
    }

    @Test
    fun pickingAnotherNightInTheWeekShowsIt() {
        tapWeekDay(monday)
        assertEquals("$monday", text(R.id.tv_date))
        // Seventy one-minute records are 70 minutes, and the row shows them with its hour views
        // visible.
        assertEquals(listOf("1 小时 10 分钟", "2 分钟", "15 dB", "0 %"), listOf(R.id.sleep_duration, R.id.duration, R.id.decibel, R.id.success_rate).map(::row))
        assertEquals(100, report.mDatabind.arcSeekBar.progress)
    }

    @Test
    fun aDayWithoutDataIsRefused() {
        // Tuesday has no records, so the tap is refused: the shown night and the selected day both
        // stay Wednesday.
        tapWeekDay(tuesday)
        assertEquals("$wednesday", text(R.id.tv_date))
        assertEquals("4 分钟", row(R.id.sleep_duration))
        assertEquals(listOf("${wednesday.dayOfMonth}"), Recorder(weekStrip()).texts.filter { it.second == WHITE }.map { it.first })
    }

    @Test
    fun headerOpensTheMonthWithTheNightsMarkedAndPickingOneLoadsIt() {
        report.requireView().findViewById<View>(R.id.tv_date)!!.performClick()
        idle()
        val popup = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views
            .mapNotNull { it.findViewById<CalendarView>(R.id.calendarView) }.single { it !== report.mDatabind.calendarView }
        val page = popup.getChildAt(0)
        val texts = Recorder(page).texts
        // days without data are drawn in one plain colour; the two nights stand out (Wednesday selected)
        val plain = texts.single { it.first == "${tuesday.dayOfMonth}" }.second
        assertEquals(listOf(monday, wednesday).map { "${it.dayOfMonth}" }, texts.filter { it.second != plain }.map { it.first })

        // Counts the blank cells before the 1st in a Sunday-first grid. dayOfWeek.value runs from
        // Monday 1 to Sunday 7, and % 7 turns Sunday into 0.
        val lead = monday.withDayOfMonth(1).dayOfWeek.value % 7
        // The row count is the ceiling of (lead + days) / 7. For example, a 31-day month starting
        // on Wednesday has lead 3 and 5 rows, and its 5th day is cell 3+5-1 = 7: row 1, column 0.
        tap(page, lead + monday.dayOfMonth - 1, (lead + monday.lengthOfMonth() + 6) / 7)
        assertEquals("$monday", text(R.id.tv_date))
        assertEquals("1 小时 10 分钟", row(R.id.sleep_duration))
        // Picking a day also closes the popup, so its root view is gone from the window manager.
        assertFalse(Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.contains(popup.rootView))
    }

    @Test
    fun qualityHelpOpensTheTips() {
        // the quality help line under the arc
        report.mDatabind.infoText19.performClick()
        idle()
        // The tips dialog is a child fragment of the report, so it is looked up there rather than
        // in the activity.
        val tips = report.childFragmentManager.fragments.filterIsInstance<TipsDialog>().single()
        assertEquals(main.getString(R.string.words_sleep_quality), tips.requireDialog().findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    private fun text(id: Int) = report.requireView().findViewById<TextView>(id)!!.text.toString()

    /** The shown figures after a report row's label, e.g. "1 小时 10 分钟". */
    private fun row(labelId: Int) = (report.requireView().findViewById<View>(labelId)!!.parent as ViewGroup).children.drop(1)
        .filter { it.visibility == View.VISIBLE }.joinToString(" ") { (it as TextView).text }

    /**
     * Child 0 of the embedded CalendarView is the week page: one row of seven days, with Sunday in
     * column 0.
     */
    private fun weekStrip() = report.mDatabind.calendarView.getChildAt(0)

    /** Taps the day in the week strip. */
    private fun tapWeekDay(day: LocalDate) = tap(weekStrip(), day.dayOfWeek.value % 7, 1)

    /** Taps cell [index] (weeks from Sunday) of a calendar page of [rows] rows, as a finger would. */
    private fun tap(page: View, index: Int, rows: Int) {
        // Events go to the root view, which uses window coordinates, so the page's offset in the
        // window is added.
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        // Finds the cell's centre. On a 700 px wide page, index 8 is in column 1 at 100 × 1.5 =
        // 150 px, and in row 8 / 7 = 1.
        val x = at[0] + page.width / 7f * (index % 7 + 0.5f)
        val y = at[1] + page.height / rows.toFloat() * (index / 7 + 0.5f)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            page.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // Lets the selection and the report reload that the tap starts run before the caller
        // asserts.
        idle()
    }

    /** Draws a view on a canvas that notes each bar (path) and text with its colour. */
    private class Recorder(view: View) : Canvas() {
        val bars = ArrayList<Pair<Int, RectF>>()
        val texts = ArrayList<Pair<String, Int>>()

        /**
         * This init block comes after bars and texts, so both lists exist before draw reaches
         * drawPath and drawText; placed above them, draw would add to null fields.
         */
        init {
            view.draw(this)
        }

        override fun drawPath(path: Path, paint: Paint) {
            // With exact set to true, computeBounds gives the path's real extent, whose height and
            // centreX the tests measure.
            bars += paint.color to RectF().also { path.computeBounds(it, true) }
        }

        /**
         * Only the String overload is captured; text drawn through other drawText overloads does
         * not appear in texts.
         */
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts += text to paint.color
        }
    }

    companion object {
        const val WHITE = 0xFFFFFFFF.toInt()
        val DEEP = 0xFFF5A4B0.toInt()
        val LIGHT = 0xFF7A7CF5.toInt()
        val AWAKE = 0xFF55D4CB.toInt()
    }
}
