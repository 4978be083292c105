/*
 * Fetches the live strategy on each call: it reads the policy address from CNPlayer's URL data,
 * sends it through HttpUtils with a JsonHttpListener that parses the body into LiveStrategy, and
 * reports the result to the caller's listener.
 */
package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.LiveStrategy;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.interfaces.ILiveStrategyModel;
import cntv.sdk.player.tool.LogUtils;

/**
 * The old live path's strategy: the live policy file (livePolicyUrl) read as a LiveStrategy.
 */
public class LiveStrategyModel implements ILiveStrategyModel {

    @Override
    public void getLiveStrategy(final GetLiveStrategyListener listener) {
        String url = CNPlayer.INSTANCE.getUrlData().getLivePolicyUrl();
        // A null or empty address ends the call after a log line, and the listener is never
        // called, so a caller waiting on it gets no answer.
        if (TextUtils.isEmpty(url)) {
            LogUtils.i("Model", "直播策略请求地址为空");
            return;
        }
        LogUtils.i("Model", "直播策略请求：" + url);
        HttpUtils.exec(url, new JsonHttpListener<LiveStrategy>() {
            @Override
            public void onSuccess(LiveStrategy liveStrategy) {
                // The JsonHttpListener itself is passed on as the URLAnswer of the request.
                listener.onGetLiveStrategyFinish(true, this, liveStrategy);
            }

            @Override
            public void onFailure(Exception e, String response) {
                // On failure the strategy is null, and the exception and the raw response are
                // dropped here.
                listener.onGetLiveStrategyFinish(false, this, null);
            }
        });
    }
}
