/*
 * Requests the live stream address record (VDN) for a channel, checks it, and passes the result to
 * a listener, falling back to a locally built record when the service gives nothing playable.
 * getLiveVdnInfo builds a signed request and sends it asynchronously. Its callback handles the
 * rest: on network errors it calls itself again with a lower retry level (2 on the normal host,
 * then 1 and 0 on the accelerated host), on status "24" it re-signs once with server time, and
 * otherwise it checks the audio or video payload. changeDefaultVDN and defaultLiveVdn build the
 * fallback record, and defaultLiveVdn also replaces the shared live strategy config.
 */
package cntv.sdk.player.model;

import android.text.TextUtils;

import cntv.sdk.player.Constant;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.bean.LSChannelInfo;
import cntv.sdk.player.bean.LiveDefaultVdnInfo;
import cntv.sdk.player.bean.LiveStrategyNew;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.Location;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.DefaultLiveStrategy;
import cntv.sdk.player.config.LiveChannelConfigNew;
import cntv.sdk.player.http.HttpUtils;
import cntv.sdk.player.http.NoSuccessfulException;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.http.listener.JsonHttpListener;
import cntv.sdk.player.model.interfaces.ILiveModelNew;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import com.google.gson.JsonSyntaxException;

import okhttp3.Headers;

/**
 * 请求Live的VDN
 */
public class LiveModelNew extends LiveStrategyModelNew implements ILiveModelNew {

    /**
     * Server time from a status "24" reply; the next request uses it once as starttime and
     * auth-key time, then it goes back to 0 so later requests use the device clock. It is private,
     * so it is separate from the field of the same name in the strategy superclass.
     */
    private long serverMills = 0;

    /**
     * Nothing in this class clears this flag, so each instance re-signs with server time at most
     * once across all its requests.
     */
    private boolean isAuthKeyRetry = false;

    @Override
    public void getLiveVdnInfo(boolean isTimeShiftLive, LiveVideoInfo liveVideoInfo, final ILiveModelNew.GetLiveVdnInfoNewListener listener) {
        getLiveVdnInfo(isTimeShiftLive, liveVideoInfo.getChannelId(), liveVideoInfo.getVToken(), liveVideoInfo.getFlowFreeIp(), liveVideoInfo.getHbss(),
                liveVideoInfo.isKernelType(), liveVideoInfo.isMusic(), listener, 2);
    }

    /**
     * 请求直播实际地址VDN
     * @param isTimeShiftLive   是否回看
     * @param channel   频道id
     * @param vToken    token
     * @param flowFreeIp    IP
     * @param hbss      hbss
     * @param isKenelType    内核类型
     * @param isMusic   是否是音频
     * @param listener  返回监听
     * @param retry     重试
     */
    private void getLiveVdnInfo(final boolean isTimeShiftLive, final String channel, final String vToken, final String flowFreeIp, final String hbss,
                                final boolean isKenelType, final boolean isMusic, final ILiveModelNew.GetLiveVdnInfoNewListener listener, final int retry) {
        // The retry level picks the host: 2 uses the normal URL, while 1 and 0 use the accelerated
        // one.
        String liveVdnBaseUrl = "";
        if (retry == 2) {   // 优先取普通的url
            liveVdnBaseUrl = CNPlayer.INSTANCE.getUrlData().getNewLiveVdnUrl();
        } else if (retry == 1 || retry == 0) { // 重试时取加速域名
            liveVdnBaseUrl = CNPlayer.INSTANCE.getUrlData().getNewLiveVdnSpeedUrl();
        }

        // With an empty base URL the method only logs and returns, so the listener gets no
        // callback for this request.
        if (TextUtils.isEmpty(liveVdnBaseUrl)) {
            LogUtils.i("Model", "直播VDN请求地址为空");
            return;
        }

        String vn = CNPlayer.INSTANCE.getLiveVdnVn();
        String key = CNPlayer.INSTANCE.getLiveVdnKey();
        String utdid = CNPlayer.INSTANCE.getUtdid();
        // Example: after a status "24" reply with gt 5000, starttime and the auth-key time are
        // both 5000, and the reset below makes the next request use System.currentTimeMillis()
        // again.
        long start = serverMills == 0 ? System.currentTimeMillis() : serverMills;
        serverMills = 0;

        StringBuilder u = new StringBuilder();
        // iflv is "0" for time-shift and "1" for live. ifdwk is "1" only when a flow-free IP is
        // given; the IP itself is not sent, only the flag.
        u.append(StringUtils.addParams(liveVdnBaseUrl)).append("channel=").append(channel)
                .append("&vn=").append(vn).append("&starttime=").append(start)
                .append("&iflv=").append(isTimeShiftLive ? "0" : "1")
                .append("&ifdwk=").append(TextUtils.isEmpty(flowFreeIp) ? "0" : "1")
                .append("&video-player=1")
                .append("&uid=").append(utdid)
                .append("&hbss=").append(hbss)
                .append("&pdrm=1");

        Headers.Builder heard = new Headers.Builder();
        // The auth-key signs the channel and the same start value sent as starttime, so both must
        // come from one variable.
        heard.add("auth-key", ModelHelper.buildAuthKey(channel, start + "", key));
        if (!TextUtils.isEmpty(vToken)) {
            heard.add("vtoken", vToken);
        }
        heard.add("Origin", "https://app.example");
        heard.add("Referer", "https://app.example");

        final String url = u.toString();

        Constant.currentVdnUrl = url;

        LogUtils.i("Model", "直播VDN请求 new (" + retry + ")：" + StringUtils.vdnUrl(url));
        // The callback keeps the retry level and url of this attempt; each recursive call creates
        // a new request with its own callback.
        HttpUtils.exec(StringUtils.vdnUrl(url), heard.build(), new JsonHttpListener<LiveVdnInfo>() {
            @Override
            public void onFailure(Exception e, String response) {
                LogUtils.i("Model", "直播VDN响应 error:" + e);
                // There is no parsed body here, so the error code is taken from the HTTP answer
                // itself.
                String errorCode = getErrorCode(null, this);

                if (retry == 2) {
                    listener.onLiveNewVdnError(url, errorCode, "由于域名解析失败或者域名解析出来的VIP访问不可以导致接口连接不上");
                } else if (retry == 1) {
                    listener.onLiveNewVdnError(url, errorCode, "由于加速域名解析失败或者加速域名访问不可达导致接口连接不上");
                }

                // Trace for repeated network errors: at level 2 the normal-host message is
                // reported and the request is resent at 1 on the accelerated host. At 1 its
                // message is reported and the request is resent at 0. A failure at 0 leaves the
                // final result to changeDefaultVDN, with no message. Other failures skip the
                // retries and fall back at once.
                if (isHttpNetWorkException(e)) {
                    if (retry == 2 || retry == 1) {
                        LogUtils.i("Model", "直播VDN请求失败 切换加速域名请求or重试");
                        getLiveVdnInfo(isTimeShiftLive, channel, vToken, flowFreeIp, hbss, isKenelType, isMusic, listener, retry - 1);
                    } else if (retry == 0) {
                        changeDefaultVDN(flowFreeIp, channel, isKenelType, listener, isMusic, this);
                    } else {
                        LogUtils.i("Model", "直播VDN   error all ");
                        if (e != null && e instanceof JsonSyntaxException) {
                            listener.onLiveVdnJsonError(url, e, response);
                        }
                        listener.onGetLiveVdnInfoFinish(false, this, null);
                    }
                } else {
                    changeDefaultVDN(flowFreeIp, channel, isKenelType, listener, isMusic, this);
                }
            }

            @Override
            public void onSuccess(LiveVdnInfo info) {
                // A null body is treated as a failure with NoSuccessfulException, so it goes
                // through the same error and fallback path.
                if (info == null) {
                    LogUtils.i("Model", "直播VDN响应 error");
                    onFailure(new NoSuccessfulException(), "");
                    return;
                }

                LogUtils.i("Model", "直播VDN响应 success new：" + getResponseString());

                if (CNPlayer.INSTANCE.isDebug()) {
                    Constant.liveVdnJsonDataTest = getResponseString();
                }
                Location location = info.getLc();
                // The CN flag changes only when a country code is present; otherwise the earlier
                // value stays. It becomes true only for "CN", compared ignoring case.
                if (location != null && !TextUtils.isEmpty(location.getCountry_code())) {
                    CNPlayer.INSTANCE.setCN(location != null && location.getCountry_code() != null && location.getCountry_code().equalsIgnoreCase("CN"));
                }

                info.setDwk(!TextUtils.isEmpty(flowFreeIp));
                info.setKernelType(isKenelType);

                // 按照规则重新请求
                if (!isAuthKeyRetry && info.getStatus() != null && "24".equals(info.getStatus()) && info.getGt() != 0) {
                    serverMills = info.getGt();
                    LogUtils.i("Model", "直播VDN  status = 25 重新计算auth-key 重新请求");
                    isAuthKeyRetry = true;
                    getLiveVdnInfo(isTimeShiftLive, channel, vToken, flowFreeIp, hbss, isKenelType, isMusic, listener, retry);
                } else {
                    info.setChannel(channel);
                    String nulrl = info.getNewHlsUrl1();
                    if (isTimeShiftLive) {
                        listener.onGetLiveVdnInfoFinish(true, this, info);
                    } else {
                        info.newVdnCopyrightBean();
                        if (isMusic) {
                            // Music rules, in order: audio_protect that is set and not "3" is
                            // accepted as is. A missing audio_protect or audio falls back.
                            // Otherwise the manifest must hold hls_audio; if it does not, the
                            // backup address is copied in and tagged as source 1.
                            if (!TextUtils.isEmpty(info.getAudio_protect()) && !"3".equals(info.getAudio_protect())) {
                                listener.onGetLiveVdnInfoFinish(true, this, info);
                            } else if (TextUtils.isEmpty(info.getAudio_protect()) || TextUtils.isEmpty(info.getAudio())) {
                                changeDefaultVDN(flowFreeIp, channel, isKenelType, listener, isMusic, this);
                            } else {
                                // getManifest() is used without a null check, so this path expects
                                // the reply to include a manifest.
                                if (TextUtils.isEmpty(info.getManifest().getHls_audio())) {
                                    if (info.getBackup() != null && !TextUtils.isEmpty(info.getBackup().getHls_audio())) {    // 如果Manifest为空取备份的地址
                                        info.getManifest().setHls_audio(info.getBackup().getHls_audio());
                                        info.setSourceUrlTag(1);
                                        listener.onGetLiveVdnInfoFinish(true, this, info);
                                    } else {
                                        changeDefaultVDN(flowFreeIp, channel, isKenelType, listener, isMusic, this);
                                    }
                                } else {
                                    // manifest中存在hls_audio音频播放源，直接播放
                                    listener.onGetLiveVdnInfoFinish(true, this, info);
                                }
                            }
                        } else {
                            String errorCode = getErrorCode(info, this);
                            // Video rules: play "1" needs a non-empty HLS URL, an empty play is
                            // reported and falls back, and any other play value is passed on as a
                            // success without checking the URL.
                            if ("1".equals(info.getPlay())) {
                                if (TextUtils.isEmpty(nulrl)) { // 如果接口返回play为1并且manifest缺少可以播放的视频流,弹出错误提示
                                    listener.onLiveNewVdnError(url, errorCode, "由于VDN接口play为1，manifest缺少可以播放的视频流");
                                    changeDefaultVDN(flowFreeIp, channel, isKenelType, listener, isMusic, this);
                                } else {
                                    listener.onGetLiveVdnInfoFinish(true, this, info);
                                }
                            } else if (TextUtils.isEmpty(info.getPlay())) {  // play为空，接口异常提示
                                listener.onLiveNewVdnError(url, errorCode, "由于VDN接口返回内容缺少play字段导致播放失败");
                                changeDefaultVDN(flowFreeIp, channel, isKenelType, listener, isMusic, this);
                            } else {
                                listener.onGetLiveVdnInfoFinish(true, this, info);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取直播VDN错误码
     */
    private String getErrorCode(LiveVdnInfo liveInfo, URLAnswer urlAnswer) {
        // Both helpers get base code 1001; the code comes from the HTTP answer when there is no
        // parsed record, and from the record otherwise.
        String errorCode;
        if (liveInfo == null) {
            errorCode = VideoErrorInfoHelper.getVDNErrorCodeF(1001, urlAnswer).getCode();
        } else {
            errorCode = VideoErrorInfoHelper.getLiveVDNErrorCodeS(1001, liveInfo).getCode();
        }
        return errorCode;
    }

    /**
     * 触发切换默认VDN策略
     * @param flowFreeIp    免流IP
     * @param channel   频道ID
     * @param isKernelType  内核类型
     * @param listener 兜底返回监听
     * @param isMusic   是否是音乐
     */
    private void changeDefaultVDN(String flowFreeIp, String channel, Boolean isKernelType, ILiveModelNew.GetLiveVdnInfoNewListener listener, boolean isMusic, URLAnswer urlAnswer) {
        // The fallback runs only when the default VDN data passes its check and the static switch
        // is "1". Otherwise the listener gets a failure with a null record.
        if (DefaultLiveStrategy.INSTANCE.checkDefVdnOk() && "1".equals(DefaultLiveStrategy.INSTANCE.getDefauleLiveStaticSwitch())) {
            LogUtils.i("Model", " 切换兜底逻辑   ");
            LiveVdnInfo localLivevdnInfo = defaultLiveVdn(flowFreeIp, channel);  // 默认VDN数据构建
            // Null means no default manifest exists for the channel. Both that case and an empty
            // play URL fail with a record that only carries the 4010 flag, which sets them apart
            // from the switch-off case, where the record is null.
            if (localLivevdnInfo != null) {
                localLivevdnInfo.setDwk(!TextUtils.isEmpty(flowFreeIp));
                localLivevdnInfo.setKernelType(isKernelType);
                String playUrl;
                if (isMusic) {
                    playUrl = localLivevdnInfo.getNewHlsAudio();
                } else {
                    playUrl = localLivevdnInfo.getNewHlsUrl1();
                }
                if (!TextUtils.isEmpty(playUrl)) {
                    listener.onGetLiveVdnInfoFinish(true, urlAnswer, localLivevdnInfo);
                    LogUtils.i("Model", "直播VDN  兜底策略成功");
                } else {
                    LiveVdnInfo vdnInfo = new LiveVdnInfo();
                    vdnInfo.setIs4010Error(true);
                    listener.onGetLiveVdnInfoFinish(false, urlAnswer, vdnInfo);
                    LogUtils.i("Model", "直播VDN  兜底策略失败 4010(开关开，无数据)");
                }
            } else { // 兜底数据为空，4010错误
                LiveVdnInfo vdnInfo = new LiveVdnInfo();
                vdnInfo.setIs4010Error(true);
                listener.onGetLiveVdnInfoFinish(false, urlAnswer, vdnInfo);
            }
        } else { // 不切换兜底
            listener.onGetLiveVdnInfoFinish(false, urlAnswer, null);
        }
    }

    /**
     * 兜底逻辑默认VDN数据构建
     * @param flowFreeIp    免流IP
     * @param channel     频道ID
     * @return  LiveVdnInfo  对象
     */
    private LiveVdnInfo defaultLiveVdn(String flowFreeIp, String channel) {
        // The record is filled with fixed values of a playable reply: ack "yes", status "1", play
        // "1", audio_protect "3".
        LiveVdnInfo vdnInfo = new LiveVdnInfo();

        vdnInfo.setDwk(!TextUtils.isEmpty(flowFreeIp));
        vdnInfo.setAck("yes");
        vdnInfo.setStatus("1");
        vdnInfo.setChannel(channel);
        vdnInfo.setAudio(true);
        vdnInfo.setVideo(true);
        vdnInfo.setPlay("1");
        vdnInfo.setAudio_protect("3");

        // Channel settings are copied only when the default config has an entry for this channel;
        // without one the shared strategy is left as it is.
        if (DefaultLiveStrategy.INSTANCE.getDefaultVDNStrategy() != null && DefaultLiveStrategy.INSTANCE.getDefaultVDNStrategy().getLSChannelInfo(channel) != null) {
            LiveDefaultVdnInfo.ClientConfigBean clientConfigInfo = DefaultLiveStrategy.INSTANCE.getDefaultVDNStrategy();
            LSChannelInfo lSChannelInfo = clientConfigInfo.getLSChannelInfo(channel);
            vdnInfo.setLb(lSChannelInfo.getLb());
            vdnInfo.setBitrate(lSChannelInfo.getBitrate());
            vdnInfo.setLogin_bitrate(lSChannelInfo.getLogin_bitrate());
            vdnInfo.setPriority(lSChannelInfo.getPriority());
            vdnInfo.setDrm(lSChannelInfo.getDrm());
            vdnInfo.setAudio(lSChannelInfo.getAudio());

            // The shared strategy is replaced before the manifest check below, so it stays
            // replaced even if this method then returns null.
            LiveStrategyNew liveStrategyNew = LiveChannelConfigNew.getInstance().getLiveStrategy();
            LiveStrategyNew newLiveStrategy = new LiveStrategyNew();
            newLiveStrategy.setAck("yes");
            newLiveStrategy.setStatus("1");

            // The four bitrate tables are taken as one set. Example: if the current strategy has
            // bitrate_info but no cdnbitrate_info, isNull is true and all four come from
            // clientConfigInfo, so the two sources are never mixed.
            boolean isNull = liveStrategyNew == null || liveStrategyNew.getBitrate_info() == null ||
                    liveStrategyNew.getBitrate_desc() == null || liveStrategyNew.getCdnbitrate_info() == null ||
                    liveStrategyNew.getUserbitrate_info() == null;
            newLiveStrategy.setBitrate_info(isNull ? clientConfigInfo.getBitrate_info() : liveStrategyNew.getBitrate_info());
            newLiveStrategy.setBitrate_desc(isNull ? clientConfigInfo.getBitrate_desc() : liveStrategyNew.getBitrate_desc());
            newLiveStrategy.setCdnbitrate_info(isNull ? clientConfigInfo.getCdnbitrate_info() : liveStrategyNew.getCdnbitrate_info());
            newLiveStrategy.setUserbitrate_info(isNull ? clientConfigInfo.getUserbitrate_info() : liveStrategyNew.getUserbitrate_info());

            LiveChannelConfigNew.getInstance().setLiveStrategy(newLiveStrategy);
        }
        LiveVdnInfo.ManifestBean manifestBean = DefaultLiveStrategy.INSTANCE.buildDefManifestBean(channel);
        if (manifestBean == null) {
            LogUtils.i("Model", "直播VDN  未找到兜底数据");
            return null;
        } else {
            LogUtils.i("Model", "直播VDN  兜底数据 " + manifestBean.toString());
        }
        // Tag 2 marks a record built here, while 1 marks the backup audio address copied in on the
        // music path.
        vdnInfo.setSourceUrlTag(2);
        vdnInfo.setManifest(manifestBean);
        return vdnInfo;
    }
}
