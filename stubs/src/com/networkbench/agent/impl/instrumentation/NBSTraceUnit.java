// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

/** One trace of a screen: its name and when it began. */
public class NBSTraceUnit {
    public final String name;
    public final long startTime;

    public NBSTraceUnit(String name) {
        this.name = name;
        this.startTime = System.currentTimeMillis();
    }
}
