// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {
    /** Hands the connection back as it is, noting its address. */
    public static URLConnection openConnection(URLConnection connection) {
        NBSEvents.add("openConnection", connection == null ? null : connection.getURL());
        return connection;
    }
}
