/*
 * Parses, compares and subtracts date-time strings with SimpleDateFormat, mostly in the yyyy-MM-dd
 * HH:mm:ss pattern, and formats epoch values back to text. Most methods build a fresh formatter
 * per call, so no formatter state is shared between callers. Most helpers catch parse failures and
 * return a neutral value (false, 0 or zeros), while getDistanceTimeLongTime and getDateTimeLong
 * let ParseException reach the caller. Every difference is taken as an absolute value, so swapping
 * the arguments never changes the result.
 */
package com.garlenia.chncpa.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtlis {

    private val distanceTime : String? =null

    /**
     * Pattern strings for callers; inside this object only yyyy_MM_ddHHmmss, yyyy_MM_dd and
     * yyyyAMMddHHmmss are used.
     */
    val  yyyy_MM_ddHHmmss = "yyyy-MM-dd HH:mm:ss"
    val yyyyMMddHHmmss  = "yyyy年MM月dd日 HH:mm:ss"
    val yyyyAMMddHHmmss  = "yyyy.MM.dd HH:mm:ss"
    val yyyyAMM_ddHHmmss  = "yyyy.MM.dd-HH:mm:ss"
    val yyyyAMMddHHmm = "yyyy.MM.dd HH:mm"
    val yyyyAMMdd = "yyyy.MM.dd"
    val MMddHHmmss = "MM月dd日 HH:mm:ss"
    val MMddHHmm = "MM月dd日 HH:mm"
    val yyyy_MM_dd = "yyyy-MM-dd"


    /**
     * 判断服务器时间是否在开始时间与结束时间之间
     */
    fun judgeIsSetBiddingServerTimeSS(startstr:String?, endTimeStr:String?, serverTime:String?) :Boolean{
        // Strict on both ends: a server time equal to start or end gives false. Any exception from
        // parsing also gives false. E.g. start 10:00:00, end 12:00:00, server 12:00:00 gives
        // false.
        val simpleDate = SimpleDateFormat(yyyy_MM_ddHHmmss)
        var date: Date? = null
        var currentDate:Date?=null
        var endTimeDate:Date? =null
        try {
            currentDate = simpleDate.parse(serverTime)
            date = simpleDate.parse(startstr)
            endTimeDate = simpleDate.parse(endTimeStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        val cal2 = Calendar.getInstance()
        cal2.time = date
        val cal3 = Calendar.getInstance()
        cal3.time = endTimeDate
        // 判断日期是否在指定时间段内
        if (calendar.after(cal2) && calendar.before(cal3)) {
            return true
        }
        return false
    }

    /**
     * 判断服务器时间小于startTimeStr
     */
    fun isEffortBefore(serverTime: String?, startTimeStr: String?): Boolean {
        // Compares with the date-only pattern, so equal dates give false; a parse failure also
        // gives false.
        var start: Date? = null
        var currentDate: Date? = null
        val  simpleDate = SimpleDateFormat(yyyy_MM_dd)
        try {
            currentDate = simpleDate.parse(serverTime)
            start = simpleDate.parse(startTimeStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return currentDate!!.before(start)
    }

    /**
     * Builds the formatter with Locale.CHINA and delegates to the SimpleDateFormat overload, which
     * handles null, non-positive and seconds-based values.
     */
    fun formatDate(format: String?, time: Long?): String {
        val f = SimpleDateFormat(format, Locale.CHINA)
        return formatDate(f, time)
    }

    /**
     * Logs getDistanceTimes and getDistanceTime for a fixed pair one day and one second apart, so
     * the expected output is 1, 0, 0, 1 and 1天0小时0分1秒.
     */
    fun mainTest() {
        val distanceTimes =
            getDistanceTimes("2017-01-17 00:10:20", "2017-01-18 00:10:21")
        for (i in distanceTimes.indices) {
            android.util.Log.e("0", "==" + distanceTimes[i] + "==")
        }
        android.util.Log.e(
            "0", "==" + getDistanceTime(
                "2017-01-17 00:10:20",
                "2017-01-18 00:10:21"
            ) + "=="
        )
    }


    /**
     * Absolute difference in whole days, truncated: a gap of 2 days 23 hours gives 2. On
     * ParseException diff is still 0, so 0 is returned.
     */
    @Throws(Exception::class)
    fun getDistanceDays(starttime: String?, endtime: String?): Long {
        // 获得两个时间的毫秒时间差异
        var diff: Long = 0L
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val d1 = sdf?.parse(starttime)
            val d2 = sdf?.parse(endtime)
            var stime = d1!!.time
            var etime = d2!!.time
            diff = if (stime < etime) {
                etime - stime
            } else {
                stime - etime
            }
            var day = diff / (24 * 60 * 60 * 1000)
            return day
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return diff
    }


    //返回的结果依次是：天--时--分--秒
    fun getDistanceTimes(starttime: String?, endtime: String?): LongArray {
        // Splits the absolute difference into days, then leftover hours, minutes and seconds by
        // subtracting the larger units; e.g. 90,061,000 ms gives [1, 1, 1, 1]. A ParseException
        // gives [0, 0, 0, 0].
        val sdf = SimpleDateFormat(yyyy_MM_ddHHmmss)
        val d1: Date
        val d2: Date
        var diff: Long //两个时间的毫秒数差异
        var day:Long = 0 //天数差异
        var hour:Long = 0//小时数差异
        var min:Long =  0//分钟数差异
        var sec :Long =  0//秒数差异
        try {
            d1 = sdf?.parse(starttime)!!
            d2 = sdf?.parse(endtime)!!
            var stime = d1!!.time
            var etime = d2!!.time
            diff = if (stime < etime) {
                etime - stime
            } else {
                stime - etime
            }
            day = diff / (24 * 60 * 60 * 1000)
            hour = diff / (60 * 60 * 1000) - day * 24
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
        } catch (e: ParseException) {
            e.printStackTrace()
            return longArrayOf(0,0,0,0)
        }
        return longArrayOf(day, hour, min, sec)
    }

    /**
     * Same breakdown as getDistanceTimes, rendered with 天/小时/分/秒 suffixes; on ParseException the
     * fields keep 0, giving 0天0小时0分0秒.
     */
    fun getDistanceTime(starttime: String?, endtime: String?): String? {

        var day:Long = 0 //天数差异
        var hour:Long = 0//小时数差异
        var min:Long =  0//分钟数差异
        var sec :Long =  0//秒数差异
        var distanceTime:String? = ""
        val sdf = SimpleDateFormat(yyyy_MM_ddHHmmss)
        var diff: Long
        var d1: Date
        var d2: Date
        try {
            d1 = sdf!!.parse(starttime)!!
            d2 = sdf!!.parse(endtime)!!
            var stime = d1!!.time
            var etime = d2!!.time
            diff = if (stime < etime) {
                etime - stime
            } else {
                stime - etime
            }
            day = diff / (24 * 60 * 60 * 1000)
            hour = diff / (60 * 60 * 1000) - day * 24
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60


        } catch (e: ParseException) {
            e.printStackTrace()
        }

        distanceTime = day.toString() + "天" + hour.toString() + "小时" + min.toString() + "分" + sec.toString() + "秒"

        return distanceTime
    }


    /**
     * True only when end is strictly before start; equal times or a parse failure give false.
     */
    fun isEffectivTwoeDate(startTimeStr:String?, endtime:String?):Boolean{
        var startTime: Date? = null
        var endTime: Date? = null
        val  simpleDate = SimpleDateFormat(yyyy_MM_ddHHmmss)
        try {
            startTime = simpleDate.parse(startTimeStr)
            endTime = simpleDate.parse(endtime)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return endTime!!.before(startTime)
    }


    /**
     * Returns only the hours left over after whole days, 0 to 23: a 25h30m gap gives 1 and a 48h
     * gap gives 0. A parse failure returns 0.
     */
    fun getDistanceTimeLong(starttime: String?, endtime: String?):Long {
        val sdf =  SimpleDateFormat(yyyy_MM_ddHHmmss)
        var d1: Date
        var d2: Date
        var diff:Long=0 //两个时间的毫秒数差异
        var  day:Long=0 //天数差异
        var  hour:Long=0//小时数差异
        var min:Long = 0 //分钟数差异
        var sec:Long = 0 //秒数差异
        try {
            d1 = sdf?.parse(starttime)!!
            d2 = sdf?.parse(endtime)!!
            var stime = d1!!.time
            var etime = d2!!.time
            diff = if (stime < etime) {
                etime - stime
            } else {
                stime - etime
            }
            day = diff / (24 * 60 * 60 * 1000)
            hour = diff / (60 * 60 * 1000) - day * 24
            min = diff / (60 * 1000)
            sec = diff / 1000

        } catch (e: ParseException) {
            e.printStackTrace()
            return hour
        }

        return hour
    }

    /**
     * 获取两个时间相差的秒数
     */
    @Throws(ParseException::class)
    fun getDistanceTimeLongTime(starttime: String?, endtime: String?):Long {
        // Absolute difference in whole seconds, truncated; a ParseException is not caught here and
        // reaches the caller.
        val sdf =  SimpleDateFormat(yyyy_MM_ddHHmmss)
        var d1: Date = sdf.parse(starttime)
        var d2: Date = sdf.parse(endtime)
        var stime = d1.time
        var etime = d2.time
        if (stime < etime) {
            return  (etime - stime)/1000
        } else {
            return   (stime - etime)/1000
        }
    }


    /**
     * Epoch milliseconds for a yyyy-MM-dd HH:mm:ss string, read in the default time zone; parse
     * errors propagate.
     */
    @Throws(ParseException::class)
    fun getDateTimeLong(starttime: String):Long{
        val sdf =  SimpleDateFormat(yyyy_MM_ddHHmmss)
        var d1: Date= sdf?.parse(starttime)!!
        return d1.time
    }


    /**
     * A 13-digit value is taken as milliseconds, anything else as seconds times 1000: 1234567890
     * becomes 1234567890000 ms. Null or non-positive input returns an empty string.
     */
    fun formatDate(format: SimpleDateFormat, time: Long?): String {
        var content = ""
        if (time != null && time > 0) {
            val date = Date(if (time.toString().length == 13) time else time * 1000)
            return format.format(date)
        }

        return content
    }


    /**
     * 转换为 时间戳
     */
    fun parseToLong(time: String?, style: String?): Long {

        // The instance only serves as a SimpleDateFormat for the style pattern; null or shorter
        // than 5 characters returns 0 without parsing, as does a parse failure.
        val sdft = DateFormat.getDateInstance() as SimpleDateFormat
        sdft.applyPattern(style)
        if (time == null || time.length < 5) {
            return 0L
        }
        try {
            val date = sdft.parse(time)
            return date?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0L
        }

    }


    fun getSenvenDayTime():String {
        val  simpleDate = SimpleDateFormat(yyyyAMMddHHmmss)
        val calendar =  Calendar.getInstance()
        // Adding 604,800 seconds through set works because a default Calendar is lenient and
        // carries the overflow into minutes, hours and days, giving now plus seven days.
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) + 3600*24*7)
        var  date = simpleDate.format(calendar.time)
        android.util.Log.e("aa", "7天后是什么时间:"+date)
        return date
    }


    /**
     * Same as parseToLong for a non-null string: input shorter than 5 characters or unparsable
     * returns 0.
     */
    fun formatDataLong(format:String,style:String):Long{

        val sdft = DateFormat.getDateInstance() as SimpleDateFormat
        sdft.applyPattern(style)
        if(format.length<5){
            return 0
        }
        try {
            val date = sdft.parse(format)
            return date!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

}
