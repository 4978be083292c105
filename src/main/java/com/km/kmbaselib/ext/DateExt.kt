/*
 * Converts between text and Date with Locale.CHINA formats, building a new SimpleDateFormat on
 * each call because one instance is not safe to share across threads.
 */
package com.km.kmbaselib.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** "yyyy-MM-dd HH:mm:ss" 转时间，格式不符时为 null */
fun String.toDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): Date? = try {
    SimpleDateFormat(pattern, Locale.CHINA).parse(this)
} catch (e: ParseException) {
    null
}

/** 时:分，如 "19:30" */
fun Date.toHm(): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(this)

/** 日，如 "08" */
fun Date.getCurrentDay(): String = SimpleDateFormat("dd", Locale.CHINA).format(this)

/** 月，如 "05月" */
fun Date.getCurrentMonth(): String = SimpleDateFormat("MM月", Locale.CHINA).format(this)

/** 星期，如 "周一" */
fun Date.getCurrentWeek(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array:
    // Monday, value 2, picks "周一".
    return arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[calendar.get(Calendar.DAY_OF_WEEK) - 1]
}
