/*
 * Converts between epoch milliseconds, `Date` objects and text in many fixed patterns, for showing
 * timestamps, durations and relative day labels. Most formatting goes through one of the shared
 * `SimpleDateFormat` fields in the device's default zone. The `milliForm*` parsers return 0 on
 * empty or unparseable text, while `belongCalendar`, `getDays` and `formatTime(String)` throw when
 * parsing fails. `sdfUTC` is switched to UTC by each method before it uses it. Duration helpers
 * use plain integer arithmetic, and `getNetTime` does network I/O on the calling thread.
 */
package com.rallavex.abc.common.utils.common

import android.annotation.SuppressLint
import android.text.TextUtils
import java.net.URL
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * The formatters below are shared, mutable instances; a method that parses in another time zone
 * uses a formatter of its own.
 */
object TimeUtils {
    private val TwoDAY = 2 * 24 * 60 * 60 * 1000.toLong()
    private val ThreeDAY = 3 * 24 * 60 * 60 * 1000.toLong()
    /**
     * Months here count as 31 days, so `YEAR` is 372 days rather than a calendar year.
     */
    private val YEAR = 12 * 31 * 24 * 60 * 60 * 1000.toLong()
    private val MONTH = 31 * 24 * 60 * 60 * 1000.toLong()
    private val DAY = 24 * 60 * 60 * 1000.toLong()
    private val HOUR = 60 * 60 * 1000.toLong()
    private val MINUTE = 60 * 1000.toLong()

    private val WEEK = 7 * 24 * 60 * 60 * 1000.toLong()

    private var sdfOnlyDate2 = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    private var sdfNormal = SimpleDateFormat("yyyy/MM/dd HH:mm" , Locale.getDefault())
    private var sdfFilename = SimpleDateFormat("yyyyMMdd_HHmmssSSS" , Locale.getDefault())
    private var sdfUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" , Locale.getDefault())
    private var sdfString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" , Locale.getDefault())
    private var yMDString = SimpleDateFormat("yyyy-MM-dd" , Locale.getDefault())
    private var sdfNoYear = SimpleDateFormat("MM/dd HH:mm" , Locale.getDefault())
    private var sdfOnlyDate = SimpleDateFormat("yyyy/MM/dd" , Locale.getDefault())
    private var sdfOnlyDateNoDay = SimpleDateFormat("yyyy年MM月" , Locale.getDefault())
    private var sdfOnlyDateNoYear = SimpleDateFormat("MM/dd" , Locale.getDefault())
    private var sdfOnlyDateNoYear2 = SimpleDateFormat("MM.dd" , Locale.getDefault())
    private var sdfOnlyTime = SimpleDateFormat("HH:mm" , Locale.getDefault())

    private var sdfWeek = SimpleDateFormat("E" , Locale.getDefault())

    private var sdfCommon = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" , Locale.getDefault())
    private var sdfCommonNoSecond = SimpleDateFormat("yyyy-MM-dd HH:mm" , Locale.getDefault())

    private var sdfOrderDetail = SimpleDateFormat("MM-dd HH:mm" , Locale.getDefault())

    private var sdfNoYear2 = SimpleDateFormat("MM月dd日 HH:mm" , Locale.getDefault())

    private var sdfStrWeek = SimpleDateFormat("MM月dd日 E HH:mm" , Locale.getDefault())

    private var sdfStrWeekYear = SimpleDateFormat("yyyy-MM-dd E HH:mm" , Locale.getDefault())

    /**
     * Round-trips the current time through `sdfString`, which drops the milliseconds, so "now" is
     * truncated to the whole second.
     */
    private fun nowDate(): Date {
        val dateStr = sdfString.format(Date())
        val pos = ParsePosition(0)
        return sdfString.parse(dateStr, pos)!!
    }

    /**
     * `parse` with a `ParsePosition` returns null instead of throwing, so the `!!` turns bad text
     * into a `NullPointerException`. A null argument becomes the text "null" and fails the same
     * way.
     */
    private fun strToDate(strDate: String?): Date {
        val pos = ParsePosition(0)
        return sdfString.parse(strDate.toString(), pos)!!
    }

    private fun belongCalendar(
        nowTime: Date,
        beginTime: Date,
        endTime: Date
    ): Boolean {
        val date: Calendar = Calendar.getInstance()
        date.time = nowTime
        val begin: Calendar = Calendar.getInstance()
        begin.time = beginTime
        val end: Calendar = Calendar.getInstance()
        end.time = endTime
        // Both bounds are exclusive: a time equal to the begin or the end counts as outside.
        return date.after(begin) && date.before(end)
    }

    /**
     * Both bounds use the "yyyy-MM-dd HH:mm:ss" pattern in the device zone and are compared with
     * the current time truncated to seconds.
     */
    fun belongCalendar(
        begin: String?,
        end: String?
    ): Boolean {
        val beginTime = strToDate(begin)
        val endTime = strToDate(end)
        val now = nowDate()
        return belongCalendar(now, beginTime, endTime)
    }

    fun currentDateTime(): String {
        val now = Date()
        return sdfNormal.format(now)
    }

    fun currentMilli(): Long {
        return System.currentTimeMillis()
    }

    fun currentUTCDateTime(): String {
        // Set on every call because `sdfUTC` is shared, and the quoted 'Z' in its pattern is a
        // literal, so it carries no zone of its own.
        sdfUTC.timeZone = TimeZone.getTimeZone("UTC")
        val now = Date()
        return sdfUTC.format(now)
    }

    fun date2Normal2(date: Date?): String {
        return sdfString.format(date)
    }

    fun dateToLong(date: Date): Long {
        return date.time
    }

    fun filenameDateTime(): String {
        val now = Date()
        return sdfFilename.format(now)
    }

    fun formatTime(date: Date): String {
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return df.format(date)
    }

    @SuppressLint("DefaultLocale")
    fun formatTimer(milliseconds: Long): String {
        // Hours wrap at 24: 3,723,000 ms gives "01:02:03", and 90,000,000 ms (25 h) gives
        // "01:00:00".
        val seconds = milliseconds / 1000 % 60
        val minutes = milliseconds / MINUTE % 60
        val hours = milliseconds / HOUR % 24
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun fromTimeString(time: String): Long {
        var time = time
        // Drops any fractional part, so "01:02:03.5" becomes "01:02:03".
        if (time.indexOf(".") != -1) {
            time = time.substring(0, time.indexOf("."))
        }
        // Trailing empty pieces are removed, so "1:2:" has only two parts and is rejected. A
        // non-numeric part throws `NumberFormatException` from `toLong`.
        val ss = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (ss.size != 3) {
            throw IllegalArgumentException("Can't parse time string: $time")
        }
        // Returns seconds, not milliseconds: "01:02:03" gives 3723.
        return ss[0].toLong() * 60 * 60 + ss[1].toLong() * 60 + ss[2].toLong()
    }

    fun getCalendar(time: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar
    }

    /**
     * Only the smaller time is moved to the start of its day, and the division truncates toward
     * zero. For time2 at 23:00 and time1 at 01:00 the next day, 25 h / DAY = 1. With the arguments
     * swapped, the result is -1.
     */
    fun getDayOffset(time1: Long, time2: Long): Int {
        var time1 = time1
        var time2 = time2
        if (time1 > time2) {
            time2 = getDayStartTime(getCalendar(time2)).timeInMillis
        } else {
            time1 = getDayStartTime(getCalendar(time1)).timeInMillis
        }
        return ((time1 - time2) / DAY).toInt()
    }

    /**
     * Changes the calendar passed in and returns the same instance.
     */
    fun getDayStartTime(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    //    两个时间相差几天
    fun getDays(start: String?, end: String?): Int {
        var d1: Date? = null
        var d2: Date? = null
        try {
            // On a parse failure, `d1` or `d2` stays null and the `!!` below throws
            // `NullPointerException`.
            d1 = sdfString.parse(start.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        try {
            d2 = sdfString.parse(end.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val ca1 = GregorianCalendar()
        val ca2 = GregorianCalendar()
        ca1.time = d1!!
        ca2.time = d2!!
        val millis = ca2.timeInMillis - ca1.timeInMillis
        // Integer division truncates toward zero, so 47 hours counts as 1 day and -47 hours as -1.
        return (millis / DAY).toDouble().toInt()
    }

    fun getNetTime(): Long {
        return try {
            val url = URL("http://www.ntsc.ac.cn")
            val conn = url.openConnection()
            conn.readTimeout = 5000
            conn.connectTimeout = 5000
            // Reads the `Date` header of the HTTP response. Any exception, including a timeout
            // after 5 s, falls back to the device clock.
            conn.connect()
            conn.date
        } catch (e: Exception) {
            Date().time
        }

    }

    fun getRelativeTime(time: Long): String? {
        val currentTime = System.currentTimeMillis()
        if (isSameDate(currentTime, time)) {
            return long2Time(time)
        }
        // Adding one day to `time` and landing on today's local date means `time` was on
        // yesterday's date. The same works with `TwoDAY` below.
        if (isSameDate(currentTime, time + DAY)) {
            return "昨天 " + long2Time(time)
        }
        if (isSameDate(currentTime, time + TwoDAY)) {
            return "前天 " + long2Time(time)
        }
        // A time a YEAR (372 days) or more back gets the dated-with-year form. Other older times
        // omit the year.
        return if (currentTime - time >= YEAR) {
            long2Normal(time)
        } else long2NormalNoYear(time)

    }

    /**
     * Hour, minute and second are zeroed, but the millisecond field keeps its current value.
     * `getDayStartTime` clears it too.
     */
    fun initDateByDay(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.HOUR_OF_DAY , 0)
        calendar.set(Calendar.MINUTE , 0)
        calendar.set(Calendar.SECOND , 0)
        return calendar.time
    }

    fun isSameDate(time1: Long, time2: Long): Boolean {

        // Buckets are local days of the default time zone.
        val zone = TimeZone.getDefault()
        // Shifting each instant by its own offset and dividing by `DAY` gives a local day number.
        // In GMT+08:00, 15:30 UTC and 16:30 UTC on one UTC day become 23:30 and 00:30, so they are
        // different days.
        return (time1 + zone.getOffset(time1)) / DAY == (time2 + zone.getOffset(time2)) / DAY

    }

    fun long2CommonNoSecondStr(time: Long): String {
        return sdfCommonNoSecond.format(Date(time))
    }

    fun long2CommonStr(time: Long): String {
        return sdfCommon.format(Date(time))
    }

    fun long2Date(time: Long): String {
        return sdfOnlyDate.format(Date(time))
    }

    fun long2Date2(time: Long): String {
        return sdfOnlyDate2.format(Date(time))
    }

    fun long2DateNoDay(time: Long): String {
        return sdfOnlyDateNoDay.format(Date(time))
    }

    fun long2DateNoYear(time: Long): String {
        return sdfOnlyDateNoYear.format(Date(time))
    }

    fun long2DateNoYear2(time: Long): String {
        return sdfOnlyDateNoYear2.format(Date(time))
    }

    fun long2Normal(time: Long): String {
        return sdfNormal.format(Date(time))
    }

    fun long2Normal2(time: Long): String {
        return sdfString.format(Date(time))
    }

    fun long2NormalNoYear(time: Long): String {
        return sdfNoYear.format(Date(time))
    }

    fun long2NormalNoYear2(time: Long): String {
        return sdfNoYear2.format(Date(time))
    }

    fun long2OrderDetail(time: Long): String {
        return sdfOrderDetail.format(Date(time))
    }

    fun long2Time(time: Long): String {
        return sdfOnlyTime.format(Date(time))
    }

    fun long2Week(dateTime: Long): String {
        // `DateFormat.format(Object)` accepts a `Number` as epoch milliseconds, so the `Long`
        // needs no `Date` wrapper.
        return sdfStrWeek.format(dateTime)
    }

    fun long2WeekYear(dateTime: Long): String {
        return sdfStrWeekYear.format(dateTime)
    }

    fun long3Time(time: Long): String {
        return yMDString.format(Date(time))
    }

    /**
     * Returns 0 both for empty input and for a parse error, so those cases cannot be told apart
     * from the epoch itself.
     */
    fun milliFormStr(dateStr: String?): Long {
        if (TextUtils.isEmpty(dateStr)) {
            return 0
        }
        return try {
            // Parsed in GMT+08:00 by a formatter of its own, so sdfString keeps the device zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT+08:00")
            val date = sdf.parse(dateStr.toString())
            checkNotNull(date).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }

    }

    fun milliFormUTC(dateStr: String?): Long {
        if (TextUtils.isEmpty(dateStr)) {
            return 0
        }
        return try {
            sdfUTC.timeZone = TimeZone.getTimeZone("UTC")
            // A non-null result is expected whenever `parse` does not throw, so the `!!` is not
            // reached by bad text, which goes to the `catch` instead.
            val date = sdfUTC.parse(dateStr.toString())
            date!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }

    }

    fun milliYMDFormStr(dateStr: String?): Long {
        if (TextUtils.isEmpty(dateStr)) {
            return 0
        }
        return try {
            // Parsed in GMT+08:00 by a formatter of its own, so yMDString (long3Time) keeps the
            // device zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT+08:00")
            val date = sdf.parse(dateStr.toString())
            checkNotNull(date).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }

    }

    //时间转为00:00格式
    fun stringForTime(timeMs: Long): String {
        // Sub-second remainders are dropped. 65,000 ms gives "01:05", and 3,723,000 ms gives
        // "1:02:03" with no zero-padding on the hours.
        val time = (timeMs / 1000).toInt()
        val seconds = time % 60
        val minutes = time / 60 % 60
        val hours = time / 3600
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    @SuppressLint("DefaultLocale")
    fun toTimeString(time: Long): String {
        val seconds = time % 60
        val minutes = time / 60 % 60
        val hours = time / 3600
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun weekName(dateTime: Long): String {
        // Pattern "E" gives the short weekday name in the default locale.
        return sdfWeek.format(dateTime)
    }

    fun formatTime(str: String?): String {
        val pos = ParsePosition(0)
        // Text that does not match "yyyy-MM-dd HH:mm:ss" gives null here, and the `!!` below
        // throws.
        val dateStr = sdfString.parse(str.toString(), pos)
        // This local formatter has the same pattern as the `sdfOnlyDate2` field, which it shadows.
        val sdfOnlyDate2 = SimpleDateFormat("yyyy.MM.dd" , Locale.getDefault())
        return sdfOnlyDate2.format(dateStr!!)
    }
}
