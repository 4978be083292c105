/*
 * Wraps a ChannelRequestCallable in a FutureTask so the request can run on an executor while
 * callers check isDone and get. One shared instance is kept in a static field. getInstance builds
 * a new task when none exists or the current one was cancelled. reset only clears the field, so a
 * task already running goes on and still notifies its listeners. getState and addCallback delegate
 * to the wrapped callable.
 */
package app.auth;

import android.content.Context;

import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.util.concurrent.FutureTask;

/**
 * 渠道请求任务，保存一个共享实例
 */
public class ChannelRequestFutureTask extends FutureTask<Integer> {

    public static ChannelRequestFutureTask instance;
    /**
     * The callable is kept here because FutureTask gives no access to it, and the state and
     * listener calls need it.
     */
    public ChannelRequestCallable callable;

    public ChannelRequestFutureTask(ChannelRequestCallable channelRequestCallable) {
        super(channelRequestCallable);
        this.callable = channelRequestCallable;
    }

    public static synchronized ChannelRequestFutureTask getInstance(Context context) {
        // A finished task that was not cancelled is handed out again, so without reset its old
        // result keeps coming back.
        if (instance == null || instance.isCancelled()) {
            instance = new ChannelRequestFutureTask(new ChannelRequestCallable(context));
        }
        LogUtil.i("ChannelRequestFutureTask", "ChannelRequestFutureTask get new instance: " + instance);
        return instance;
    }

    public static void reset() {
        instance = null;
    }
    
    public int getState() {
        // -1 means no callable is attached; otherwise this is the callable's 1/2/3 request state.
        if (callable == null) {
            return -1;
        } else {
            return callable.getState();
        }
    }

    public void addCallback(ChannelResultListener listener) {
        callable.addCallback(listener);
    }
}
