// Stand-in for the Alibaba UT analytics SDK (com.ut.mini, obfuscated names as the tree calls them; vendor SDK, not served).
package com.ut.mini;

import android.app.Application;

import com.alibaba.analytics.core.AnalyticsContext;

/** The SDK's entry point: init with the app's settings, and the default tracker. */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final UTTracker tracker = new UTTracker();
    private boolean autoPageTrack = true;
    private Application app;
    private String appKey;
    private String appVersion;
    private String channel;

    public static d_2 a() {
        return INSTANCE;
    }

    /** Turns off the automatic page tracking; the app reports its pages itself (ATMPageTracker). */
    public void M() {
        autoPageTrack = false;
    }

    public synchronized void a(Application application, a_2 config) {
        app = application;
        AnalyticsContext.getInstance().setContext(application);
        appKey = config.b() == null ? null : config.b().getAppkey();
        appVersion = config.D();
        channel = config.E();
        tracker.setGlobalProperty("_appKey", appKey);
        tracker.setGlobalProperty("_appVersion", appVersion);
        tracker.setGlobalProperty("_channel", channel);
    }

    public UTTracker a_6() {
        return tracker;
    }

    /** Would upload the stored logs at once; this stand-in stores and uploads nothing. */
    public void saveAndUploadLogs() {
    }
}
