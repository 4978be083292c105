// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

/** Brackets a Runnable's run(); the runnable itself runs its own code between the two calls. */
public class NBSRunnableInspect {
    public void preRunMethod() {
    }

    public void sufRunMethod() {
    }
}
