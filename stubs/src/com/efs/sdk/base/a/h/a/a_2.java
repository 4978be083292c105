// Stand-in for a class of Umeng's EFS SDK (com.efs.sdk.base.a.h.a.a_2, obfuscated; vendor SDK, not served).
package com.efs.sdk.base.a.h.a;

import android.os.HandlerThread;

/** The SDK's worker thread, whose looper its timed handlers run on. */
public class a_2 {
    public static final HandlerThread a;

    static {
        a = new HandlerThread("efs-base");
        a.start();
    }
}
