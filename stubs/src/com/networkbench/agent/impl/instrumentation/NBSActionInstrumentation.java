// Stand-in for the Tingyun (networkbench) APM agent, which no registry serves: it records what it is told in memory.
package com.networkbench.agent.impl.instrumentation;

import android.view.MenuItem;
import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view) {
        NBSEvents.add("clickEnter", view == null ? null : view.getClass().getName());
    }

    public static void onClickEventExit() {
        NBSEvents.add("clickExit", null);
    }

    public static void onOptionsItemSelectedEnter(MenuItem item, Object owner) {
        NBSEvents.add("optionsItemEnter", owner == null ? null : owner.getClass().getName());
    }

    public static void onOptionsItemSelectedExit() {
        NBSEvents.add("optionsItemExit", null);
    }
}
