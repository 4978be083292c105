/*
 * Writes tracker messages to the Android log, and only when logging is enabled. Every method
 * checks isEnable() on each call and adds a shared prefix to the caller's tag. Logging is on when
 * the tracker singleton's debug flag is set, or when the system property "debug.tracker.log" is
 * "1".
 */
package cntv.sdk.player.tracker;

import android.util.Log;

import java.lang.reflect.Method;

public class LogUtils {
    private static final String TRACKER_LOG_PROP = "debug.tracker.log";
    private static final String LOG_TAG = "Tracker_Log_";


    /**
     * Reads an Android system property through reflection. Any failure, such as the hidden class
     * or method being unavailable, silently returns the default.
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        String property = defaultValue;
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            property = (String) get.invoke(null, propName, defaultValue);
        } catch (Throwable ignored) {
        }
        return property;
    }

    public static boolean isEnable() {
        if (CNVideoTracker.INSTANCE.getDebug()) {
            return true;
        }
        // The property must equal exactly "1". An unset property yields "0" and keeps logging off.
        return "1".equals(getSystemProperty(TRACKER_LOG_PROP, "0"));
    }

    public static void v(String tag, String msg) {
        if (isEnable()) {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to Log.
            Log.v(LOG_TAG + tag, "" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isEnable()) {
            Log.d(LOG_TAG + tag, "" + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isEnable()) {
            Log.i(LOG_TAG + tag, "" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isEnable()) {
            Log.w(LOG_TAG + tag, "" + msg);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (isEnable()) {
            Log.w(LOG_TAG + tag, "" + msg, throwable);
        }
    }

    public static void e(String tag, String msg) {
        if (isEnable()) {
            Log.e(LOG_TAG + tag, "" + msg);
        }
    }

    /**
     * Writes at debug level under the same enable check as d.
     */
    public static void outStatistics(String tag, String msg) {
        if (isEnable()) {
            Log.d(LOG_TAG + tag, "" + msg);
        }
    }
}
