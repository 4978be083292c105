// Stand-in for FloatWindow's logger (com.yhao.floatwindow.utils.L, JitPack only, not served):
// it writes to the Android log under FloatWindow's tag.
package com.yhao.floatwindow.utils;

import android.util.Log;

public class L {
    private static final String TAG = "FloatWindow";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
