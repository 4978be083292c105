// Stand-in for the Tingyun APM agent (com.networkbench, not served): the app runs with no APM; it measures and sends nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

/** Sees each touch before the activity dispatches it; the activity still dispatches it itself. */
public class NBSGestureInstrument {
    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
