// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.background;

import java.util.ArrayList;
import java.util.List;

/** Counts the started activities, as the agent tells foreground from background. */
public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();
    private final List<String> started = new ArrayList<String>();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted(String name) {
        started.add(name);
    }

    public synchronized void activityStopped(String name) {
        started.remove(name);
    }

    /** True while some activity is started. */
    public synchronized boolean isForeground() {
        return !started.isEmpty();
    }
}
