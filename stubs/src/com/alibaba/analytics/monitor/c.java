// Stand-in for the Alibaba UT analytics SDK's Base64 codec (com.alibaba.analytics.monitor.c, obfuscated; vendor SDK, not served).
package com.alibaba.analytics.monitor;

import android.util.Base64;

/** Base64 with the platform codec; flags as android.util.Base64 (2 = NO_WRAP). */
public class c {
    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }
}
