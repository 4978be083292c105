// Stand-in for a class of the Alibaba UT analytics SDK's internals (com.alibaba.analytics; vendor SDK, not served).
package com.alibaba.analytics.monitor;

import android.util.Log;

/** The SDK's log: a tag and key/value pieces; debug lines only while debug is on (ATMAnalytics.turnOnDebug). */
public class Logger {
    private static volatile boolean debug;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void d(String tag, Object... pieces) {
        if (debug) {
            Log.d(tag, join(pieces));
        }
    }

    public static void log(String tag, Object... pieces) {
        d(tag, pieces);
    }

    public static void w(String tag, Object... pieces) {
        Log.w(tag, join(pieces));
    }

    public static void e(String tag, Object... pieces) {
        Log.e(tag, join(pieces));
    }

    private static String join(Object... pieces) {
        StringBuilder sb = new StringBuilder();
        for (Object piece : pieces) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(piece instanceof Throwable ? Log.getStackTraceString((Throwable) piece) : String.valueOf(piece));
        }
        return sb.toString();
    }
}
