// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

/** One measured unit of an activity's trace; the instrumented classes only hold a field of this type. */
public class NBSTraceUnit {
}
