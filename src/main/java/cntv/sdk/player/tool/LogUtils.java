/*
 * Decides whether to write to Android logcat and, when allowed, writes there: every public method
 * first calls isEnableOutput, which passes when CNPlayer reports debug mode or when the system
 * property debug.player.log reads "1". Tags get a fixed prefix. Messages are joined to "" so a
 * null message prints as "null" instead of failing.
 */
package cntv.sdk.player.tool;

import android.util.Log;

import java.lang.reflect.Method;

import cntv.sdk.player.config.CNPlayer;

public class LogUtils {

    private static final String LOG_TAG = "Player_Log_";

    private static final String PLAYER_LOG_PROP = "debug.player.log";

    /**
     * 获取系统属性
     */
    @SuppressWarnings("rawtypes")
    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // android.os.SystemProperties is not in the public SDK, so it is reached by
            // reflection; any failure, including a missing class or method, falls back to the
            // default value.
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(null, key, defaultValue));
        } catch (Throwable e) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * 是否开启Log
     */
    private static boolean isEnableOutput() {
        if (CNPlayer.INSTANCE.isDebug()) return true;
        // The property is read again on every log call, with no caching, so logging can be
        // switched on or off at runtime.
        return "1".equals(getSystemProperty(PLAYER_LOG_PROP, "0"));
    }

    /**
     * 输出verbose日志
     */
    public static void v(String tag, String msg) {
        if (isEnableOutput()) Log.v(LOG_TAG + tag, "" + msg);
    }

    /**
     * 输出debug日志
     */
    public static void d(String tag, String msg) {
        if (isEnableOutput()) Log.d(LOG_TAG + tag, "" + msg);
    }

    /**
     * 输出info日志
     */
    public static void i(String tag, String msg) {
        if (isEnableOutput()) Log.i(LOG_TAG + tag, "" + msg);
    }

    /**
     * 输出warn日志
     */
    public static void w(String tag, String msg) {
        if (isEnableOutput()) Log.w(LOG_TAG + tag, "" + msg);
    }

    /**
     * 输出warn日志
     */
    public static void w(String tag, String msg, Throwable e) {
        if (isEnableOutput()) Log.w(LOG_TAG + tag, "" + msg, e);
    }

    /**
     * 输出error日志
     */
    public static void e(String tag, String msg) {
        if (isEnableOutput()) Log.e(LOG_TAG + tag, "" + msg);
    }

    public static void ii(String msg) {
        // Unlike the other methods, this one has no prefixed tag and always logs at error level
        // under its own fixed tag.
        if (isEnableOutput()) Log.e("cacahe_player", "" + msg);
    }

}
