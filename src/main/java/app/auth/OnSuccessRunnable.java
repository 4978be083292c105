/*
 * Main-thread task that ChannelCallback posts after installing a helper. It reads the manager's
 * helper when it runs, not when it was posted, so a helper set in between is the one that gets
 * delivered.
 */
package app.auth;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public class OnSuccessRunnable implements Runnable {

    public final ChannelCallback channelCallback;
    public transient NBSRunnableInspect nbsHandler;

    public OnSuccessRunnable(ChannelCallback channelCallback){
        this.channelCallback = channelCallback;
        this.nbsHandler = new NBSRunnableInspect();
    }
    @Override
    public void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        // The callback is non-null because ChannelCallback checks it before posting.
        channelCallback.callback.onHelperReady(AuthProxyManager.getHelperOf(channelCallback.manager));
    }
}
