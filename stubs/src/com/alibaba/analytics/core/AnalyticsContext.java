// Stand-in for a class of the Alibaba UT analytics SDK's internals (com.alibaba.analytics; vendor SDK, not served).
package com.alibaba.analytics.core;

import android.content.Context;

/** The SDK's context: the application it was started with and the switched-off collection flags. */
public class AnalyticsContext {
    private static final AnalyticsContext INSTANCE = new AnalyticsContext();
    private volatile Context context;
    private volatile long disabledFlags;

    public static AnalyticsContext getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void setDisabledFlags(long flags) {
        disabledFlags = flags;
    }

    /** Whether the collection named by this flag (1 device id, 2 subscriber id, 67108864 Wi-Fi MAC) is switched off. */
    public boolean isDisabled(long flag) {
        return (disabledFlags & flag) != 0;
    }
}
