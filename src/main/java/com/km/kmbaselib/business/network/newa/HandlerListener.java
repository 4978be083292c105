/*
 * Adapts Android Handler dispatch into a typed callback: each delivered Message is copied into a
 * HandlerMessage, with arg1 becoming whatTag and the Bundle's "json" string becoming json, and
 * then passed to the subclass's handlerMessage. Building it with a Looper chooses the thread on
 * which that callback runs.
 */
package com.km.kmbaselib.business.network.newa;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public abstract class HandlerListener extends Handler {

    public HandlerListener() {
    }

    public HandlerListener(Looper looper) {
        super(looper);
        
    }

    @Override
    public void handleMessage(Message message) {
                                // The instrumentation hooks on nbsHandler bracket the whole
                                // dispatch, so the subclass callback runs between them.
                                if(nbsHandler!=null)nbsHandler.preRunMethod();
        super.handleMessage(message);
        HandlerMessage msg = new HandlerMessage();
        msg.what = message.what;
        msg.obj = message.obj;
        msg.whatTag = message.arg1;
        msg.arg2 = message.arg2;
        if (message.getData() != null) {
            msg.json = message.getData().getString("json");
        }
        handlerMessage(msg);
                                if(nbsHandler!=null)nbsHandler.sufRunMethod();
    }

    public abstract void handlerMessage(HandlerMessage msg);

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
}
