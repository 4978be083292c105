// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String name) {
        NBSEvents.add("fragmentCreateEnd", name);
    }

    public static void fragmentOnCreateViewBegin(String name, String base, ViewGroup container) {
        NBSEvents.add("fragmentCreateViewBegin", name);
    }

    public static void fragmentOnCreateViewEnd(String name, String base) {
        NBSEvents.add("fragmentCreateViewEnd", name);
    }

    public static void fragmentSessionResumeBegin(String name, String base) {
        NBSEvents.add("fragmentResumeBegin", name);
    }

    public static void fragmentSessionResumeEnd(String name, String base) {
        NBSEvents.add("fragmentResumeEnd", name);
    }

    public static void fragmentStartEnd(String name, String base) {
        NBSEvents.add("fragmentStartEnd", name);
    }

    public static void setUserVisibleHint(boolean visible, String name) {
        NBSEvents.add("fragmentVisible " + visible, name);
    }

    public void fragmentSessionPause(String name, Object fragment) {
        NBSEvents.add("fragmentPause", name);
    }

    public void fragmentSessionStarted(String name, String base, Object fragment) {
        NBSEvents.add("fragmentStarted", name);
    }
}
