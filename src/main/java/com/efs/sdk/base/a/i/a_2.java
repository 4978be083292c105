/*
 * Runs a recurring job on a looper taken from another class's static field: the constructor queues
 * message 0 for 60 seconds later, and each handled message calls the subclass's a() and queues the
 * next one, inside instrumentation hooks.
 */
package com.efs.sdk.base.a.i;

import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public abstract class a_2 extends Handler {
  public com.efs.sdk.base.a.d.a_2 a;
  public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

  a_2() {
    super(com.efs.sdk.base.a.h.a.a_2.a.getLooper());
    sendEmptyMessageDelayed(0, 60000);
  }

  @Override
  public void handleMessage(Message msg) {
    NBSRunnableInspect nbsHandler = this.nbsHandler;
    if (nbsHandler != null) {
      nbsHandler.preRunMethod();
    }
    super.handleMessage(msg);
    a();
    // Queuing after a() returns makes each 60 seconds count from the end of the previous run.
    sendEmptyMessageDelayed(0, 60000);
    NBSRunnableInspect nbsHandlerAfter = this.nbsHandler;
    if (nbsHandlerAfter != null) {
      nbsHandlerAfter.sufRunMethod();
    }
  }

  abstract void a();
}
