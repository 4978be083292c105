// Stand-in for a class of the Alibaba UT analytics SDK's internals (com.alibaba.analytics; vendor SDK, not served).
package com.alibaba.analytics.monitor;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ForegroundChecker {
    /** True when this app's process is the foreground one. */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
