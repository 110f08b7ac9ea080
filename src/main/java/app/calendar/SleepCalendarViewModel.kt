/*
 * Drives the sleep-calendar screen: observable fields carry the report figures, and the methods
 * configure a CalendarView and a date popup passed in by the caller. resetToToday and
 * resetCalendarRange always set the selectable range to the past year up to today. markSchemes
 * marks every stored measure date, and isDateEnabled checks a day against the same DAO list.
 * selectedDate holds a yyyy-MM-dd string that scrollToSelectedDate jumps to and that rebuilds
 * headerText when the popup closes.
 */
package app.calendar

import android.app.ActionBar
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import com.haibin.calendarview.CalendarView
import com.ixrivio.snoring.R
import com.ixrivio.mvvm.base.viewmodel.BaseViewModel
import com.ixrivio.mvvm.callback.databind.BooleanObservableField
import com.ixrivio.mvvm.callback.databind.IntObservableField
import com.ixrivio.mvvm.callback.databind.StringObservableField
import com.ixrivio.snoring.util.StringUtil
import database.SnoreDataManager
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class SleepCalendarViewModel : BaseViewModel() {
    var secondLayoutVisible = BooleanObservableField()
    var firstLayoutVisible = BooleanObservableField()
    var headerText = StringObservableField()
    var selectedDate: StringObservableField =
        StringObservableField()
    var rangeStart: StringObservableField =
        StringObservableField()
    /**
     * Starts with R.drawable.dev_ic_empty; no method here changes it.
     */
    var imageRes = IntObservableField(R.drawable.dev_ic_empty)
    var snoringHour = StringObservableField()
    var snoringMinute =
        StringObservableField()
    var snoringHourVisible =
        BooleanObservableField()
    var snoreDb = StringObservableField()
    var subtitle =
        StringObservableField()
    var subtitleColor = IntObservableField()
    var interveneSuccess =
        StringObservableField()
    var interveneNums = StringObservableField()
    var successRate =
        StringObservableField()
    var sleepHour = StringObservableField()
    var sleepMinute = StringObservableField()
    var sleepHourVisible =
        BooleanObservableField()
    var awakeHour = StringObservableField()
    var awakeMinute =
        StringObservableField()
    var awakeHourVisible =
        BooleanObservableField()
    var lightSleepHour =
        StringObservableField()
    var lightSleepMinute =
        StringObservableField()
    var lightSleepHourVisible = BooleanObservableField()
    var deepSleepHour =
        StringObservableField()
    var deepSleepMinute =
        StringObservableField()
    var deepSleepHourVisible = BooleanObservableField()
    var progress = IntObservableField()
    /**
     * Starts true, unlike the other flags, which are created without an initial value.
     */
    var scrollVisible =
        BooleanObservableField(true)

    fun showDatePopup(activity: Activity, anchor: View?, popupView: View?): PopupWindow {

        // The final true makes the popup focusable, so it takes key and touch focus and the back
        // key can close it.
        val pop = PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true)
        pop.isTouchable = true
        // The background drawable lets a focusable popup close on outside touches on older Android
        // releases.
        pop.setBackgroundDrawable(activity.resources.getDrawable(R.color.white))
        // Shown directly below anchor, with left edges aligned.
        pop.showAsDropDown(anchor)
        // Every dismissal rebuilds headerText from selectedDate, so the title follows the last
        // selection.
        pop.setOnDismissListener { onPopupDismissed(this) }

        // Returned so the caller can dismiss it after a pick, which runs the header rebuild.
        return pop
    }

    private fun onPopupDismissed(viewModel: SleepCalendarViewModel) {
        // The stamp string must be numeric. Otherwise parseLong throws NumberFormatException
        // inside the dismiss listener.
        val t =  java.lang.Long.parseLong(StringUtil.dateToStamp(viewModel.selectedDate.get()))
        val title = StringUtil.stampToYMD(t)
        viewModel.headerText.set(title)
    }

    /**
     * 屏蔽无数据的日期
     */
    fun isDateEnabled(calendar: com.haibin.calendarview.Calendar?): Boolean {
        // A null calendar throws here. A null DAO throws at list!! below.
        val y = calendar!!.year
        val m = calendar.month
        val d = calendar.day
        // Zero-padding makes the key match stored yyyy-MM-dd entries. For example, month 3 and day
        // 7 become "03" and "07".
        val mm = if (m >= 10) m.toString() else "0" + m
        val dd = if (d >= 10) d.toString() else "0" + d
        val date = "%d-%s-%s".format(y, mm, dd)
        // Returns false when the day matches a stored measure date, and true otherwise. Duplicate
        // entries give the same result.
        var flag = true
        // The list is read again from the DAO on every call, once per day checked.
        val list = SnoreDataManager.getDao()?.getMeasureDates()
        // The loop does not stop at a match; it scans the whole list each time.
        for (date1 in list!!) {
            if (date1 == date) {
                flag = false
            }
        }
        return flag
    }

    fun resetToToday(calendar: CalendarView) {

        // Single-select mode is applied before the range, so only one day can be picked.
        calendar.setSelectSingleMode()
        val mCalendar = Calendar.getInstance()
        val year = mCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so add 1 to get the range 1 to 12.
        val month = mCalendar[Calendar.MONTH] + 1
        val day = mCalendar[Calendar.DAY_OF_MONTH]
        // Today's fields are read before this shift. The range runs from one year back to today,
        // and a leap day clamps to the 28th of February.
        mCalendar.add(Calendar.YEAR, -1)
        val startY = mCalendar[Calendar.YEAR]
        val startM = mCalendar[Calendar.MONTH] + 1
        val startD = mCalendar[Calendar.DAY_OF_MONTH]
        // setRange takes 1-based months, hence the +1 above; if today is 15 March, the range runs
        // from 15 March last year to today.
        calendar.setRange(startY, startM, startD, year, month, day)
        // The title shows the current month, whatever was selected before.
        headerText.set(StringUtil.dateToYM(Date()))

    }

    fun scrollToSelectedDate(calendar: CalendarView) {
        // yyyy-MM-dd
        val date = selectedDate.get()
        // This assumes a fixed yyyy-MM-dd layout. A null value, a shorter string or non-digits
        // throw here.
        val year = date!!.substring(0, 4).toInt()
        val month = date.substring(5, 7).toInt()
        val day = date.substring(8, 10).toInt()

        // The month passed on is the 1-based MM value, matching what setRange and parseDate use.
        calendar.scrollToCalendar(year, month, day, true, false)
    }

    fun updateMonthTitle(year: Int, month: Int) {
        // Months 10 to 12 are used as they are; smaller ones get a leading 0, so 9 gives "09".
        val m = if (month >= 10) month.toString() else String.format(
            Locale.getDefault(),
            "0%d", month
        )
        // For example, year 2024 and month 3 give "2024年03月".
        headerText.set(String.format(Locale.getDefault(), "%d年%s月", year, m))
    }

    fun markSchemes(calendar: CalendarView) {
        // Reads every stored measure date; a null DAO leaves list null, and the !! below throws.
        val list = SnoreDataManager.getDao()?.getMeasureDates()
        val map: HashMap<String, com.haibin.calendarview.Calendar> = HashMap<String, com.haibin.calendarview.Calendar>()
        for (date in list!!) {
            val entity = parseDate(date)
            // Keying by toString() collapses duplicate dates into one scheme entry.
            map[entity.toString()] = entity
        }
        // The whole map is handed over at once, so every call rebuilds the marks from the DAO.
        calendar.setSchemeDate(map)
    }

    private fun parseDate(date: String): com.haibin.calendarview.Calendar {
        // Expects yyyy-MM-dd: characters 0-3, 5-6 and 8-9 hold the year, month and day, so a date
        // ending in "-11-05" gives month 11 and day 5.
        val y = date.substring(0, 4).toInt()
        val m = date.substring(5, 7).toInt()
        val d = date.substring(8, 10).toInt()
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = y
        calendar.month = m
        calendar.day = d
        // Every marked day gets the same scheme colour and the text "data".
        calendar.schemeColor = Color.parseColor("#FFE1E1E1")
        calendar.scheme = "data"
        return calendar
    }


    /**
     * 全部范围
     */
    fun resetCalendarRange(calendar: CalendarView) {

        calendar.setSelectSingleMode()
        // Clearing the schemes removes the data marks, so markSchemes must run again to show them.
        calendar.clearSchemeDate()
        // This builds the same one-year range as resetToToday but leaves headerText unchanged.
        val mCalendar = Calendar.getInstance()
        val year = mCalendar[Calendar.YEAR]
        val month = mCalendar[Calendar.MONTH] + 1
        val day = mCalendar[Calendar.DAY_OF_MONTH]
        mCalendar.add(Calendar.YEAR, -1)
        val startY = mCalendar[Calendar.YEAR]
        val startM = mCalendar[Calendar.MONTH] + 1
        val startD = mCalendar[Calendar.DAY_OF_MONTH]

        calendar.setRange(startY, startM, startD, year, month, day)

    }

}
