/*
 * An Android Handler that passes each message to a Callback held only through a WeakReference, so
 * queued messages do not keep the callback reachable. While the callback is alive, handleMessage
 * hands the message to onWeakHandleMessage. Once it has been collected, the handler logs that and
 * drops its pending work. The NBSRunnableInspect calls come before and after every dispatch.
 */
package cntv.sdk.player.tool;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有回调的 handler
 */
@NBSInstrumented
public class WeakHandler<T extends WeakHandler.Callback>
                                                        extends Handler
                     {
    private WeakReference<T> weak;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public WeakHandler(T t) {
        weak = new WeakReference<>(t);
    }

    public WeakHandler(Looper looper, T t) {
        super(looper);
        weak = new WeakReference<>(t);
    }

    @Override
    public void handleMessage(Message msg) {
        if (nbsHandler!=null){
            nbsHandler.preRunMethod();
        }
        if (weak != null) {
            T callback = weak.get();
            if (callback != null) {
                callback.onWeakHandleMessage(msg);
                if (nbsHandler!=null){
                    nbsHandler.sufRunMethod();
                }
                return;
            } else {
                LogUtils.i("WeakHandler", "弱引用已经被回收");
            }
        }
        // Passing null removes every pending callback and message posted to this handler, since
        // none can be delivered without the callback.
        this.removeCallbacksAndMessages(null);
        if (nbsHandler!=null){
            nbsHandler.sufRunMethod();
        }
    }

    public interface Callback {
        void onWeakHandleMessage(Message msg);
    }

}
