/*
 * Formats numbers and counts of seconds into display strings, and checks phone-number text.
 * Decimal output uses the device's default locale, so the separator may be a comma.
 */
package com.rallavex.abc.common.utils.common

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

object RegularUtils {
    fun floatDecimal1(
        progress: Any
    ): String {
        // progress must be a floating type such as Float, Double or BigDecimal, because %.1f
        // rejects an Int.
        return  String.format(Locale.getDefault(),"%.1f", progress )
    }
    fun floatDecimal2(
        progress: Double
    ): String {
        return  String.format(Locale.getDefault(),"%.2f", progress )
    }

    fun floatTime(
        time: Int
    ): String {
        return  String.format(Locale.getDefault(),"%.1f", time/3600.0 )
    }

    fun floatTime2(
        time: Int
    ): String {
        return  String.format(Locale.getDefault(),"%.2f", time/3600.0 )
    }

    fun floatTimeSToMin(
        time: Int
    ): String {
        // Returns unformatted Double text: 90 gives "1.5" and 100 gives "1.6666666666666667".
        return  (time/60.0).toString()
    }

    fun floatTimeSToMin1(
        time: Int
    ): String {
        return  String.format(Locale.getDefault(),"%.1f", time/60.0 )
    }

    fun getTimeHM(
        time: Int
    ): String {
        if(time<0){
            return "0min"
        }
        val hour=time/3600
        var minute = (time%3600)/60
        // Leftover seconds round the minute up. For 3599, minute goes from 59 to 60, which carries
        // to give "1h0min". For 3661, the result is "1h2min".
        if(time%60>0){
            minute+=1
        }

        val hourReal = if(minute==60) hour+1 else hour
        val minuteReal = if(minute==60) 0 else minute
        return  "${hourReal}h${minuteReal}min"
    }

    /**
     * Returns true for empty input or for text that does not fully match an optional "+digits"
     * prefix followed by 1 and ten digits; a match returns false.
     */
    fun isPhoneNum(phoneNum: String?
    ): Boolean {
        if(TextUtils.isEmpty(phoneNum)){
            return true
        }
        return  !Pattern.matches("(\\+\\d+)?1\\d{10}$", phoneNum.toString() )
    }



}
