// Stand-in for the Alibaba UT analytics SDK's AnalyticsMgr (com.alibaba.analytics, vendor SDK, not served).
package com.alibaba.analytics;

/** Holds the signed-in user account and the debug switch the SDK would attach to its uploads. */
public class AnalyticsMgr {
    private static String userId;
    private static String userNick;
    private static String userExtra;
    private static boolean debug;

    /** Updates the user account: id, nick and an optional extra. */
    public static synchronized void a(String id, String nick, String extra) {
        userId = id;
        userNick = nick;
        userExtra = extra;
    }

    public static synchronized void a(boolean on) {
        debug = on;
    }
}
