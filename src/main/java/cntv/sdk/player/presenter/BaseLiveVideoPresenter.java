package cntv.sdk.player.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.Const;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.SmallEpgBean;
import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.bean.TimeShiftEpg;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.model.interfaces.IEpgModel;
import cntv.sdk.player.model.interfaces.ITimeShiftBackModel;
import cntv.sdk.player.param.LiveParam;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.SortPlayModeOrder;
import cntv.sdk.player.tool.StringUtils;
import cntv.sdk.player.tool.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseLiveVideoPresenter extends StampVideoPresenter<LiveVideoInfo> implements IEpgModel.OnGetTimeShiftEpgListListener {
    private boolean isStopPolling = false;
    long checkInterval = 10 * 60 * 1000;
    /**
     * 0 means not yet scheduled; checkWithNoEpg sets it on its first call and then advances it by
     * checkInterval.
     */
    long nextCheckTime = 0L;

    ITimeShiftBackModel.GetTimeShiftBackCopyrightVdnInfoListener listener = new ITimeShiftBackModel.GetTimeShiftBackCopyrightVdnInfoListener() {
        @Override
        public void onGetTimeShiftBackCopyrightVdnInfoFinish(boolean success, URLAnswer answer, TimeShiftBackCopyrightVdnInfo timeShiftBackCopyrightInfo) {
            if (invalidStamp()) return;

            if (isStopPolling) return;

            if (!(getCurrentVideoInfo() instanceof LiveVideoInfo)) return;
            LiveVideoInfo liveVideoInfo = (LiveVideoInfo) getCurrentVideoInfo();
            liveVideoInfo.setCopyrightVdnCallUrl(answer.getUrl().toString());
            LiveVdnInfo currentVdn = liveVideoInfo.getLiveVdnInfo();
            if (success && timeShiftBackCopyrightInfo != null) {
                liveVideoInfo.setCopyrightVdnInfo(timeShiftBackCopyrightInfo);
                if (currentVdn != null && liveVideoInfo.getFlag() == Const.LIVE) {
                    currentVdn.setmCopyrightBean(timeShiftBackCopyrightInfo.getmCopyrightBean());
                }
                // && binds tighter than ||, so an audio channel needs isAudio() and a video
                // channel needs isVideo(); for example, isAudioTv false with isVideo true keeps
                // polling.
                if (liveVideoInfo.isAudioTv() && timeShiftBackCopyrightInfo.isAudio() || !liveVideoInfo.isAudioTv() && timeShiftBackCopyrightInfo.isVideo()) {
                    LogUtils.i("Polling", "直播(时移)到下一个节目，执行版权响应成功有版权。继续轮询");
                    sendPollingProgramAndCopyrightDelayedHandler();
                } else {
                    liveVideoInfo.addStatus(StatusVideoInfo.LIVE_TIMESHIFT_POLLING_NO_COPYRIGHT);
                    CallBack().onAnalyzeTargetVideoSync();
                }
            } else {
                VideoErrorInfo errorInfo;
                // With no info at all, both media flags on the VDN are cleared and the error code
                // is built from the URL answer; otherwise it is built from the returned info.
                if (timeShiftBackCopyrightInfo == null) {
                    errorInfo = VideoErrorInfoHelper.getTimeShiftBackCopyrightErrorCodeF(1009, answer);
                    if (currentVdn != null) {
                        currentVdn.setVideo(false);
                        currentVdn.setAudio(false);
                    }
                } else {
                    if (currentVdn != null) {
                        currentVdn.setmCopyrightBean(timeShiftBackCopyrightInfo.getmCopyrightBean());
                    }
                    errorInfo = VideoErrorInfoHelper.getTimeShiftCopyrightErrorCodeS(1009, timeShiftBackCopyrightInfo);
                }

                LogUtils.i("Model", "直播(时移)到下一个节目，执行版权响应错误信息：" + errorInfo.toString());
                liveVideoInfo.setTimeShiftBackCopyrightErrorInfo(errorInfo);
                // Also stores the info on failure, which may be null.
                liveVideoInfo.setCopyrightVdnInfo(timeShiftBackCopyrightInfo);
                liveVideoInfo.addStatus(StatusVideoInfo.LIVE_TIMESHIFT_POLLING_FAILURE);
                CallBack().onAnalyzeTargetVideoSync();
            }
        }
    };

    BaseLiveVideoPresenter(ICBoxVideoPresenter.CallBack params) {
        super(params);
    }

    /**
     * Does nothing unless program polling is enabled; the EPGING status is reported before the
     * request, and the result arrives in onGetTimeShiftEpgListFinish.
     */
    public void isEffectiveTimeShiftEpg(LiveVideoInfo videoInfo) {
        if (videoInfo.isEnableProgramPolling()) {
            videoInfo.addStatus(StatusVideoInfo.TIMESHIFT_EPGING);
            CallBack().onAnalyzeTargetVideoSync();
            EpgModel().getTimeShiftEpgList(videoInfo.getChannelId(), this);
            getLimitTimes(videoInfo.getChannelId());
        }
    }

    /**
     * Stores the SmallEpgBean only on success and only if the current info is a LiveVideoInfo; a
     * failure keeps the previous value.
     */
    public void getLimitTimes(String channelId) {
        EpgModel().getLimitTimes(channelId, new IEpgModel.OnGetLimitTimeListener() {
            @Override
            public void onGetLimitTimes(boolean success, SmallEpgBean smallEpgBean) {
                if (success
                        && getCurrentVideoInfo() != null
                        && getCurrentVideoInfo() instanceof LiveVideoInfo) {
                    LiveVideoInfo videoInfo = (LiveVideoInfo) getCurrentVideoInfo();
                    if (videoInfo != null) {
                        videoInfo.setSmallEpgBean(smallEpgBean);
                    }
                }
            }
        });
    }

    @Override
    public void onGetTimeShiftEpgListFinish(boolean success, URLAnswer answer, TimeShiftEpg timeShiftEpg) {
        // Callbacks that fail the stamp check are dropped before touching any state.
        if (invalidStamp()) return;

        if (getCurrentVideoInfo() instanceof LiveVideoInfo) {
            LiveVideoInfo videoInfo = (LiveVideoInfo) getCurrentVideoInfo();

            if (success) {
                // The SUCCEED and FAILURE statuses are what checkWithNoEpg treats as the EPG
                // request having finished.
                videoInfo.setTimeShiftEpg(timeShiftEpg);
                videoInfo.addStatus(StatusVideoInfo.TIMESHIFT_EPG_SUCCEED);
            } else {
                videoInfo.setTimeShiftEpg(null);
                videoInfo.addStatus(StatusVideoInfo.TIMESHIFT_EPG_FAILURE);
            }
        }
        // Fires even when the current info is not a LiveVideoInfo.
        CallBack().onAnalyzeTargetVideoSync();//同步执行
    }

    /**
     * 开始轮询访问epg及版权信息
     */
    @Override
    public void startPollingLiveTimeShiftProgramAndCopyright() {
        // Cleared before starting, so a previous stop does not block the new loop.
        isStopPolling = false;
        if (getCurrentVideoInfo().isEnableProgramPolling()) {
            pollingLiveTimeShiftProgramAndCopyright();
        }
    }


    /**
     * 结束轮询访问epg及版权信息
     */
    @Override
    public void stopPollingLiveTimeShiftProgramAndCopyright() {
        // Set whether or not polling is enabled, so any pending callback returns early.
        isStopPolling = true;
        if (getCurrentVideoInfo().isEnableProgramPolling()) {
            stopPollingProgramAndCopyrightDelayedHandler();
        }
    }

    /**
     * Returns true only when the EPG or the program at now is missing, the interval has elapsed,
     * and the EPG request has finished. Example: a first call at T sets nextCheckTime to T+600000
     * and returns false; a call at T+600000 with no program returns true and moves the deadline to
     * T+1200000.
     */
    private boolean checkWithNoEpg(long now, LiveVideoInfo liveVideoInfo) {
        boolean epgIsNull = liveVideoInfo.getTimeShiftEpg() == null;
        boolean programIsNull = !epgIsNull && liveVideoInfo.getTimeShiftEpg().getEpgProgram(now) == null;

        LogUtils.i("Polling", "epg列表：" + epgIsNull + "  当前节目：" + programIsNull);
        boolean needToCheckRightNow = false;
        if (nextCheckTime == 0L) {
            nextCheckTime = now + checkInterval;
            LogUtils.i("Polling", "EPG or Program为空 nextTime默认0 下一次检查时间：" + TimeUtils.getDateFormat(nextCheckTime, "yyyyMMdd HH:mm:ss"));
        }
        if (epgIsNull || programIsNull) {
            if (now >= nextCheckTime) {
                needToCheckRightNow = true;
                // Advances from the old deadline rather than from now, so a late call at T+650000
                // still sets T+1200000; the deadline advances even if inResponse turns out false.
                nextCheckTime += checkInterval;
                LogUtils.i("Polling", "EPG or Program为空 条件满足 执行检测逻辑 更新下一次检测时间:" + TimeUtils.getDateFormat(nextCheckTime, "yyyyMMdd HH:mm:ss"));
            }
        }

        boolean inResponse = liveVideoInfo.isStatus(StatusVideoInfo.TIMESHIFT_EPG_SUCCEED) ||
                liveVideoInfo.isStatus(StatusVideoInfo.TIMESHIFT_EPG_FAILURE);

        LogUtils.i("Polling", "epg请求是否执行完成 ：" + inResponse);
        return (epgIsNull || programIsNull) && needToCheckRightNow && inResponse;
    }

    @Override
    protected void pollingLiveTimeShiftProgramAndCopyright() {
        if (invalidStamp()) return;

        if (isStopPolling) return;

        if (!(getCurrentVideoInfo() instanceof LiveVideoInfo)) return;
        final LiveVideoInfo info = (LiveVideoInfo) getCurrentVideoInfo();

        // Used as an epoch-millisecond time, as the date formatting below shows.
        long now = CallBack().getLiveTimeShiftCurrentPosition();
        // A request fires if updateCurrentProgram or inLimitTime returns true, or if
        // checkWithNoEpg returns true. Because the checks short-circuit, checkWithNoEpg and its
        // timer run only when the first two are false.
        boolean needTrigger = !info.updateCurrentProgram(now);
        if (needTrigger) {
            needTrigger = !info.inLimitTime(now);
            if (needTrigger) {
                needTrigger = !checkWithNoEpg(now, info);
            }
        }
        if (needTrigger) {
            // In the request branch nothing is scheduled here; the listener schedules the next
            // tick on success.
            sendPollingProgramAndCopyrightDelayedHandler();
        } else {
            getLimitTimes(info.getChannelId());
            LogUtils.i("Polling", ">>" + TimeUtils.getDateFormat(now, "yyyyMMdd HH:mm:ss") + "直播(时移)到下一个节目，执行版权请求...");
            if (CNPlayer.INSTANCE.getUseNewVdn()) {
                // The channel key is the config prefix joined to the channel id; the last argument
                // is true only for Const.LIVE.
                TimeShiftBackModelNew().getTimeShiftBackCopyrightVdnInfo(info.getChannelIdConfig() + info.getChannelId(), TimeUtils.getTimeSecond(now), info.getFlag() == Const.LIVE, listener);
            } else {
                TimeShiftBackModel().getTimeShiftBackCopyrightVdnInfo(info.getChannelIdConfig() + info.getChannelId(), TimeUtils.getTimeSecond(now), info.getFlag() == Const.LIVE, listener);
            }
        }
    }

    /**
     * Returns an empty list when the current info or its param is not a live type. Otherwise the
     * result is never empty, because a fallback AD mode is added, and it is sorted by
     * SortPlayModeOrder.
     */
    public List<PlayMode> getLiveDefaultDefinition(ArrayMap<Definition, BitrateBean> definitions, boolean istimeshift) {
        if (!(getCurrentVideoInfo() instanceof LiveVideoInfo)) {
            return new ArrayList<>();
        }
        LiveVideoInfo liveVideoInfo = (LiveVideoInfo) getCurrentVideoInfo();
        if (!(liveVideoInfo.getParam() instanceof LiveParam)) {
            return new ArrayList<>();
        }
        Map<String, String> lsBitrateInfo = liveVideoInfo.getLSBitrateInfo();
        Map<String, String> lsCdnBitrateInfo = liveVideoInfo.getLSCdnBitrateInfo();
        LogUtils.i("Model", "definitions=" + definitions.size());

        LiveVdnInfo vdnInfo = liveVideoInfo.getLiveVdnInfo();
        LiveParam param = (LiveParam) liveVideoInfo.getParam();
        String baseUrl = "";
        if (vdnInfo != null) {
            // Time-shift takes the HLS4 URL and live takes HLS1, each from the new or old VDN
            // fields; the old path gives "" when hls_url is null.
            if (istimeshift) {//时移
                if (CNPlayer.INSTANCE.getUseNewVdn()) {
                    baseUrl = vdnInfo.getNewHls4Url();
                } else {
                    baseUrl = vdnInfo.getHls_url() != null ? vdnInfo.getHls_url().getHls4() : "";
                }
                LogUtils.i("Model", "回看码率Hls4 " + baseUrl);
            } else {
                if (CNPlayer.INSTANCE.getUseNewVdn()) {
                    baseUrl = vdnInfo.getNewHlsUrl1();
                } else {
                    baseUrl = vdnInfo.getHls_url() != null ? vdnInfo.getHls_url().getHls1() : "";
                }
                LogUtils.i("Model", "直播码率Hls " + baseUrl);
            }
            // For non-DRM playback, everything from "?contentid" onward is cut, e.g.
            // "x.m3u8?contentid=5&k=1" becomes "x.m3u8".
            if (!TextUtils.isEmpty(baseUrl) && !CallBack().isDrm()) {
                if (baseUrl.contains("?contentid"))
                    baseUrl = baseUrl.substring(0, baseUrl.indexOf("?contentid"));
            }
        }

        List<PlayMode> playModes = new ArrayList<>();
        for (Map.Entry<Definition, BitrateBean> entry : definitions.entrySet()) {
            Definition definition = entry.getKey();
            BitrateBean bitrateBean = entry.getValue();
            // If either bitrate map is null, every entry is skipped and only the fallback mode
            // below is produced.
            if (definition == Definition.AUDIO || bitrateBean == null || lsBitrateInfo == null || lsCdnBitrateInfo == null) {
                LogUtils.i("Model", "definitions=" + definitions.size());
                continue;
            }
            String definitionName = definition.getName();
            String title = lsBitrateInfo.get(definitionName);
            int bandwidth = 0;
            String playUrl = "";
            LogUtils.i("Model", "definitionName" + definitionName);
            // The AD URL carries the param's bitrate range. An existing b is replaced; otherwise
            // the range is appended, prefixed with "b=" only if it lacks it. For example, "x.m3u8"
            // with "100-200" gives "x.m3u8?b=100-200".
            if (definition == Definition.AD) {
                playUrl = baseUrl;
                if (param != null && !TextUtils.isEmpty(param.getAdBitrateRange())) {
                    if (playUrl.contains("b=")) {
                        playUrl = StringUtils.replaceUrlParams(playUrl, "b", param.getAdBitrateRange());
                    } else {
                        String ori = param.getAdBitrateRange();
                        if (ori.contains("b=")) {
                            playUrl = playUrl + (playUrl.indexOf("?") > 0 ? "&" : "?") + ori;
                        } else {
                            playUrl = playUrl + (playUrl.indexOf("?") > 0 ? "&" : "?") + "b=" + ori;
                        }
                    }
                }
            } else if (definition != Definition.PD) {
                String bitrateStr = lsCdnBitrateInfo.get(definitionName);
                if (!TextUtils.isEmpty(bitrateStr)) {
                    if (!baseUrl.contains("b=") || !bitrateStr.contains("b=")) {
                        playUrl = baseUrl + (baseUrl.indexOf("?") > 0 ? "&" : "?") + bitrateStr;
                    } else {
                        playUrl = StringUtils.replaceUrlParams(baseUrl, "b", bitrateStr);
                    }
                }
                bandwidth = bitrateBean.getBitrateEnd();
            }
            title = TextUtils.isEmpty(title) ? definitionName : title;
            if (!TextUtils.isEmpty(playUrl)) {
                if (istimeshift) {
                    // Time-shift URLs get begintimeabs set to the begin time in millis.
                    playUrl += (playUrl.indexOf("?") > 0 ? "&" : "?") + "begintimeabs=" + liveVideoInfo.getBeginTimeMillis();
                }
                PlayMode m = new PlayMode(3, definition);
                m.setLive(true);
                m.setUseP2P(liveVideoInfo.isTencentP2P());
                m.setPlayUrl(playUrl);
                m.setTitle(title);
                m.setBandWidth(bandwidth);
                playModes.add(m);
            }
        }

        // Fallback: a single AD mode titled from the "AD" entry or "自动". param is non-null here
        // because of the earlier instanceof check; with no range set, the bare baseUrl is used.
        if (playModes.size() == 0) {
            String ad = "自动";
            if (lsBitrateInfo != null) {
                ad = lsBitrateInfo.get("AD");
            }
            ad = TextUtils.isEmpty(ad) ? "自动" : ad;
            String playUrl = !TextUtils.isEmpty(param.getAdBitrateRange()) ? StringUtils.replaceUrlParams(baseUrl, "b", param.getAdBitrateRange()) : baseUrl;
            PlayMode offLine = new PlayMode(3, Definition.AD);
            offLine.setLive(true);
            offLine.setUseP2P(liveVideoInfo.isTencentP2P());
            offLine.setPlayUrl(playUrl);
            offLine.setTitle(ad);
            offLine.setBandWidth(0);
            playModes.add(offLine);
        }
        Collections.sort(playModes, new SortPlayModeOrder());
        return playModes;
    }

}
