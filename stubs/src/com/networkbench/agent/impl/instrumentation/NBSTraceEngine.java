// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

/** Starts the trace of an activity or fragment; keeps the name of the last one started. */
public class NBSTraceEngine {
    private static volatile String currentTrace;

    public static void startTracing(String name) {
        currentTrace = name;
    }

    public static void startTracingInFragment(String name) {
        currentTrace = name;
    }
}
