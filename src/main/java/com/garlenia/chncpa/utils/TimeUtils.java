/*
 * Formats, splits and compares times for display, with labels in Chinese. Timestamps may arrive as
 * 10-digit seconds or as milliseconds, and toMillis scales the former before formatting or
 * comparing. The status and date checks compare against getServerTimeStamp, which reads the device
 * clock. Each formatter is built per call with the default time zone.
 */
package com.garlenia.chncpa.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    /**
     * duration is in seconds and minutes are not capped at 60, so 125 gives "02’05”" and 3725
     * gives "62’05”".
     */
    public static String formatDuration(int duration) {
        return String.format(Locale.getDefault(),
                "%02d’%02d”", duration / 60, duration % 60);
    }

    public static String format(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Dashes become slashes so yyyy-MM-dd text is in the slash form read by the Date(String)
        // constructor, which throws IllegalArgumentException on text it cannot parse.
        date = date.replace("-", "/");
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(new Date(date));
    }

    public static String format(long time, String pattern) {
        time = toMillis(time);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(time);
    }

    /**
     * 时间转字符串，保留小时
     */
    public static String formatDurationHour(long time, int source) {
        return formatDuration(time, source, true);
    }

    /**
     * 时间转字符串
     */
    public static String formatDuration(long time, int source) {
        return formatDuration(time, source, false);
    }

    /**
     * 时间转字符串，source 为 1 时 time 为毫秒，为 2 时 time 为秒.
     */
    private static String formatDuration(long time, int source, boolean isShowHour) {
        // A source other than 1 or 2 leaves this at 0, so the result is "00:00", or "00:00:00"
        // with the hour shown.
        int timeInSecond = 0;
        switch (source) {
            case 1:
                // Integer division drops partial seconds, so 1999 ms counts as 1 second.
                time /= 1000;
                timeInSecond = (int) time;
                break;
            case 2:
                timeInSecond = (int) time;
                break;
        }

        // Example: 3725 seconds gives second 5 and minute 62, then hour 1 and minute 2, so
        // "01:02:05".
        int second = timeInSecond % 60;
        int minute = timeInSecond / 60;
        int hour = minute / 60;
        minute %= 60;

        if (isShowHour)
            return String.format("%02d:%02d:%02d", hour, minute, second);

        // Without a forced hour, the hour appears only when nonzero: 125 seconds gives "02:05".
        if (hour > 0)
            return String.format("%02d:%02d:%02d", hour, minute, second);
        else
            return String.format("%02d:%02d", minute, second);
    }

    /**
     * [0]：天数 , [1]：小时 , [2]：分钟 , [3]：秒钟
     */
    public static Long[] getDayHourMin(long time) {
        Long[] dayHourMin = new Long[4];
        // time is in milliseconds; 90061000 gives 1 day, 1 hour, 1 minute and 1 second, each field
        // taken from the remainder of the larger unit.
        long days = time / (1000 * 60 * 60 * 24);
        long hours = (time % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (time % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (time % (1000 * 60)) / 1000;
        dayHourMin[0] = days;
        dayHourMin[1] = hours;
        dayHourMin[2] = minutes;
        dayHourMin[3] = seconds;
        return dayHourMin;
    }


    /**
     * @return 获取今天的日期字符串
     */
    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    /**
     * @param template 向前或向后多少天
     * @return 通过当前日期向前或向后多少天获取对应的日期字符串
     */
    public static String[] getDayDate(int template) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Calendar.add carries into month and year, so a negative template moves back across month
        // ends; the result is {MM-dd, yyyy-MM-dd}.
        c.add(Calendar.DAY_OF_MONTH, template);
        String time = simpleDateFormat.format(c.getTime());
        String time1 = simpleDateFormat1.format(c.getTime());
        return new String[]{time1, time};
    }

    /**
     * @param time    一个时间
     * @param context 上下文
     * @return 判断time和当前时间比较的结果
     */
    public static boolean isBefore(String time, Context context) {

        long serverTimeStamp = getServerTimeStamp(context);
        Date serverDate = new Date(serverTimeStamp);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        String nowTime = simpleDateFormat1.format(serverDate);
        // Joining the parts turns yyyy-MM-dd into one yyyyMMdd number whose order matches date
        // order, so time must use the same zero-padded dash form; the result is true when time is
        // today or earlier.
        int i = stringToInt(time.split("-"));
        int I = stringToInt(nowTime.split("-"));
        return i <= I;
    }

    /**
     * @param start   开始时间
     * @param end     结束时间
     * @param context 上下文
     * @return 通过开始时间和结束时间和当前时间判断目前进行的状态
     */
    public static String getStyle(long start, long end, Context context) {
        // Both bounds are scaled first so seconds and milliseconds compare on the same scale.
        start = toMillis(start);
        end = toMillis(end);

        long serverTimeStamp = getServerTimeStamp(context);
        if (serverTimeStamp - end > 0) {
            return "已结束";
        }
        if (start - serverTimeStamp > 0) {
            return "未开始";
        }
        // Reached when now lies within start and end, both ends included.
        return "正在直播";
    }

    /**
     * @param strings 需要合成数字的字符串数组
     * @return 把传递进来的字符串合并成一个Int整数
     */
    public static int stringToInt(String[] strings) {
        String a = "";
        for (int i = 0; i < strings.length; i++) {
            a += strings[i];
        }
        // An empty array or any non-digit part makes parseInt throw NumberFormatException.
        return Integer.parseInt(a);
    }

    /**
     * @return 传进来一个time时间对时间进行格式更换 例如08:30
     */
    public static String getTime(long time) {
        time = toMillis(time);
        Date date1 = new Date(time);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
        return simpleDateFormat1.format(date1);
    }

    public static String getTimeStr(long time) {
        // Unlike getTime, time is not scaled here, so it must already be in milliseconds.
        Date date1 = new Date(time);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat1.format(date1);
    }

    /**
     * @param context 上下文
     * @return 当前系统时间戳
     */
    public static long getServerTimeStamp(Context context) {
        return System.currentTimeMillis();
    }

    /**
     * 10 位的秒级时间戳转换为毫秒
     */
    private static long toMillis(long time) {
        // Only exactly ten decimal digits count as seconds: 1700000000 becomes 1700000000000,
        // while a 13-digit millisecond value passes unchanged.
        if (String.valueOf(time).length() == 10)
            time = time * 1000;
        return time;
    }

    /**
     * @param add 需要在当前时间基础上前后默认多少天
     * @return 通过传递进来的一个数字计算通过当前时间转化成星期的形式
     */
    public static String getWeek(int add) {
        Calendar instance = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; adding add lets the cases wrap, so
        // Saturday (7) plus 2 gives 9, Monday. A sum outside -1 to 9 returns "".
        int day = instance.get(Calendar.DAY_OF_WEEK) + add;
        String res = "";
        switch (day) {
            case -1:
                res = "周五";
                break;
            case 0:
                res = "周六";
                break;
            case 1:
                res = "周日";
                break;
            case 2:
                res = "周一";
                break;
            case 3:
                res = "周二";
                break;
            case 4:
                res = "周三";
                break;
            case 5:
                res = "周四";
                break;
            case 6:
                res = "周五";
                break;
            case 7:
                res = "周六";
                break;
            case 8:
                res = "周日";
                break;
            case 9:
                res = "周一";
                break;
        }
        return res;
    }

    /**
     * @param time 需要和当前时间做比较的时间
     * @return 转换time时间对应日期是星期几 如 “一”
     */
    public static String dayForWeeks(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        int dayForWeek = 0;
        try {
            // Formatting and reparsing sets the calendar to local midnight of that day; on
            // ParseException it keeps the current time.
            c.setTime(format.parse(format.format(new Date(time))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Maps Sunday=1…Saturday=7 onto Monday=1…Sunday=7 for the switch below.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            dayForWeek = 7;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }

        String weekString = format.format(new Date(time));
        switch (dayForWeek) {
            case 1:
                weekString = "一";
                break;

            case 2:
                weekString = "二";
                break;

            case 3:
                weekString = "三";
                break;

            case 4:
                weekString = "四";
                break;

            case 5:
                weekString = "五";
                break;

            case 6:
                weekString = "六";
                break;

            case 7:
                weekString = "日";
                break;

            default:
                break;
        }
        return weekString;
    }

    /**
     * 取得当月天数
     */
    public static int getDayCount(int month, int year) {
        int dayCount = 0;
        // month is 1 to 12; any other value returns 0. February uses only the divisible-by-4 rule.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayCount = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                dayCount = 30;
                break;
            case 2:
                if ((year % 4 == 0)) {
                    dayCount = 29;
                } else {
                    dayCount = 28;
                }
                break;
        }
        return dayCount;
    }

    public static long getServerTimeStamp() {
        return System.currentTimeMillis();
    }

    public static long getServerTimeStampOfPhp() {
        // Current time in whole seconds, the scale toMillis expects for 10-digit values.
        return System.currentTimeMillis() / 1000;
    }

    public static int getFlag(long time) {
        time = toMillis(time);
        // 1 when time is still in the future, else 0; time may be seconds or milliseconds.
        if (time - getServerTimeStamp() > 0) {
            return 1;
        }
        return 0;
    }

    public static String toFormatDate(String time) {
        // From yyyy-MM-dd HH:mm:ss text, characters 5 to 15 give MM-dd HH:mm; shorter non-empty
        // text throws StringIndexOutOfBoundsException.
        return !TextUtils.isEmpty(time) ? time.substring(5, 16) : "";
    }

    public static boolean isThisWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        // Week numbers follow the default locale's first day of week and minimal days in the first
        // week.
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(time));
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        return paramWeek == currentWeek;
    }

    public static boolean isYesterDay(long time) {
        Calendar cal = Calendar.getInstance();
        // Zeroing the time fields gives local midnight, and subtracting a day gives yesterday's
        // midnight; time is truncated the same way, so equality means time falls on yesterday's
        // date.
        clearCalendar(cal, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        long calDate = cal.getTimeInMillis();
        cal.setTimeInMillis(time);
        clearCalendar(cal, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        long nowDate = cal.getTimeInMillis();
        return calDate == nowDate;
    }


    /**
     * Each listed field is set to 0; the calendar is changed in place.
     */
    private static void clearCalendar(Calendar calendar, int... types) {
        for (int type : types)
            calendar.set(type, 0);
    }

    public static boolean isToday(long time) {
        return isThisTime(time, "yyyy-MM-dd");
    }

    public static boolean isThisMonth(long time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * Equality of the formatted strings means the same period: with yyyy-MM any time in the
     * current month and year matches.
     */
    private static boolean isThisTime(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String param = format.format(date);
        String now = format.format(new Date());
        return param.equals(now);
    }

    /**
     * 如果为00:00:00，则显示 为 00:00
     */
    public static String handleTimeShow(String ysTime) {
        // Empty input gives "00:00"; "00:03:15" becomes "03:15", while "01:02:05" and text not
        // split into three parts are returned as given.
        if (TextUtils.isEmpty(ysTime)) {
            return "00:00";
        }
        String[] split = ysTime.split(":");
        if (split.length == 3 && split[0].equals("00")) {
            return split[1] + ":" + split[2];
        }
        return ysTime;
    }
    /**
     * A duration in seconds when isSecond ("195" gives "03:15", "3725" gives "01:02:05"), else
     * a time text as handleTimeShow takes it.
     */
    public static String handleTimeShows(String ysTime, boolean isSecond) {
        // Anything but a digits-only string in seconds mode goes straight to handleTimeShow.
        if (!isSecond || TextUtils.isEmpty(ysTime) || !TextUtils.isDigitsOnly(ysTime)) {
            return handleTimeShow(ysTime);
        }
        long seconds = Long.parseLong(ysTime);
        // Builds hh:mm:ss and lets handleTimeShow drop a zero hour; hours are not capped at 24.
        return handleTimeShow(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
    public static Boolean getExpiredState(long endTime){
     // endTime is compared in milliseconds without scaling; true once now reaches or passes it.
     return getServerTimeStamp()-endTime>=0;
    }
}
