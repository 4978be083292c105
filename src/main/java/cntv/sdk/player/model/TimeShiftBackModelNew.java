package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.interfaces.ITimeShiftBackModel;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;
import cntv.sdk.player.tool.TimeUtils;

import okhttp3.Headers;

public class TimeShiftBackModelNew implements ITimeShiftBackModel {

    /**
     * Server time from a status-24 reply to use for the next auth key; 0 means sign with the
     * device clock.
     */
    private long serverMills = 0;

    /**
     * Only ever set to true, so each instance re-signs after a status-24 reply at most once.
     */
    private boolean isAuthKeyRetry = false;

    @Override
    public void getTimeShiftBackCopyrightVdnInfo(final String channel, final long startTime, final boolean isLive, final GetTimeShiftBackCopyrightVdnInfoListener listener) {
        // Count 2 selects the primary URL; counts 1 and 0 select the speed URL, giving the order
        // primary, speed, speed.
        getTimeShiftBackCopyrightVdnInfo(channel, startTime, isLive, listener, 2);
    }

    private void getTimeShiftBackCopyrightVdnInfo(final String channel, final long startTime, final boolean isLive, final GetTimeShiftBackCopyrightVdnInfoListener listener, final int retryCount) {

        String liveVdnUrl = "";
        if (retryCount == 2) {

            liveVdnUrl = CNPlayer.INSTANCE.getUrlData().getNewLiveTimeShiftUrl();
            LogUtils.i("vdnInfo", "1.timeShift接口 请求 ：" + liveVdnUrl);

        } else if (retryCount == 1 || retryCount == 0) {

            liveVdnUrl = CNPlayer.INSTANCE.getUrlData().getNewLiveTimeShiftSpeedUrl();
            if (retryCount == 1) {
                LogUtils.i("vdnInfo", "2.timeShift失败 切换加速接口请求：" + liveVdnUrl + "\n");
            } else if (retryCount == 0) {
                LogUtils.i("vdnInfo", "3.加速失败 重试 加速接口请求：：" + liveVdnUrl + "\n");
            }

        }

        if (TextUtils.isEmpty(liveVdnUrl)) {
            LogUtils.i("Model", "直播/时移/回看版权请求地址为空");
            return;
        }
        String vn = CNPlayer.INSTANCE.getLiveVdnVn();
        // The stored value is consumed here and reset below, so a server time signs only the one
        // request that follows it.
        long mills = serverMills == 0 ? System.currentTimeMillis() : serverMills;
        String channelStr = channel;

        // 重置时间戳
        serverMills = 0;

        StringBuilder builder = new StringBuilder(StringUtils.addParams(liveVdnUrl));
        builder.append("channel=");
        builder.append(channel);
        builder.append("&vn=");
        builder.append(vn);
        builder.append("&starttime=");
        // The start time is converted by TimeUtils.getTimeMillis before being sent, unlike the
        // older model, which sends it unchanged.
        long startTimeSecod = TimeUtils.getTimeMillis(startTime);
        builder.append(startTimeSecod);
        builder.append("&iflv=");
        builder.append(isLive ? "1" : "0");
        builder.append("&video-player=1");
        builder.append("&pdrm=1");
        builder.append("&uid=");
        builder.append(CNPlayer.INSTANCE.getUtdid());

        Headers.Builder build = new Headers.Builder();
        {
            // 生成authkey
            String timeShiftAuthKey = ModelHelper.buildAuthKey(channelStr, mills + "", CNPlayer.INSTANCE.getLiveVdnKey());
            build.add("auth-key", timeShiftAuthKey);
            build.add("Origin", "https://app.example");
            build.add("Referer", "https://app.example");
        }


        // The URL is used as built, without ModelHelper.appendVdnParam.
        String url = builder.toString();
        LogUtils.i("Model", "直播/时移/回看版权请求：(" + retryCount + ")" + url);
        HttpUtils.exec(url, build.build(), new JsonHttpListener<TimeShiftBackCopyrightVdnInfo>() {
            @Override
            public void onFailure(Exception e, String response) {
                LogUtils.i("vdnInfo", " timeShift请求失败 onfail exception:" + e + "\n");
                // Only network exceptions use the retry budget; any other failure, such as an
                // unparseable body, reports failure at once.
                if (isHttpNetWorkException(e)) {
                    if (retryCount == 2 || retryCount == 1) {
                        // Example: a network error at count 2 retries the speed URL at count 1, a
                        // second error retries it at 0, and a third reports failure.
                        getTimeShiftBackCopyrightVdnInfo(channel, startTime, isLive, listener, retryCount - 1);
                    } else {
                        listener.onGetTimeShiftBackCopyrightVdnInfoFinish(false, this, null);
                    }
                } else {
                    listener.onGetTimeShiftBackCopyrightVdnInfoFinish(false, this, null);
                }
            }

            @Override
            public void onSuccess(TimeShiftBackCopyrightVdnInfo vdnInfo) {
                LogUtils.i("vdnInfo", "直播策略 请求 success");
                LogUtils.i("Model", "直播/时移/回看版权响应成功：" + getResponseString());
                if (!CNPlayer.INSTANCE.isTimeShiftAndBackAudio())
                    vdnInfo.setAudio_protect("0");
                if (!isLive)
                    vdnInfo.setAudio_protect("0");

                //直播策略status =24 authkey timeout 用返回的gt重新计算auth-key并重试一次
                if (!isAuthKeyRetry && vdnInfo != null && vdnInfo.getStatus() != null && "24".equals(vdnInfo.getStatus())) {

                    if (vdnInfo.getGt() != 0) {
                        serverMills = vdnInfo.getGt();
                        isAuthKeyRetry = true;
                        // The count is unchanged, so the same endpoint is called again with a key
                        // signed using gt.
                        getTimeShiftBackCopyrightVdnInfo(channel, startTime, isLive, listener, retryCount);

                        LogUtils.i("Model", "时移版权  status = 25 重新计算auth-key 重新请求");
                        return;
                    }
                }

                // A gt of 0 or a second status 24 falls through to here, and the reply is reported
                // as a success.
                vdnInfo.newCopyrightBean();
                listener.onGetTimeShiftBackCopyrightVdnInfoFinish(true, this, vdnInfo);
            }
        });
    }


    /**
     * 请求失败时的默认版权配置
     */
    private TimeShiftBackCopyrightVdnInfo defTimeShiftCopyRightVdnInfo(String channel) {

        TimeShiftBackCopyrightVdnInfo vdnInfo = new TimeShiftBackCopyrightVdnInfo();
        vdnInfo.setChannel(channel);
        vdnInfo.setStatus("1");
        vdnInfo.setAck("yes");
        vdnInfo.setPlay("1");
        vdnInfo.newCopyrightBean();

        return vdnInfo;
    }


}
