/*
 * An IntentService that refreshes channel data on its worker thread. If there is no helper, or the
 * current helper is not working, it runs the channel request task right here. If the helper is
 * busy, it schedules another refresh 10 seconds later with the same app id and key. A missing
 * intent or bundle is only logged.
 */
package com.drarano.allnetlogin.sdk;

import app.auth.AuthHelper;
import app.auth.AuthProxyManager;
import app.auth.ChannelRequestFutureTask;
import app.netlogin.util.HttpUtil;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.util.concurrent.FutureTask;

public class RefreshService extends IntentService {

    public RefreshService() {
        // Names the IntentService worker thread.
        super("RefreshService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogUtil.i("RefreshService", "开始请求渠道数据");
        String errorMsg;
        if (intent == null) {
            errorMsg = "intent 为空，停止请求渠道数据";
        } else {
            Bundle data = intent.getBundleExtra("extra_data");
            if (data == null) {
                errorMsg = "intent 中数据为空，停止请求渠道数据";
            } else {
                // Bundle.getInt gives 0 and getString gives null for missing keys; these values
                // are used only when rescheduling.
                int appId = data.getInt("app_id");
                String appKey = data.getString("app_key");
                LogUtil.i("RefreshService", "RefreshService onHandleIntent");
                AuthHelper helper = AuthProxyManager.getInstance(this).getHelper();
                if (helper != null) {
                    LogUtil.i("RefreshService", "当前渠道正在工作中？" + helper.isWorking());
                }
                if (helper == null || !helper.isWorking()) {
                    FutureTask task = ChannelRequestFutureTask.getInstance(this);
                    // A FutureTask runs only once and its run() does nothing after completion, so
                    // a finished singleton is reset and fetched again to get a fresh task.
                    if (task.isDone()) {
                        ChannelRequestFutureTask.reset();
                        task = ChannelRequestFutureTask.getInstance(this);
                    }
                    // Runs synchronously on this service's worker thread, so onHandleIntent blocks
                    // until the request finishes; the early return skips the final log line.
                    task.run();
                    return;
                } else {
                    // For example, a current time of 1,000,000 ms schedules the next refresh at
                    // 1,010,000 ms.
                    HttpUtil.scheduleRefresh(this, System.currentTimeMillis() + 10000, appId, appKey);
                    errorMsg = "当前渠道正在工作中，将延迟更新数据";
                }
            }
        }
        LogUtil.i("RefreshService", errorMsg);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i("RefreshService", "RefreshService onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }
}
