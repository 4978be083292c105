// Stand-in for the Alibaba UT analytics SDK's AnalyticsMgr (com.alibaba.analytics, vendor SDK, not served).
package com.alibaba.analytics;

import com.alibaba.analytics.monitor.Logger;

/** Holds the signed-in user account the SDK would attach to its uploads; switches the SDK's debug log. */
public class AnalyticsMgr {
    private static String userId;
    private static String userNick;
    private static String userExtra;

    /** Updates the user account: id, nick and an optional extra. */
    public static synchronized void a(String id, String nick, String extra) {
        userId = id;
        userNick = nick;
        userExtra = extra;
    }

    public static synchronized void a(boolean on) {
        Logger.setDebug(on);
    }
}
