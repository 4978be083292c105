// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

/** Activity lifecycle markers; the activity runs its own lifecycle code between them. */
public class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String activityName) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityStartEndIns() {
    }

    public static void activityResumeBeginIns(String activityName) {
    }

    public static void activityResumeEndIns() {
    }
}
