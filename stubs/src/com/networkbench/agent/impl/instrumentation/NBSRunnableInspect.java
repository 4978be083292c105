// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

/** Times one run of the runnable that holds it. */
public class NBSRunnableInspect {
    private long begin;

    public void preRunMethod() {
        begin = System.currentTimeMillis();
    }

    public void sufRunMethod() {
        NBSEvents.add("runnable", (System.currentTimeMillis() - begin) + "ms");
    }
}
