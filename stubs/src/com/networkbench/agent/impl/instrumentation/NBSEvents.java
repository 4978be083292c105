// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The agent's in-memory record: one line per call, "event name", with the time it was told. */
public final class NBSEvents {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());
    private static final List<Long> TIMES = Collections.synchronizedList(new ArrayList<Long>());

    private NBSEvents() {
    }

    static void add(String event, Object name) {
        synchronized (EVENTS) {
            EVENTS.add(name == null ? event : event + " " + name);
            TIMES.add(System.currentTimeMillis());
        }
    }

    /** What the agent was told so far, in order. */
    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<String>(EVENTS);
        }
    }
}
