package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.NoSuccessfulException;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.interfaces.ILiveModel;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import com.google.gson.JsonSyntaxException;

import okhttp3.Headers;

/**
 * 直播请求VDN数据
 */

@SuppressWarnings({"ResultOfMethodCallIgnored", "StringBufferReplaceableByString"})
public class LiveModel extends LiveStrategyModel implements ILiveModel {

    @Override
    public void getLiveVdnInfo(boolean isTimeShift, final String channelId, final int vTokenPos, final String vtoken, final String channelIdConfig, final String flowFreeIp,final String hbss, final GetLiveVdnInfoListener listener) {
        // Starting with retryCount 1 allows at most two attempts.
        getLiveVdnInfo(isTimeShift, channelId, vTokenPos, vtoken, channelIdConfig, flowFreeIp,hbss, listener, 1);
    }

    /**
     * 获取直播VDN请求 (重试一次)
     *
     * @param channelId        频道ID
     * @param vTokenPos        vtoken位置 1:请求头 2:URL参数
     * @param vtoken           vtoken
     * @param channelIdConfig  channelIdConfig
     * @param flowFreeIp       免流IP
     * @param retryCount       剩余重试次数
     * @param listener         监听
     */
    private void getLiveVdnInfo(boolean isTimeShift,
                                final String channelId,
                                final int vTokenPos,
                                final String vtoken,
                                final String channelIdConfig,
                                final String flowFreeIp,
                                final String hbss,
                                final GetLiveVdnInfoListener listener,
                                final int retryCount) {

        String liveVdnInfoUrl = CNPlayer.INSTANCE.getUrlData().getLiveVdnUrl();

        // An empty configured address ends the call with no listener callback, including during a
        // retry.
        if (TextUtils.isEmpty(liveVdnInfoUrl)) {
            LogUtils.i("Model", "直播VDN请求地址为空");
            return;
        }

        StringBuilder buffer = new StringBuilder();
        // 1.地址加上固定参数以及自定义参数
        buffer.append(StringUtils.addParams(liveVdnInfoUrl));
        // 2.频道参数
        buffer.append("channel=");
        // 3.频道前缀配置
        buffer.append(channelIdConfig).append(channelId);
        // 5.频道ID
        buffer.append("&client=androidapp&im=1&channel_id=").append(channelId);
        // 6.播放器参数
        buffer.append("&video_player=1");
        // 7 hbss参数
        buffer.append("&hbss=").append(hbss);
        // 8 vtoken 和 vtokenpos 参数

        if ((vTokenPos == 1 || vTokenPos == 2)) {
            // Position 2 puts a non-empty token into the query, and position 1 sends it as a
            // header below. Any other position sends no token.
            if (vTokenPos == 2 && !TextUtils.isEmpty(vtoken)) {
                buffer.append("&vtoken=").append(vtoken);
            }
        }
        // 10 免流IP参数
        ModelHelper.appendFlowFreeIpParam(buffer, flowFreeIp);

        // 12 请求头
        Headers.Builder headers = new Headers.Builder();
        headers.add("utdid", CNPlayer.INSTANCE.getUtdid());

        // vtokenpos is added only when a token is present, after the flow-free IP parameter.
        if (vTokenPos == 1 && !TextUtils.isEmpty(vtoken)) {
            buffer.append("&vtokenpos=").append(vTokenPos);
            headers.add("vtoken", vtoken);
        } else if (vTokenPos == 2 && !TextUtils.isEmpty(vtoken)) {
            buffer.append("&vtokenpos=").append(vTokenPos);
        }

        final String url = ModelHelper.appendVdnParam(buffer, true);

        LogUtils.i("Model", "直播VDN请求(" + retryCount + ")：" + StringUtils.vdnUrl(url));

        // Both the logged URL and the requested one pass through StringUtils.vdnUrl.
        HttpUtils.exec(StringUtils.vdnUrl(url), headers.build(), new JsonHttpListener<LiveVdnInfo>() {
            @Override
            public void onSuccess(LiveVdnInfo liveVdnInfo) {
                if (liveVdnInfo == null) {
                    // A null body is sent through onFailure so that it takes the same retry path.
                    onFailure(new NoSuccessfulException(), "");
                    return;
                }

                LogUtils.i("Model", "直播VDN" + "响应：" + getResponseString());

                //更新服务时间工具类
                ServerTime.getInstance().update(liveVdnInfo);

                String hls1Url = "";
                if (liveVdnInfo.getHls_url() != null) {
                    hls1Url = liveVdnInfo.getHls_url().getHls1();
                }

                if (isTimeShift) {   // 如果是回看, 则只发起VDN请求,数据自行构造
                    listener.onGetLiveVdnInfoFinish(true, this, liveVdnInfo);
                    LogUtils.i("Model", "时移回看只请求VDN数据，不需要校验版权");
                } else {
                    //处理版权返回的信息
                    liveVdnInfo.setmCopyrightBean(CopyrightMange.getInstance().getVdnVideoTip(
                            liveVdnInfo.getAck(),
                            liveVdnInfo.getStatus(),
                            liveVdnInfo.getPublics(),
                            liveVdnInfo.getVideo_protect(),
                            liveVdnInfo.getAudio_protect(),
                            channelId,
                            liveVdnInfo.getPlay(),
                            liveVdnInfo.getTip_msg(),
                            true
                    ));

                    if (!TextUtils.isEmpty(hls1Url)) {
                        listener.onGetLiveVdnInfoFinish(true, this, liveVdnInfo);
                    } else {
                        listener.onGetLiveVdnInfoFinish(false, this, liveVdnInfo);
                    }
                }
            }

            @Override
            public void onFailure(Exception e, String responseString) {
                // Each retry rebuilds the URL from the current configuration, with one fewer retry
                // left.
                if (retryCount > 0) {
                    LiveModel.this.getLiveVdnInfo(isTimeShift, channelId, vTokenPos, vtoken, channelIdConfig, flowFreeIp,hbss, listener, retryCount - 1);

                } else {
                    // 	VDN请求不够完整 等原因
                    if (null != e && e instanceof JsonSyntaxException) {
                        // JSON解析错误回调
                        listener.onLiveVdnJsonError(url, e, responseString);
                    }
                    listener.onGetLiveVdnInfoFinish(false, this, null);
                }
            }
        });
    }

}
