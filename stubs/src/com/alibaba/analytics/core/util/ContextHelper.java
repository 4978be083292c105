// Stand-in for a class of the Alibaba UT analytics SDK's internals (com.alibaba.analytics; vendor SDK, not served).
package com.alibaba.analytics.core.util;

import android.content.Context;

import com.alibaba.analytics.monitor.NetworkUtil2;

/** The device context the SDK attaches to its logs; refreshed when the network changes. */
public class ContextHelper {
    private static volatile String access = "Unknown";
    private static volatile String accessSubtype = "Unknown";

    public static void refresh(Context context) {
        String[] info = NetworkUtil2.getNetworkInfo(context);
        access = info[0];
        accessSubtype = info[1];
    }
}
