/*
 * Keeps one process-wide foreground flag and calls every registered listener only when that flag
 * flips. init seeds the flag once from ForegroundChecker, and later calls to updateForeground
 * drive each change after that. All the static state is read and written under the class lock. The
 * flag starts as true, so listeners only ever hear about the move to background or a later return
 * to foreground.
 */
package com.alibaba.analytics.monitor;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Trigger foreground and background event.<br/>
 * Call {@link BackgroundTrigger#init(Application)} when <b>application</b> started.
 */
public class BackgroundTrigger {
    private static boolean initialized = false;
    private static boolean isForeground = true;
    /**
     * Listeners are also iterated and changed under the class lock, so the synchronized wrapper is
     * not the only guard.
     */
    private static List<AppStateListener> listeners = Collections.synchronizedList(new ArrayList<AppStateListener>());

    public static synchronized void init(Application application) {
        if (!initialized) {
            Logger.d("BackgroundTrigger", "init BackgroundTrigger");
            // If the app starts in the background, this flips the flag from true to false and
            // calls onBackground on any listener added before init.
            updateForeground(ForegroundChecker.isAppOnForeground(application.getApplicationContext()));
            initialized = true;
        }
    }

    public static synchronized void addListener(AppStateListener listener) {
        if (null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
            // A late listener is brought up to date with an immediate onBackground; no
            // onForeground is sent because foreground is the starting assumption.
            if (!isForeground) {
                listener.onBackground();
            }
        }
    }

    public static synchronized void removeListener(AppStateListener listener) {
        if (null == listener) {
            return;
        }
        listeners.remove(listener);
    }

    public static interface AppStateListener {
        /**
         * Application cut to foreground
         */
        public void onForeground();

        /**
         * Application cut to background
         */
        public void onBackground();
    }

    // background and foreground
    public static synchronized void updateForeground(boolean isCurrForeground) {
        Logger.d("BackgroundTrigger", "Old IsAppOnForeground", isForeground, "Current IsAppOnForeground", isCurrForeground);
        // Repeated reports of the same state are ignored, so each listener gets one callback per
        // change.
        if (isForeground != isCurrForeground) {
            isForeground = isCurrForeground;
            for (int i = 0; i < listeners.size(); i++) {
                if (isCurrForeground) {
                    listeners.get(i).onForeground();
                } else {
                    listeners.get(i).onBackground();
                }
            }
        }
    }
}
