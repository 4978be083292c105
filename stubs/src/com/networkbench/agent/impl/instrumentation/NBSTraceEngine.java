// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    private static volatile NBSTraceUnit current;

    public static void startTracing(String name) {
        current = new NBSTraceUnit(name);
        NBSEvents.add("startTracing", name);
    }

    public static void startTracingInFragment(String name) {
        current = new NBSTraceUnit(name);
        NBSEvents.add("startTracingInFragment", name);
    }

    /** The trace begun last, or null. */
    public static NBSTraceUnit currentTrace() {
        return current;
    }
}
