// Stand-in for a class of the Alibaba UT analytics SDK's internals (com.alibaba.analytics; vendor SDK, not served).
package com.alibaba.analytics.monitor;

import android.content.Context;

/** Follows the network the SDK uploads over: the kind seen at the last refresh. */
public class NetworkMonitor {
    private static volatile String networkKind = "Unknown";

    public static void init(Context context) {
        update(context);
    }

    public static void update(Context context) {
        networkKind = NetworkUtil2.getNetworkInfo(context)[0];
    }
}
