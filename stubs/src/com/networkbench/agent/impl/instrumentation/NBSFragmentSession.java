// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

/** Fragment lifecycle markers; the fragment runs its own lifecycle code between them. */
public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String fragmentName) {
    }

    public static void fragmentOnCreateViewBegin(String fragmentName, String baseName, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String fragmentName, String baseName) {
    }

    public static void fragmentSessionResumeBegin(String fragmentName, String baseName) {
    }

    public static void fragmentSessionResumeEnd(String fragmentName, String baseName) {
    }

    public static void fragmentStartEnd(String fragmentName, String baseName) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String fragmentName) {
    }

    public void fragmentSessionPause(String fragmentName, Object fragment) {
    }

    public void fragmentSessionStarted(String fragmentName, String baseName, Object fragment) {
    }
}
