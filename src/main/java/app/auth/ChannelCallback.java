/*
 * Listener attached to a pending channel request that turns the result code into a HelperCallback
 * notification. onResult runs on the thread that calls notifyCallbacks, usually the executor
 * worker, or on the caller of addCallback if the result was already known. It therefore does
 * database and helper work where it is called, and posts only the user callback to the main-thread
 * handler.
 */
package app.auth;

import app.auth.store.AuthDbManager;
import app.netlogin.util.Util;

import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.util.List;

public class ChannelCallback implements ChannelResultListener {

    public final AuthProxyManager manager;
    public final int operatorType;
    public final HelperCallback callback;

    public ChannelCallback(AuthProxyManager proxyManager,int operatorType,HelperCallback callback){
        this.manager = proxyManager;
        this.operatorType = operatorType;
        this.callback = callback;
    }

    @Override
    public void onResult(int state) {
        //渠道请求已结束
        if(state ==  80000){
            // On success it reads the rows for the operator type captured at registration. It
            // installs a helper built from the first row into the manager before posting, because
            // OnSuccessRunnable reads that field when it runs.
            List<AuthInfo2> infos = AuthDbManager.getInstance(AuthProxyManager.getContextOf(manager)).queryChannels(operatorType);
            if(infos.size() > 0){
                AuthInfo2 authInfo = infos.get(0);
                LogUtil.i("AuthProxyManager", "request channel success, get local auth info:"+infos);
                AuthProxyManager.setHelperOf(manager,Util.createChannel(AuthProxyManager.getContextOf(manager), authInfo));
                if(callback != null) {
                    //注意:存入 mainPost,防止子线程更新UI线程报错!
                    AuthProxyManager.getHandlerOf(manager).post(new OnSuccessRunnable(this));
                }
            }
        }else {
            // Any code other than 80000 is reported as null on the main thread.
            if(callback != null) {
                //注意:存入 mainPost,防止子线程更新UI线程报错!
                AuthProxyManager.getHandlerOf(manager).post(new OnFailureRunnable(this));
            }
        }
    }
}
