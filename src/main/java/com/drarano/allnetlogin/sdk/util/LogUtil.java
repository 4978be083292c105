/*
 * Static logging wrappers controlled by one process-wide flag that starts as false. Each of d, e
 * and i writes to Logcat and passes the message to writeLogToFile only when the flag is on.
 */
package com.drarano.allnetlogin.sdk.util;

import android.content.Context;
import android.util.Log;

/**
 * 日志打印工具类
 *
 */
public class LogUtil {

    /**
     * 日志打印开关
     */
    public static boolean isLogEnabled;

    public static boolean isLogEnabled() {
        return isLogEnabled;
    }

    /**
     * 设置日志打印
     *
     * @param enabled log是否打印
     */
    public static void setLogEnabled(Context context, boolean enabled) {
        // The flag is static, so the change applies to every later log call in the process;
        // nothing here saves it.
        isLogEnabled = enabled;

    }

    public static void d(String TAG, String msg) {
        if (isLogEnabled) {
            Log.d(TAG, msg);
            // Only the message goes to writeLogToFile; the tag is not passed along.
            writeLogToFile(msg);
        }
    }

    public static void e(String TAG, String msg) {
        if (isLogEnabled) {
            Log.e(TAG, msg);
            writeLogToFile(msg);
        }
    }

    public static void i(String TAG, String msg) {
        if (isLogEnabled) {
            Log.i(TAG, msg);
            writeLogToFile(msg);
        }
    }

    public static void writeLogToFile(String msg) {
    }
}
