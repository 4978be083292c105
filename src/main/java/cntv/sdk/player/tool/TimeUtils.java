/*
 * Converts timestamps between 10-digit seconds and 13-digit milliseconds, formats and parses dates
 * with SimpleDateFormat in the device's default zone and locale, and builds relative text such as
 * "5分钟前" from the gap to the current clock. The unit is chosen from the value's range: 1000000000
 * to 9999999999 means seconds and 13-digit values mean milliseconds. Other values are passed
 * through, or in getDateFormat(long) replaced by the current time. Most string entry points catch
 * parse errors and return 0 or "".
 */
package cntv.sdk.player.tool;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils  {

    private static final int MINUTE = 60;
    private static final int HOUR = 3600;
    private static final int DAY = 86400;

    public static boolean isLessOneMinute(String time) {
        boolean result = false;
        try {
            // The value is parsed as a double, so "59.9" and negative values count as less than a
            // minute, and non-numeric text gives false.
            double longTime = Double.parseDouble(time);
            if ((longTime) < 60) {
                result = true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return result;
    }

    /**
     *得到当前毫秒数,比如1431572693621
     * @return long
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 得到当前秒数，比如1431572693
     * @return
     */
    public static long currentTimeSecond() {
        return System.currentTimeMillis() / 1000;
    }

    public static long getTimeMillis(String timestamp) {
        long timeMillis = 0;
        try {
            // Text that cannot be parsed gives 0. Otherwise the value is normalised to
            // milliseconds by the long overload.
            timeMillis = Long.parseLong(timestamp);
        } catch (Exception e) {
            return 0L;
        }
        return getTimeMillis(timeMillis);
    }

    public static long getTimeSecond(String timestamp) {
        long timeSecond = 0;
        try {
            timeSecond = Long.parseLong(timestamp);
        } catch (Exception e) {
            return 0L;
        }
        return getTimeSecond(timeSecond);
    }

    public static long getTimeSecond(long timestamp) {
        // 1431572693 is returned as is and 1431572693621 becomes 1431572693. Values outside both
        // ranges, such as 11-digit or negative numbers, come back unchanged.
        if (1000000000L <= timestamp && timestamp <= 9999999999L) {
            return timestamp;
        } else if (1000000000000L <= timestamp && timestamp <= 9999999999999L) {
            return timestamp / 1000L;
        }
        return timestamp;
    }

    /**
     * 是否是时间戳
     * @param timeStamp
     * @return
     */
    public static boolean isTimestamp(long timeStamp) {
        return isTimestamp(String.valueOf(timeStamp));
    }

    /**
     * 是否是时间戳
     * @param timeStamp
     * @return
     */
    public static boolean isTimestamp(String timeStamp) {
        // Only the length is checked, so "abcdefghij" passes. Through the long overload,
        // -123456789 passes because its text has 10 characters.
        return timeStamp != null && (timeStamp.length() == 10 || timeStamp.length() == 13);
    }

    /**
     * 时间戳转成日期格式
     * @param timeStamp 时间戳
     * @param format : "yyyy-MM-dd HH:mm:ss", "yyyy年MM月"
     * @return
     */
    public static String getDateFormat(String timeStamp, String format) {
        String timeStr = "";
        long timeMillis;
        try {
            // Both a parse failure and an invalid pattern are caught and logged, and the result is
            // "".
            timeMillis = Long.parseLong(timeStamp);
            timeStr = getDateFormat(timeMillis, format);
        } catch (Exception e) {
            LogUtils.e("Error", e.toString());
        }

        return timeStr;
    }

    public static String getDateFormat(long timeMillis, String format) {
        Date timeDate;
        // 0 and any value outside both ranges format the current time, not the epoch.
        if (timeMillis > 999999999L && timeMillis < 10000000000L) {
            // 10位时间戳
            timeDate = new Date(timeMillis * 1000);
        } else if (timeMillis > 999999999999L && timeMillis < 10000000000000L) {
            // 13位时间戳
            timeDate = new Date(timeMillis);
        } else {
            // 当前时间
            timeDate = new Date();
        }

        return getDateFormat(timeDate, format);
    }

    /**
     * 日期转成字符串格式
     * @param timeDate 日期
     * @param format : "yyyy-MM-dd HH:mm:ss", "yyyy年MM月"
     * @return
     */
    public static String getDateFormat(Date timeDate, String format) {
        // A new formatter is made on every call, so threads never share one. An invalid pattern
        // throws IllegalArgumentException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String timeStr = sdf.format(timeDate);

        return timeStr;
    }

    /**
     * 按指定格式将日期字符串解析为毫秒时间戳
     * @param dateStr
     * @param format
     * @return 返回0,代表解析错误
     */
    public static long getTimeFormatPattern(String dateStr, String format) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // On failure, parse with a ParsePosition returns null instead of throwing, and getTime
            // on null throws, which gives 0. A date at exactly epoch also gives 0. Parsing stops
            // once the pattern is satisfied, so trailing text is ignored.
            long time = formatter.parse(dateStr, new ParsePosition(0)).getTime();

            return time;
        } catch (Exception e) {
            return 0L;
        }

    }

    /**
     * 返回相对于今天的天数,今天为0,昨天为-1,明天为1
     * @param timeMillis 时间戳毫秒
     * @return 相对天数
     */
    public static int getToday(long timeMillis) {
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.MILLISECOND, 0);
        long times = cl.getTimeInMillis();
        if (timeMillis >= times) {
            // The gap is counted in fixed 24-hour units from local midnight: 30 hours after
            // today's midnight gives 1.
            return (int) ((timeMillis - times) / (24 * 60 * 60 * 1000L));
        } else {
            // Subtracting times-1 shifts the division so that any moment yesterday maps to -1. One
            // ms before midnight gives 0/day-1 = -1, exactly 24 hours before gives -1, and one ms
            // earlier gives -2.
            return ((int) ((timeMillis - (times - 1)) / (24 * 60 * 60 * 1000L)) - 1);
        }
    }

    /**
     * 返回指定月份有几天
     * @return 当月最大天数
     */
    public static int getMonthDays(int year, int month) {
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.YEAR, year);
        // month is 1-based and Calendar.MONTH is 0-based. The day is set to 1 so that the current
        // day, such as 31, cannot spill into the next month.
        cl.set(Calendar.MONTH, month - 1);
        cl.set(Calendar.DAY_OF_MONTH, 1);
        // roll moves the date back from the 1st and wraps within the same month to its last day
        // without changing the month, so February of a leap year gives 29.
        cl.roll(Calendar.DATE, -1);
        return cl.get(Calendar.DATE);
    }

    /**
     * 获取昨天日期
     * @return 格式: 20150603
     */
    public static String getYesterday() {
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date());
        cl.add(Calendar.DATE, -1);

        return getDateFormat(cl.getTime(), "yyyyMMdd");
    }

    /**
     * 得到昨天的时间戳(秒)
     * @return 秒
     */
    public static long getYesterdayTimeStampSecond() {
        // This is exactly 86400 seconds before now, not yesterday's midnight.
        return new Date().getTime() / 1000 - DAY;
    }

    /**
     * 获取今天日期
     * @return 格式: 20150603
     */
    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * 获取昨天日期
     * @return 格式: 20150603
     */
    public static String getYesterdayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date(System.currentTimeMillis() - 86400000));
        return date;
    }

    /**
     * 要为多少天前,需要自定义
     */
    public static String getRecentDays(int recentday, String format) {
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.MILLISECOND, 0);
        // The day offset is counted in int before it is widened by 1000L. The result is a 13-digit
        // millisecond value, so getDateFormat(long) formats it directly.
        long times = cl.getTimeInMillis() - (recentday * 24 * 3600) * 1000L;

        return getDateFormat(times, format);
    }

    /**
     * 获取时分秒
     * @return 格式: 12:08:09
     */
    public static String getTime2Int(int millis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // Using GMT+0 treats millis as a duration, so 3723000 gives "01:02:03". It wraps after 24
        // hours: 90000000 gives "01:00:00".
        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        Date d = new Date(millis);
        String s = format.format(d);
        return s;
    }

    /**
     * 计算时间 毫秒转换成00:00:00的形式
     * @param time
     * @return
     */
    public static String calculatTime(int time) {
        // 3723000 gives 1 hour, then 123000 ms left, 2 minutes and 3 seconds, so "01:02:03". Hours
        // do not wrap, so 90000000 gives "25:00:00".
        int hours = time / (1000 * 60 * 60);
        int rest = time - hours * 60 * 60 * 1000;
        int minutes = rest / (1000 * 60);
        int seconds = (rest - minutes * 60 * 1000) / 1000;
        if (seconds >= 60) {
            seconds = seconds % 60;
            minutes += seconds / 60;
        }
        if (minutes >= 60) {
            minutes = minutes % 60;
            hours += minutes / 60;
        }

        return (hours < 10 ? "0" + String.valueOf(hours) : String.valueOf(hours)) + ":" +
                (minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes)) + ":" +
                (seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds));
    }

    /**
     * 获取指定天数前0:00:00的时间戳(秒)
     * @return
     */
    public static long getAtMidnightTimeMillis(int before) {
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.MILLISECOND, 0);
        // The result is in seconds: before = 1 gives yesterday's local midnight in epoch seconds.
        long times = cl.getTimeInMillis() / 1000 - before * 24 * 3600;

        return times;
    }

    /**
     * 求时间差
     * @param time
     * @return
     */
    public static String getDescriptionTimeFromTimestamp(String time) {
        long parsed = Long.parseLong(time);
        // A trimmed length over 10 digits means milliseconds, otherwise seconds. Non-numeric input
        // throws NumberFormatException, which is not caught here.
        long timestamp = time.trim().length() > 10 ? parsed : parsed * 1000;
        //现在的时间戳与计算时间戳相差时间
        long timeGap = (System.currentTimeMillis() - timestamp) / 1000;//与现在时间相差秒数
        System.out.println("timeGap: " + timeGap);
        String timeStr;
        // Each threshold is strict: a gap of exactly 3600 s fails the hour test and gives "60分钟前".
        // Future times give a negative gap and "1分钟前".
        if (timeGap > DAY) {
            // 超过1天
            Date timeDate;
            try {
                if (time.trim().length() > 10) {
                    timeDate = new Date(Long.parseLong(time));
                } else {
                    timeDate = new Date(Long.parseLong(time)*1000);
                }
            } catch (Exception e) {
                timeDate = new Date();
            }
            timeStr = getDateFormat(timeDate, "yyyy-MM-dd");
            return timeStr;
        } else if (timeGap > HOUR) {
            timeStr = timeGap / HOUR + "小时前";
            return timeStr;
        } else if (timeGap > MINUTE) {
            timeStr = timeGap / MINUTE + "分钟前";
            return timeStr;
        } else {
            timeStr = "1分钟前";
            return timeStr;
        }
    }
    /**
     * 时间间隔描述
     * Description 1小时前，5分钟前等
     */
    public static String getTimeChainFromTimestamp(String time) {
        if (TextUtils.isEmpty(time)) return "";

        // The input is normalised to milliseconds. Unparseable or non-positive input gives "".
        long timestamp = getTimeMillis(time);
        if (timestamp <= 0) {
            return "";
        }

        //现在的时间戳与计算时间戳相差时间
        long timeGap = (System.currentTimeMillis() - timestamp) / 1000;//与现在时间相差秒数
        System.out.println("timeGap: " + timeGap);
        if (timeGap > DAY) {
            // 超过1天
            return timeGap / DAY + "天前";
        } else if (timeGap > HOUR) {
            return timeGap / HOUR + "小时前";
        } else if (timeGap > MINUTE) {
            return timeGap / MINUTE + "分钟前";
        } else {
            return "1分钟前";
        }
    }

    /**
     * 获取毫秒时间戳
     * @param timestamp
     * @return
     */
    public static long getTimeMillis(long timestamp) {
        // Only values in the 10-digit second range are scaled: 1431572693 becomes 1431572693000.
        // Everything else is returned unchanged.
        if (1000000000L <= timestamp && timestamp <= 9999999999L) {
            return timestamp * 1000L;
        }
        return timestamp;
    }
}
