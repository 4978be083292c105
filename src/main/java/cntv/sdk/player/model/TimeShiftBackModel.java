package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.interfaces.ITimeShiftBackModel;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import okhttp3.Headers;

public class TimeShiftBackModel implements ITimeShiftBackModel {

    @Override
    public void getTimeShiftBackCopyrightVdnInfo(final String channel, final long startTime, final boolean isLive, final GetTimeShiftBackCopyrightVdnInfoListener listener) {
        // A budget of 2 allows up to three attempts in total.
        getTimeShiftBackCopyrightVdnInfo(channel, startTime, isLive, listener, 2);
    }

    private void getTimeShiftBackCopyrightVdnInfo(final String channel, final long startTime, final boolean isLive, final GetTimeShiftBackCopyrightVdnInfoListener listener, final int retryCount) {
        String liveVdnUrl = CNPlayer.INSTANCE.getUrlData().getLiveCopyrightUrl();
        // With no configured URL the method returns without calling the listener at all.
        if (TextUtils.isEmpty(liveVdnUrl)) {
            LogUtils.i("Model", "直播/时移/回看版权请求地址为空");
            return;
        }

        // The channel is sent twice, as channel and as channel_id; iflv is 1 for live and 0
        // otherwise.
        StringBuilder builder = new StringBuilder(StringUtils.addParams(liveVdnUrl));
        builder.append("channel=");
        builder.append(channel);
        builder.append("&iflv=");
        builder.append(isLive ? "1" : "0");
        builder.append("&starttime=");
        builder.append(startTime);
        builder.append("&client=androidapp");
        builder.append("&im=1");
        builder.append("&channel_id=");
        builder.append(channel);
        builder.append("&video_player=1");
        String url = ModelHelper.appendVdnParam(builder, true);

        Headers.Builder build = new Headers.Builder();
        build.add("utdid", CNPlayer.INSTANCE.getUtdid());

        LogUtils.i("Model", "直播/时移/回看版权请求：(" + retryCount + ")" + url);
        HttpUtils.exec(url, build.build(), new JsonHttpListener<TimeShiftBackCopyrightVdnInfo>() {
            @Override
            public void onFailure(Exception e, String response) {
                // Each failure recurses with one less retry, so the listener gets exactly one
                // final failure callback once the count reaches 0.
                if (retryCount > 0) {
                    getTimeShiftBackCopyrightVdnInfo(channel, startTime, isLive, listener, retryCount - 1);
                } else {
                    LogUtils.i("Model", "直播/时移/回看版权响应失败：" + getCode().toString());
                    listener.onGetTimeShiftBackCopyrightVdnInfoFinish(false, this, null);
                }
            }

            @Override
            public void onSuccess(TimeShiftBackCopyrightVdnInfo vdnInfo) {
                LogUtils.i("Model", "直播/时移/回看版权响应成功：" + getResponseString());
                // Audio protection is cleared when the global time-shift/replay audio setting is
                // off or the request is not live, so only live requests with that setting on keep
                // the server value.
                if (!CNPlayer.INSTANCE.isTimeShiftAndBackAudio())
                    vdnInfo.setAudio_protect("0");
                if (!isLive)
                    vdnInfo.setAudio_protect("0");
                vdnInfo.setmCopyrightBean(CopyrightMange.getInstance().getVdnVideoTip(vdnInfo.getAck(), vdnInfo.getStatus(), vdnInfo.getPublics(), vdnInfo.getVideo_protect(), vdnInfo.getAudio_protect(), channel, vdnInfo.getPlay(), vdnInfo.getTip_msg(), true));
                listener.onGetTimeShiftBackCopyrightVdnInfoFinish(true, this, vdnInfo);
            }
        });
    }
}
