/*
 * Shows one day of snore and sleep data and lets the user pick the day from a calendar on the page
 * or in a popup. Either pick turns the day into a zero-padded year-month-day string, puts it in
 * the view model's header and selected date, loads that day's SnoreBean records from the DAO and
 * passes them to bindSleepData and then bindGraphs. refresh loads the night records the same way
 * and then re-sets the page calendar. refresh runs from initView and again whenever the fragment
 * is shown after being hidden. The selectedDate field carries a date from bindSleepData to
 * bindCalendar, so bindSleepData must run first.
 */
package app.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ixrivio.snoring.R
import com.ixrivio.snoring.bean.GraphBean
import com.ixrivio.snoring.bean.SleepDayBean
import com.ixrivio.snoring.bean.SnoreBean
import com.ixrivio.snoring.databinding.FragmentInfoBinding
import com.ixrivio.snoring.util.StringUtil
import com.ixrivio.snoring.widget.SleepQualityView
import com.ixrivio.snoring.widget.SnoringGraphView

import app.calendar.SleepCalendarViewModel
import app.dialog.TipsDialog
import app.snore.ble.SnoreProtocol
import database.SnoreDataManager

import java.util.Locale

import app.base.BaseVmFragment

class SleepCalendarFragment : BaseVmFragment<SleepCalendarViewModel, FragmentInfoBinding>(),
    CalendarView.OnCalendarInterceptListener, CalendarView.OnWeekChangeListener {

    /**
     * Holds the window returned by showDatePopup; popupSelectListener only acts while it is
     * showing and dismisses it after a pick.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Written by bindSleepData and read by bindCalendar; it stays null until bindSleepData has run
     * once.
     */
    private var selectedDate: String? = null

    // Handler object passed to the layout binding
    inner class CalendarActions {
        /**
         * Inflates a new top_calendar view on every call, wires its listeners, lets the view model
         * scroll, reset and mark it, then hands it with tv_date to showDatePopup.
         */
        fun showCalendarPopup() {
            val calView = LayoutInflater.from(requireActivity()).inflate(R.layout.top_calendar, null)
            val calendarView = calView.findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)!!
            calendarView.setOnCalendarSelectListener(popupSelectListener)
            calendarView.setBackgroundResource(R.drawable.shape_calendar_bg)
            calendarView.setOnMonthChangeListener { year, month -> onMonthChanged(this@SleepCalendarFragment, year, month) }

            mViewModel.scrollToSelectedDate(calendarView)
            mViewModel.resetToToday(calendarView)
            mViewModel.markSchemes(calendarView)
            // Gives the popup the same isDateEnabled check the page calendar uses.
            calendarView.setOnCalendarInterceptListener(this@SleepCalendarFragment)

            // If this returns null, popupSelectListener ignores every pick in the popup.
            popupWindow = mViewModel.showDatePopup(requireActivity(), requireView().findViewById<TextView>(R.id.tv_date), calView)
        }

        /**
         * Passes the popup's new year and month to the view model so the title follows paging.
         */
        private fun onMonthChanged(fragment: SleepCalendarFragment, year: Int, month: Int) {
            fragment.mViewModel.updateMonthTitle(year, month)
        }

        /**
         * The title string becomes the fragment tag for show, not text inside the dialog; only the
         * message is set on the dialog.
         */
        fun showQualityDialog() {
            val title = getString(R.string.words_sleep_quality)
            val message = getString(R.string.words_sleep_quality_tips)
            TipsDialog().apply {
                setMessage(message)
            }.show(childFragmentManager, title)
        }
    }

    // CalendarView select listeners
    private val selectListener = object : CalendarView.OnCalendarSelectListener {
        // Handles a pick on the page calendar: it formats the date, updates the header, then
        // rebinds summary and graphs for that day.
        override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
            calendar?.let {
                val year = it.year
                var month = it.month
                var day = it.day

                // Values under 10 get a leading zero: month 3 becomes "03", while 11 stays "11".
                // The string must match the stored date key for getRecordsByDate.
                val monthStr = if (month >= 10) month.toString() else String.format(Locale.getDefault(), "0%d", month)
                val dayStr = if (day >= 10) day.toString() else String.format(Locale.getDefault(), "0%d", day)
                val dateStr = String.format(Locale.getDefault(), "%d-%s-%s", year, monthStr, dayStr)

                mViewModel.headerText.set(dateStr)
                // Only the view model's date changes here; the fragment's selectedDate field is
                // updated later, inside bindSleepData.
                mViewModel.selectedDate.set(dateStr)
                // With no DAO, records is null and bindSleepData shows the empty day.
                val records = SnoreDataManager.getDao()?.getRecordsByDate(dateStr)
                bindSleepData(records)
                bindGraphs(records)
            }
        }

        override fun onCalendarOutOfRange(calendar: Calendar?) {
        }
    }

    // Selecting a day in the popup also scrolls the page calendar to it
    private val popupSelectListener = object : CalendarView.OnCalendarSelectListener {
        // Works like the page listener, but also moves the page calendar to the picked day and
        // then closes the popup.
        override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
            // A selection event that comes while the window is null or not showing is ignored.
            if (popupWindow != null && popupWindow!!.isShowing) {
                calendar?.let {
                    val year = it.year
                    var month = it.month
                    var day = it.day

                    val monthStr = if (month >= 10) month.toString() else String.format(Locale.getDefault(), "0%d", month)
                    val dayStr = if (day >= 10) day.toString() else String.format(Locale.getDefault(), "0%d", day)
                    val dateStr = String.format(Locale.getDefault(), "%d-%s-%s", year, monthStr, dayStr)

                    mViewModel.headerText.set(dateStr)
                    mViewModel.selectedDate.set(dateStr)
                    val target = requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)!!
                    // Keeps the page calendar on the same day as the popup pick.
                    target.scrollToCalendar(year, month, day, true, false)
                    val records = SnoreDataManager.getDao()?.getRecordsByDate(dateStr)
                    bindSleepData(records)
                    bindGraphs(records)
                    // Closes the popup only after the new data is bound.
                    popupWindow?.dismiss()
                }
            }
        }

        override fun onCalendarOutOfRange(calendar: Calendar?) {
        }
    }

    /**
     * Sets the header and date from selectedDate, then resets the range, scrolls, marks schemes
     * and attaches the intercept, week and select listeners. Each step finds calendarView again by
     * id.
     */
    private fun bindCalendar() {
        mViewModel.headerText.set(selectedDate)
        mViewModel.selectedDate.set(selectedDate)
        mViewModel.resetCalendarRange(requireView().findViewById<CalendarView>(R.id.calendarView)!!)
        mViewModel.scrollToSelectedDate(requireView().findViewById<CalendarView>(R.id.calendarView)!!)
        mViewModel.markSchemes(requireView().findViewById<CalendarView>(R.id.calendarView)!!)
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)!!.setOnCalendarInterceptListener(this)
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)!!.setOnWeekChangeListener(this)
        requireView().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView)!!.setOnCalendarSelectListener(selectListener)
    }

    private fun bindSleepData(list: List<SnoreBean>?) {
        // An empty or missing list collapses the view, sets loading and binds a default
        // SleepDayBean, so every field below is still set.
        val bean: SleepDayBean = if (!list.isNullOrEmpty()) {
            mViewModel.firstLayoutVisible.set(true)
            mViewModel.secondLayoutVisible.set(false)
            // Combines the day's records into one SleepDayBean.
            SnoreProtocol.summarizeSleepDay(list)
        } else {
            mViewModel.firstLayoutVisible.set(false)
            mViewModel.secondLayoutVisible.set(true)
            SleepDayBean()
        }
        // An empty measureYMD, as in the default bean, falls back to today's date, so bindCalendar
        // always gets a date.
        selectedDate = if (bean.measureYMD.isEmpty()) StringUtil.stampToYMD(System.currentTimeMillis()) else bean.measureYMD

        //snoring Duration
        mViewModel.snoringHour.set(StringUtil.toHour(bean.snoringDuration))
        mViewModel.snoringMinute.set(StringUtil.toMinute(bean.snoringDuration))
        // visibleHour decides whether the hour part of each duration is shown, alongside the
        // toHour and toMinute texts.
        mViewModel.snoringHourVisible.set(StringUtil.visibleHour(bean.snoringDuration))
        //snore
        mViewModel.snoreDb.set(bean.snoreDb.toString())
        // The same snoreLevel sets both the severity text and its color.
        mViewModel.subtitle.set(SnoreProtocol.getSeverityDesc(bean.snoreLevel))
        mViewModel.subtitleColor.set(bean.snoreLevel)
        //intervene
        mViewModel.interveneNums.set(bean.interveneNums.toString())
        mViewModel.interveneSuccess.set(bean.interveneSuccess.toString())
        mViewModel.successRate.set(bean.snoreSuccessRate.toString())
        //sleep Duration
        mViewModel.sleepHour.set(StringUtil.toHour(bean.sleepLenght))
        mViewModel.sleepMinute.set(StringUtil.toMinute(bean.sleepLenght))
        mViewModel.sleepHourVisible.set(StringUtil.visibleHour(bean.sleepLenght))
        //sober Duration
        mViewModel.awakeHour.set(StringUtil.toHour(bean.soberLenght))
        mViewModel.awakeMinute.set(StringUtil.toMinute(bean.soberLenght))
        mViewModel.awakeHourVisible.set(StringUtil.visibleHour(bean.soberLenght))
        //light sleep Duration
        mViewModel.lightSleepHour.set(StringUtil.toHour(bean.lightSleepLenght))
        mViewModel.lightSleepMinute.set(StringUtil.toMinute(bean.lightSleepLenght))
        mViewModel.lightSleepHourVisible.set(StringUtil.visibleHour(bean.lightSleepLenght))
        //deep Sleep Duration
        mViewModel.deepSleepHour.set(StringUtil.toHour(bean.deepSleepLenght))
        mViewModel.deepSleepMinute.set(StringUtil.toMinute(bean.deepSleepLenght))
        mViewModel.deepSleepHourVisible.set(StringUtil.visibleHour(bean.deepSleepLenght))

        // Sleep-quality score goes straight to progress, with no text formatting.
        mViewModel.progress.set(bean.sleepQuality)
    }

    /**
     * Builds two series from the records: snore, intervene and posture counts per record for
     * SnoringGraphView, and one sleep-stage point per record for SleepQualityView.
     */
    private fun bindGraphs(list: List<SnoreBean>?) {
        val graphBeans = ArrayList<GraphBean>()
        val snoreGraphBeans = ArrayList<GraphBean>()
        if (list != null && list.isNotEmpty()){
            list.forEach {
                // Takes characters 11 to 15 of measureTime as the time label, so measureTime must
                // be at least 16 characters long.
                val startTime = it.measureTime.substring(11, 16)
                val startSnore = it.snoreNums
                val startIntervene = it.interveneNums
                val startPosture = it.sleepPosture
                graphBeans.add(GraphBean(startTime, startSnore, startIntervene, startPosture))
                // sleepType 1, 2 and 3 become bars 120, 80 and 60 high, with the type in the last
                // field; any other type adds no point, so this series can be shorter than
                // graphBeans.
                when (it.sleepType) {
                    1 -> snoreGraphBeans.add(GraphBean(startTime, 120, 0, 1))
                    2 -> snoreGraphBeans.add(GraphBean(startTime, 80, 0, 2))
                    3 -> snoreGraphBeans.add(GraphBean(startTime, 60, 0, 3))
                }
            }
            requireView().findViewById<SnoringGraphView>(R.id.snoringGraphView)!!.setData(graphBeans)
            requireView().findViewById<SleepQualityView>(R.id.sleepQualityView)!!.setData(snoreGraphBeans)
        } else {
            // With no records, each view still gets one blank-time zero point, so neither view
            // gets an empty list.
            graphBeans.add(GraphBean("", 0, 0, 3))
            snoreGraphBeans.add(GraphBean("", 0, 0, 0))
            requireView().findViewById<SnoringGraphView>(R.id.snoringGraphView)!!.setData(graphBeans)
            requireView().findViewById<SleepQualityView>(R.id.sleepQualityView)!!.setData(snoreGraphBeans)
        }
    }

    /**
     * Loads the night records, binds the summary, re-sets the calendar using the selectedDate just
     * written, then draws the graphs.
     */
    fun refresh() {
        // MainActivity.refreshInfo may call this before the view exists; initView loads it then.
        if (view == null) return
        val dao = SnoreDataManager.getDao()
        // Null DAO gives null records, which bindSleepData shows as an empty night.
        val records = dao?.getNightRecords()
        bindSleepData(records)
        bindCalendar()
        bindGraphs(records)
    }

    /**
     * This is a member function, so it needs an existing fragment; it returns a new fragment with
     * no arguments.
     */
    fun createInstance(): SleepCalendarFragment {
        return SleepCalendarFragment()
    }

    /**
     * The binding gets the view model and handler before refresh fills the view model's fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.viewHandler = CalendarActions()
        refresh()
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}

    /**
     * Returns the view model's answer for this day unchanged; clicks on intercepted days go to
     * onCalendarInterceptClick, which does nothing.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        return mViewModel.isDateEnabled(calendar)
    }

    /**
     * Shows the first day of the visible week in the header, padded like a selection, and leaves
     * the selected date and data as they are. The list must not be empty, because the first
     * element is read directly.
     */
    override fun onWeekChange(weekCalendars: MutableList<Calendar>?) {
        weekCalendars?.let {
            val calendarYearStr = it[0].year
            val calendarMonthNum = it[0].month
            val calendarDayNum = it[0].day

            val calendarMonthStr = if (calendarMonthNum >= 10) calendarMonthNum.toString() else String.format(Locale.getDefault(), "0%d", calendarMonthNum)
            val calendarDayStr = if (calendarDayNum >= 10) calendarDayNum.toString() else String.format(Locale.getDefault(), "0%d", calendarDayNum)
            val dateStr = String.format(Locale.getDefault(), "%d-%s-%s", calendarYearStr, calendarMonthStr, calendarDayStr)

            mViewModel.headerText.set(dateStr)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads the data and calendar each time the fragment is shown again after being hidden.
        if (!hidden) {
            refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
