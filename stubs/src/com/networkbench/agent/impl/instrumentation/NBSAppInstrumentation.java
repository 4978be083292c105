// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

public class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
        NBSEvents.add("activityCreateEnd", null);
    }

    public static void activityRestartBeginIns(String name) {
        NBSEvents.add("activityRestartBegin", name);
    }

    public static void activityRestartEndIns() {
        NBSEvents.add("activityRestartEnd", null);
    }

    public static void activityStartEndIns() {
        NBSEvents.add("activityStartEnd", null);
    }

    public static void activityResumeBeginIns(String name) {
        NBSEvents.add("activityResumeBegin", name);
    }

    public static void activityResumeEndIns() {
        NBSEvents.add("activityResumeEnd", null);
    }
}
