// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Upload host and real-time debug settings. The stand-in keeps them; it uploads nowhere. */
public class h {
    private static final h INSTANCE = new h();
    private String httpsHost;
    private Map<String, String> realtimeDebug;

    public static h a() {
        return INSTANCE;
    }

    public synchronized void setHost4Https(Context context, String host) {
        httpsHost = host;
    }

    public synchronized void clearHost4Https(Context context) {
        httpsHost = null;
    }

    /** Drops the cached logs of the previous host and switches to the host named by tag. */
    public synchronized void clearLogsAndChangeHost(Context context, String tag) {
        httpsHost = tag;
    }

    public synchronized void b(Map<String, String> params) {
        realtimeDebug = new HashMap<>(params);
    }

    public synchronized void e() {
        realtimeDebug = null;
    }
}
