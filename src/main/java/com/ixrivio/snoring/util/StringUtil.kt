/*
 * Stateless conversion helpers. They split a minute count into hour and remaining-minute strings,
 * convert between "yyyy-MM-dd" style strings, epoch milliseconds and `Date` using the device's
 * default locale and time zone, convert dp to pixels with the application's display density, and
 * extract the "data" object of a JSON response into a `UserBean` via Gson. Each date helper
 * creates its own `SimpleDateFormat`, since that class is not thread-safe and is not shared here.
 */
package com.ixrivio.snoring.util

import com.google.gson.Gson
import com.ixrivio.snoring.base.App
import com.ixrivio.snoring.bean.UserBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

object StringUtil {

    /**
     * 是否显示小时数
     */
    fun visibleHour(time: Int): Boolean {
        // 满60分钟时显示小时数
        return time / 60 > 0
    }

    /**
     * 获取分钟剩余数量，如 2小时10分钟中的 10
     */
    fun toMinute(time: Int): String {
        // Integer division: 130 minutes gives hour 2 and a remainder string of "10", while 45
        // gives hour 0 and returns "45" unchanged.
        val hour = time / 60
        return if (hour > 0) {
            (time.minus(hour.times(60))).toString()
        } else {
            time.toString()
        }
    }

    /**
     * 获取小时剩余数量，如 2小时10分钟中的 2
     */
    fun toHour(time: Int): String {
        return (time / 60).toString()
    }

    /**
     * 日期格式字符串转换日期戳
     */
    fun dateToStamp(time: String?): String {
        // The parsed date is midnight of that day in the default time zone, so the same input
        // string yields different millisecond values on devices in different zones.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var date: Date? = null
        try {
            // On an unparseable string the `ParseException` is only printed, `date` stays null,
            // and the `!!` below then throws `NullPointerException`.
            date = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val ts = date!!.time
        //用毫秒计时
        return ts.toString()
    }

    /**
     * 时间戳转时间
     */
    fun stampToYMD(timeStamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date(timeStamp)
        return simpleDateFormat.format(date)
    }

    /**
     * 时间戳转时间
     */
    fun stampToUTC(timeStamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        val date = Date(timeStamp)
        return simpleDateFormat.format(date)
    }

    /**
     * 时间戳转时间
     */
    fun stampToMD(timeStamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        val date = Date(timeStamp)
        return simpleDateFormat.format(date)
    }

    /**
     * 时间戳转时间
     */
    fun stampToDate(timeStamp: Long): String {
        // Uses 24-hour `HH`, so 1:05 pm formats as "13:05:00".
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date(timeStamp)
        return simpleDateFormat.format(date)
    }

    /**
     * 日期转字符串
     */
    fun dateToString(date: Date?): String? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * 日期转月日
     */
    fun dateToMD(date: Date?): String? {
        val simpleDateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * 日期转时年月
     */
    fun dateToYM(date: Date?): String? {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    fun dp2px(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        val scale = App.instance.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun parseJsonUserBen(str: String): UserBean {
        val jsonObject = JSONObject(str)
        // `getJSONObject` throws `JSONException` when "data" is missing or not an object, and the
        // `JSONObject` constructor throws likewise on malformed input.
        val `object` = jsonObject.getJSONObject("data")
        return Gson().fromJson(`object`.toString(), UserBean::class.java)
    }
}
