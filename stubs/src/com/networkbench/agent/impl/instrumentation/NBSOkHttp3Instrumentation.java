// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

/** Builds the OkHttp client; the agent would add its interceptor first, here the builder is built as is. */
public class NBSOkHttp3Instrumentation {
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
