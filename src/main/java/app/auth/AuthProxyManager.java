/*
 * Process-wide singleton that supplies the AuthHelper in use, trying memory first, then the local
 * channel table, then a fresh network request. requestHelper is synchronized on the instance.
 * helper can also be set from worker threads, by ChannelRequestCallable on success and by
 * ChannelCallback. The static getXxxOf/setHelperOf accessors are how ChannelCallback and
 * OnSuccessRunnable reach these fields. Results reach the HelperCallback synchronously on the
 * caller's thread in the memory, database and finished-task cases, and through the main-thread
 * handler when the request is still pending.
 */
package app.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.auth.store.AuthDbManager;
import app.netlogin.util.Util;

import com.drarano.allnetlogin.sdk.AuthManager;
import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.util.List;

public class AuthProxyManager {

    public static AuthProxyManager instance;
    public AuthHelper helper;
    /**
     * Bound to the main looper so that ChannelCallback can post results onto the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;

    public AuthProxyManager(Context context) {
        // The application context is kept so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static AuthHelper setHelperOf(AuthProxyManager manager, AuthHelper helper) {
        manager.helper = helper;
        return helper;
    }

    public static Context getContextOf(AuthProxyManager manager) {
        return manager.context;
    }

    public static AuthHelper getHelperOf(AuthProxyManager manager) {
        return manager.helper;
    }

    public static Handler getHandlerOf(AuthProxyManager manager) {
        return manager.mainHandler;
    }

    public AuthHelper getHelper() {
        return helper;
    }

    public void setHelper(AuthHelper helper) {
        this.helper = helper;
    }

    /**
     * 代理管理类单列需要 context
     */
    public static synchronized AuthProxyManager getInstance(Context context) {
        // Only the first caller's context is used; contexts passed in later calls are ignored.
        if (instance == null) {
            instance = new AuthProxyManager(context);
        }
        return instance;
    }


    /**
     * 获取可用的 AuthHelper，结果通过回调返回，失败时返回 null
     * 
     * @param helperCallback 回调返回
     */
    public synchronized void requestHelper(HelperCallback helperCallback) {

        // A helper already in memory is delivered at once on the caller's thread.
        if(this.helper != null) {
            //1.内存中已经有一个 helper，可以直接返回(缓存)
            if(helperCallback != null) {
                helperCallback.onHelperReady(this.helper);
            }
        }else {
            //2.内存中没有 helper，查询本地数据库
            int operatorType = AuthManager.getOperatorType(context);
            // Rows are filtered by the current operator type, and the first row becomes the
            // helper.
            List<AuthInfo2> infos = AuthDbManager.getInstance(context).queryChannels(operatorType);
            if(infos.size() > 0) {
                //2.1 本地有渠道信息，直接用本地(缓存)
                AuthInfo2 authInfo = infos.get(0);
                LogUtil.i("AuthProxyManager", "get local auth info:"+infos);
                AuthHelper helper = Util.createChannel(context, authInfo);
                setHelper(helper);
                if(helperCallback != null) {
                    helperCallback.onHelperReady(helper);
                }
            }else {
                //3.内存和数据库都没有，重新请求渠道数据
                ChannelRequestFutureTask.reset();
                ChannelRequestFutureTask task = ChannelRequestFutureTask.getInstance(context);
                //状态为 1 表示任务尚未执行
                if (task.getState() == 1) {
                    Util.getExecutor().execute(task);
                }
                LogUtil.i("AuthProxyManager", "futureTask.isDone() = " + task.isDone());

                //3.1 任务未完成，添加回调，完成以后通知
                if(!task.isDone()) {
                    // The request is still running, so ChannelCallback will deliver the result
                    // later on the main thread, using the operator type captured now.
                    task.addCallback(new ChannelCallback(this, operatorType, helperCallback));
                }else {
                    //3.2 任务已完成，直接判断结果
                    int code = 0;
                    try {
                        // get() does not block here because the task is already done. 80000 means
                        // the callable has inserted fresh rows, so the table is queried again.
                        code = task.get();
                        if (code == 80000) {
                            //去本地重新查一下结果
                            infos = AuthDbManager.getInstance(context).queryChannels(operatorType);
                            if (infos.size() > 0) {
                                AuthInfo2 authInfo = infos.get(0);
                                LogUtil.i("AuthProxyManager", "request channel success, get local auth info:" + infos);
                                AuthHelper helper = Util.createChannel(context, authInfo);
                                setHelper(helper);
                                if(helperCallback != null) {
                                    helperCallback.onHelperReady(helper);
                                }
                            }
                        } else {
                            // Any other result code discards the task, so the next request starts
                            // a new one, and null is reported.
                            ChannelRequestFutureTask.reset();
                            if(helperCallback != null) {
                                helperCallback.onHelperReady(null);
                            }
                        }
                    } catch (Exception e) {
                        // An exception thrown from get() is handled like a failed result code.
                        LogUtil.e("AuthProxyManager", "future task get() exception: " + e.getMessage());
                        ChannelRequestFutureTask.reset();
                        if(helperCallback != null) {
                            helperCallback.onHelperReady(null);
                        }
                    }
                }
            }
        }
    }
}
