// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    /** Builds the client from the caller's builder as it is. */
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        NBSEvents.add("okhttpClient", null);
        return builder.build();
    }
}
