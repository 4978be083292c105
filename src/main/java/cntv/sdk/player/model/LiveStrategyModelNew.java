/*
 * Fetches the live playback strategy (bitrate tables) and passes it to a listener, falling back to
 * the locally stored default config when the service cannot deliver one. getLiveStrategy signs the
 * request with an auth-key and sends it asynchronously. On network failure it retries, first on
 * the normal host (level 2) and then twice on the accelerated host (levels 1 and 0), and on status
 * "24" it re-signs once with server time. changeDefaultStratgy and convertLiveStrategyNew turn the
 * default config into the same result type.
 */
package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.LiveDefaultVdnInfo;
import cntv.sdk.player.bean.LiveStrategyNew;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.DefaultLiveStrategy;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.interfaces.ILiveStrategyModelNew;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import okhttp3.Headers;

/**
 * 直播配置策略模块
 */
public class LiveStrategyModelNew implements ILiveStrategyModelNew {
    /**
     * Server time from a status "24" reply, used once as the auth-key time and then reset. It is
     * private, so it is separate from the field of the same name in LiveModelNew.
     */
    private long serverMills = 0;

    /**
     * Nothing clears this flag, so this instance re-signs at most once.
     */
    private boolean isAuthKeyRetry = false;

    @Override
    public void getLiveStrategy(final GetLiveStrategyNewListener listener) {
        getLiveStrategy(listener, 2);
    }

    /**
     * 获取直播配置策略
     */
    private void getLiveStrategy(final GetLiveStrategyNewListener listener, final int retry) {
        String vn = CNPlayer.INSTANCE.getLiveVdnVn();
        String liveNewConfigBaseUrl = "";
        // 优先取普通的url
        if (retry == 2) {
            liveNewConfigBaseUrl = CNPlayer.INSTANCE.getUrlData().getNewLiveConfigUrl();
            // 重试时取加速url
        } else if (retry == 1 || retry == 0) {
            liveNewConfigBaseUrl = CNPlayer.INSTANCE.getUrlData().getNewLiveConfigSpeedUrl();
        }

        // Only retries 2, 1 and 0 give a URL; an empty one falls back to the default strategy.
        if (TextUtils.isEmpty(liveNewConfigBaseUrl)) {
            changeDefaultStratgy(listener, null);
            return;
        }
        // start only feeds the auth-key; unlike the VDN request, the query carries no starttime.
        long start = serverMills == 0 ? System.currentTimeMillis() : serverMills;
        serverMills = 0;

        StringBuilder u = new StringBuilder();
        u.append(StringUtils.addParams(liveNewConfigBaseUrl));
        String utdid = CNPlayer.INSTANCE.getUtdid();

        Headers.Builder heard = new Headers.Builder();
        // The video ID is empty, so the signature covers only the time, the random part and the
        // key.
        heard.add("auth-key", ModelHelper.buildAuthKey("", start + "", CNPlayer.INSTANCE.getLiveVdnKey()));
        heard.add("Origin", "https://app.example");
        heard.add("Referer", "https://app.example");

        final String url = u.toString() + "vn=" + vn + "&uid=" + utdid;

        LogUtils.i("Model", "直播策略请求：" + url);
        HttpUtils.exec(url, heard.build(), new JsonHttpListener<LiveStrategyNew>() {
            @Override
            public void onSuccess(LiveStrategyNew liveStrategyNew) {
                LogUtils.i("Model", "直播策略：\n" + getResponseString());
                // 按照规则重新请求
                if (!isAuthKeyRetry && liveStrategyNew != null && liveStrategyNew.getStatus() != null
                        && "24".equals(liveStrategyNew.getStatus()) && liveStrategyNew.getGt() != 0) {
                    // The re-signed request goes through the public entry, so it starts again at
                    // level 2 on the normal host, whatever level this reply came from.
                    serverMills = liveStrategyNew.getGt();
                    getLiveStrategy(listener);
                    isAuthKeyRetry = true;
                    LogUtils.i("Model", "直播策略  status = 25 重新计算auth-key");
                } else {
                    // A reply is accepted only with ack "yes" and status "1"; anything else,
                    // including a null body, takes the default strategy.
                    if (liveStrategyNew != null && "yes".equals(liveStrategyNew.getAck()) && "1".equals(liveStrategyNew.getStatus())) {
                        listener.onGetLiveStrategyFinish(true, this, liveStrategyNew);
                    } else {
                        changeDefaultStratgy(listener, this);
                    }
                }
            }

            @Override
            public void onFailure(Exception e, String response) {
                LogUtils.i("vdnInfo", " 直播策略接口请求失败 onfail exception:" + e + "\n");
                // Trace: a network failure at level 2 resends at 1, at 1 it resends at 0, and at 0
                // it falls back to the default. Any other failure falls back at once.
                if (isHttpNetWorkException(e)) {
                    if (retry == 2 || retry == 1) {
                        getLiveStrategy(listener, retry - 1);
                    } else if (retry == 0) {
                        changeDefaultStratgy(listener, this);
                    } else {
                        listener.onGetLiveStrategyFinish(false, this, null);
                    }
                } else {
                    changeDefaultStratgy(listener, this);
                }
            }
        });
    }

    /**
     * 切换默认策略请求
     */
    private void changeDefaultStratgy(GetLiveStrategyNewListener listener, URLAnswer urlAnswer) {
        // Reports success only when a default config exists, and failure with a null result
        // otherwise.
        LiveDefaultVdnInfo.ClientConfigBean clientConfigBean = DefaultLiveStrategy.INSTANCE.getDefaultVDNStrategy();
        if (clientConfigBean != null) {
            listener.onGetLiveStrategyFinish(true, urlAnswer, convertLiveStrategyNew(clientConfigBean));
        } else {
            listener.onGetLiveStrategyFinish(false, urlAnswer, null);
        }
    }

    /**
     * 将策略bean转为通用的Bean
     * @param clientConfigBean  兜底策略请求的Bean
     * @return  直播策略Bean
     */
    private LiveStrategyNew convertLiveStrategyNew(LiveDefaultVdnInfo.ClientConfigBean clientConfigBean) {
        // Only the four bitrate tables are copied; ack and status stay unset, unlike a service
        // reply that passed the ack and status check.
        LiveStrategyNew liveStrategy = new LiveStrategyNew();
        liveStrategy.setBitrate_info(clientConfigBean.getBitrate_info());
        liveStrategy.setBitrate_desc(clientConfigBean.getBitrate_desc());
        liveStrategy.setCdnbitrate_info(clientConfigBean.getCdnbitrate_info());
        liveStrategy.setUserbitrate_info(clientConfigBean.getUserbitrate_info());
        return liveStrategy;
    }
}
