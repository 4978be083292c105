package cntv.sdk.player.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.LiveDefaultVdnInfo;
import cntv.sdk.player.bean.LiveStrategyNew;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.DefaultLiveStrategy;
import cntv.sdk.player.config.LiveChannelConfigNew;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.model.CopyrightMange;
import cntv.sdk.player.model.interfaces.ILiveModelNew;
import cntv.sdk.player.model.interfaces.ILiveStrategyModelNew;
import cntv.sdk.player.model.interfaces.ITimeShiftBackModel;
import cntv.sdk.player.param.LiveParam;
import cntv.sdk.player.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter implements all three listener interfaces so that it can pass itself as the
 * callback for each request it issues.
 */
public class LiveVideoPresenterNew extends BaseLiveVideoPresenter implements ILiveModelNew.GetLiveVdnInfoNewListener, ILiveStrategyModelNew.GetLiveStrategyNewListener, ITimeShiftBackModel.GetTimeShiftBackCopyrightVdnInfoListener {
    public LiveVideoPresenterNew(ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
    }

    @Override
    public void analyzeTargetVideo() {
        // Video info that is not live ends analysis at once, without any status or callback.
        if (!(getCurrentVideoInfo() instanceof LiveVideoInfo))
            return;
        LiveVideoInfo videoInfo = getCurrentVideoInfo();
        // The tracker URL starts from the new or the old live VDN base URL, chosen by the global
        // switch; passing true makes build920001VdnUrl append "channelId=" followed by the channel
        // id.
        if (CNPlayer.INSTANCE.getUseNewVdn()) {
            videoInfo.setvUrlTracker001(build920001VdnUrl(true, CNPlayer.INSTANCE.getUrlData().getNewLiveVdnUrl(), videoInfo.getChannelId()));
        } else {
            videoInfo.setvUrlTracker001(build920001VdnUrl(true, CNPlayer.INSTANCE.getUrlData().getLiveVdnUrl(), videoInfo.getChannelId()));
        }
        super.analyzeTargetVideo();
        isEffectiveTimeShiftEpg(videoInfo);
        // With no cached strategy, the strategy is fetched first, and onGetLiveStrategyFinish then
        // issues the VDN request itself.
        if (LiveChannelConfigNew.getInstance().getLiveStrategy() == null) {
             /* 获取直播分析策略*/
            LiveModelNew().getLiveStrategy(this);
        } else {
            // Cached bitrate info is copied into the param and definitions are rebuilt on the
            // video info, so later play mode lists reflect the cached strategy.
            if (LiveChannelConfigNew.getInstance().getLiveStrategy() != null && videoInfo.getParam() instanceof LiveParam) {
                LiveParam param = videoInfo.getParam();
                param.setLSBitrateInfo(LiveChannelConfigNew.getInstance().getBitrateInfo());
                param.setLSCdnBitrateInfo(LiveChannelConfigNew.getInstance().getCdnBitrateInfo());
                LiveChannelConfigNew.getInstance().setDefinitions(videoInfo);
            }
             /* 已有直播VDN信息，直接请求时移版权信息*/
            if (videoInfo != null && videoInfo.getLiveVdnInfo() != null && videoInfo.getLiveVdnInfo().getManifest() != null && videoInfo.getPlayModeList() != null) {
                /*直播限制*/
                getLimitTimes(videoInfo.getChannelId());
                 /*时移版权信息*/
                String key = videoInfo.getChannelIdConfig() + videoInfo.getChannelId();
                TimeShiftBackModelNew().getTimeShiftBackCopyrightVdnInfo(key, System.currentTimeMillis(), true, this);
            } else {
                // The in-progress status is published before the request, so the caller can show
                // VDN loading while it runs.
                videoInfo.addStatus(StatusVideoInfo.LIVE_VDNING);
                CallBack().onAnalyzeTargetVideoSync();
                /* 直播VDN请求*/
                LiveModelNew().getLiveVdnInfo(false, videoInfo, this);
            }
        }
    }

    /**
     * Both error hooks forward their arguments to the CallBack unchanged and set no status.
     */
    @Override
    public void onLiveVdnJsonError(String callUrl, Exception e, String liveVdnJson) {
        CallBack().onVdnJsonError(callUrl, e, liveVdnJson);
    }

    @Override
    public void onLiveNewVdnError(String callUrl, String liveVdnCallUrl, String liveVdnJson) {
        CallBack().onLiveNewVdnError(callUrl, liveVdnCallUrl, liveVdnJson);
    }

    @Override
    public void onGetLiveVdnInfoFinish(boolean success, URLAnswer answer, LiveVdnInfo liveVdnInfo) {
        // Results are dropped when the current video info has a new stamp or the player state is
        // 3, so a late response cannot overwrite a newer analysis.
        if (invalidStamp())
            return;
        CNVideoInfo videoInfo = getCurrentVideoInfo();
        if (!(videoInfo instanceof LiveVideoInfo))
            return;
        LiveVideoInfo liveVideoInfo = getCurrentVideoInfo();
        // answer is read before success is checked, so the call URL is recorded on failure too and
        // answer must not be null.
        liveVideoInfo.setLiveVdnCallUrl(answer.getUrl().toString());
        if (success && liveVdnInfo != null) {
            liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
            /*直播版权状态*/
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_SUCCEED);
            CallBack().onAnalyzeTargetVideoSync();
            if (liveVideoInfo.getParam() instanceof LiveParam) {
                LiveParam param = liveVideoInfo.getParam();
                param.setLSBitrateInfo(LiveChannelConfigNew.getInstance().getBitrateInfo());
                param.setLSCdnBitrateInfo(LiveChannelConfigNew.getInstance().getCdnBitrateInfo());
                LiveChannelConfigNew.getInstance().setDefinitions(liveVideoInfo);
            }
            // The definitions map drives everything below: it yields the live mode list and, only
            // when the global time-shift bitrate switch is on, a separate time-shift list.
            ArrayMap<Definition, BitrateBean> temp = liveVideoInfo.getDefinitions();
            /*直播码率列表*/
            List<PlayMode> playModeList = getLiveDefaultDefinition(temp, false);
            liveVideoInfo.setLiveModeList(playModeList);
            /*时移码率列表*/
            if (CNPlayer.INSTANCE.getEnableTimeShiftBitrate()) {
                List<PlayMode> timeShiftPlayModeList = getLiveDefaultDefinition(temp, true);
                liveVideoInfo.setTimeShiftModeList(timeShiftPlayModeList);
            }
            // The list is read back from the video info, and the play mode list is replaced only
            // when it is not null, so any earlier list is kept otherwise.
            playModeList = liveVideoInfo.getLiveModeList();
            if (playModeList != null) {
                liveVideoInfo.setPlayModeList(playModeList);
            }
            LogUtils.i("Model", "直播playModeList ");
            LiveVdnInfo.ManifestBean manifestBean = liveVdnInfo.getManifest();
            // An audio-only mode is offered only when the manifest has a non-empty audio URL and
            // the definitions contain AUDIO; it is a single live PlayMode numbered 1 that uses the
            // HLS audio URL and the bitrate name as its title.
            if (manifestBean != null && !TextUtils.isEmpty(manifestBean.getHls_audio()) && temp.containsKey(Definition.AUDIO)) {
                //直播仅音频
                BitrateBean bitrateBean = temp.get(Definition.AUDIO);
                List<PlayMode> audioModes = new ArrayList<>();
                PlayMode mode = new PlayMode(1, Definition.AUDIO);
                mode.setLive(true);
                mode.setUseP2P(liveVideoInfo.isTencentP2P());
                mode.setPlayUrl(manifestBean.getHls_audio());
                mode.setTitle(bitrateBean.getName());
                audioModes.add(mode);
                liveVideoInfo.setAudioList(audioModes);
            } else {
                if (liveVdnInfo.isAudio()) {
                    liveVdnInfo.setAudio(false);
                    liveVdnInfo.setAudioTips(CopyrightMange.getInstance().getAudioTips(liveVideoInfo.getChannelId(), true));
                }
            }
            if (liveVideoInfo.isHasVideoCopyright()) {
                LogUtils.i("Model", "码率列表：" + playModeList.size());
                if (playModeList.size() <= 0 && liveVideoInfo.getAudioList().size() <= 0) {
                    liveVideoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
                    liveVideoInfo.setPlayMode(null);
                    CallBack().onAnalyzeTargetVideoError();
                } else {
                    //回调码率列表
                    if (liveVideoInfo.isMusic()) {
                        musicAndAudioCopyRight(liveVideoInfo);
                    } else {
                        CallBack().onAnalyzeTargetVideoSuccess();
                        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_COMPLETE);
                        CallBack().onAnalyzeTargetVideoSync();
                    }
                }
            } else {
                if (liveVideoInfo.isMusic()) {
                    musicAndAudioCopyRight(liveVideoInfo);
                } else {
                    VideoErrorInfo videoErrorInfo = (liveVdnInfo == null) ? VideoErrorInfoHelper.getVDNErrorCodeF(1001, answer) : VideoErrorInfoHelper.getLiveVDNErrorCodeS(1001, liveVdnInfo);
                    liveVideoInfo.setLiveVdnErrorInfo(videoErrorInfo);
                    liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
                    //直播无版权无法识别播放
                    LogUtils.i("Model", "直播无版权，返回无版权错误");
                    liveVideoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
                    liveVideoInfo.setPlayMode(null);
                    CallBack().onAnalyzeTargetVideoError();
                }
            }
        } else {
            // Failure error selection: no VDN info builds the code from the HTTP answer, a
            // default-VDN error uses the default code, and otherwise the response code is used; a
            // 4010 error also replaces the recorded call URL with the default live VDN URL.
            VideoErrorInfo videoErrorInfo;
            if (liveVdnInfo == null) {
                videoErrorInfo = VideoErrorInfoHelper.getVDNErrorCodeF(1001, answer);
            } else if (liveVdnInfo.isDefVdnError()) {
                videoErrorInfo = VideoErrorInfoHelper.getDefLiveVDNErrorCodeS(1001);
            } else {
                videoErrorInfo = VideoErrorInfoHelper.getLiveVDNErrorCodeS(1001, liveVdnInfo);
                if (liveVdnInfo.isIs4010Error()) {
                    liveVideoInfo.setLiveVdnCallUrl(CNPlayer.INSTANCE.getUrlData().getNewLiveDefaultVdnUrl());
                }
            }
            liveVideoInfo.setLiveVdnErrorInfo(videoErrorInfo);
            LogUtils.i("Model", "直播VDN响应错误信息：" + videoErrorInfo.toString());
            liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
        }
    }

    private void musicAndAudioCopyRight(LiveVideoInfo liveVideoInfo) {
        if (liveVideoInfo.isHasAudioCopyright()) {
            CallBack().onAnalyzeTargetVideoSuccess();
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_COMPLETE);
            CallBack().onAnalyzeTargetVideoSync();
        } else {
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
            liveVideoInfo.setPlayMode(null);
            CallBack().onAnalyzeTargetVideoError();
        }
    }

    @Override
    public void onGetLiveStrategyFinish(boolean success, URLAnswer liveStrategyAnswer, LiveStrategyNew liveStrategy) {
        if (invalidStamp())
            return;
        CNVideoInfo videoInfo = getCurrentVideoInfo();
        // A successful request with an empty body records a strategy failure but does not return,
        // so the default strategy below can still fill in.
        if (success && liveStrategy == null) {
            VideoErrorInfo videoErrorInfo = VideoErrorInfoHelper.getVDNErrorCodeF(1015, liveStrategyAnswer);
            videoInfo.setPlayerErrorInfo(videoErrorInfo);
            videoInfo.addStatus(StatusVideoInfo.LIVE_STRATEGY_FAILURE);
            CallBack().onAnalyzeTargetVideoSync();
        }
        // The failure branch above uses videoInfo before this type check, so that step runs for
        // any kind of video info.
        if (!(videoInfo instanceof LiveVideoInfo))
            return;
        LiveVideoInfo liveVideoInfo = (LiveVideoInfo) videoInfo;
        LiveDefaultVdnInfo.ClientConfigBean mLiveVdnStrategy = DefaultLiveStrategy.INSTANCE.getDefaultVDNStrategy();
        boolean mShouldUserDefaultStrategy = true;
        // Defaults are used only when a default strategy exists, the static switch equals "1", and
        // the response is null or lacks any of the four bitrate fields. For example, a response
        // with bitrate_info set but no cdnbitrate_info, with the switch at "1", gets all four
        // fields replaced by the defaults.
        if (mLiveVdnStrategy == null || !"1".equals(DefaultLiveStrategy.INSTANCE.getDefauleLiveStaticSwitch()) || !(liveStrategy == null || liveStrategy.getBitrate_info() == null || liveStrategy.getBitrate_desc() == null || liveStrategy.getCdnbitrate_info() == null || liveStrategy.getUserbitrate_info() == null)) {
            mShouldUserDefaultStrategy = false;
        }
        if (mShouldUserDefaultStrategy) {
            if (liveStrategy == null)
                liveStrategy = new LiveStrategyNew();
            liveStrategy.setBitrate_info(mLiveVdnStrategy.getBitrate_info());
            liveStrategy.setBitrate_desc(mLiveVdnStrategy.getBitrate_desc());
            liveStrategy.setCdnbitrate_info(mLiveVdnStrategy.getCdnbitrate_info());
            liveStrategy.setUserbitrate_info(mLiveVdnStrategy.getUserbitrate_info());
        }
        // The strategy is cached globally, so later analyses skip the strategy request and read
        // bitrate info from the cache.
        LiveChannelConfigNew.getInstance().setLiveStrategy(liveStrategy);
        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_STRATEGY_SUCCEED);
        CallBack().onAnalyzeTargetVideoSync();
        // Each status is synced separately, so the caller sees strategy success before VDN
        // loading.
        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDNING);
        CallBack().onAnalyzeTargetVideoSync();
        LiveModelNew().getLiveVdnInfo(false, liveVideoInfo, this);
    }

    @Override
    public void onGetTimeShiftBackCopyrightVdnInfoFinish(boolean success, URLAnswer answer, TimeShiftBackCopyrightVdnInfo timeShiftBackCopyrightVdnInfo) {
        if (invalidStamp())
            return;
        CNVideoInfo videoInfo = getCurrentVideoInfo();
        if (!(videoInfo instanceof LiveVideoInfo))
            return;
        LiveVideoInfo liveVideoInfo = getCurrentVideoInfo();
        LiveVdnInfo liveVdnInfo = liveVideoInfo.getLiveVdnInfo();
        if (timeShiftBackCopyrightVdnInfo != null && liveVdnInfo != null) {
            if (timeShiftBackCopyrightVdnInfo.getmCopyrightBean() != null) {
                liveVdnInfo.setmCopyrightBean(timeShiftBackCopyrightVdnInfo.getmCopyrightBean());
            }
            if (!TextUtils.isEmpty(timeShiftBackCopyrightVdnInfo.getAck())) {
                liveVdnInfo.setAck(timeShiftBackCopyrightVdnInfo.getAck());
            }
            if (!TextUtils.isEmpty(timeShiftBackCopyrightVdnInfo.getStatus())) {
                liveVdnInfo.setStatus(timeShiftBackCopyrightVdnInfo.getStatus());
            }
            if (!TextUtils.isEmpty(timeShiftBackCopyrightVdnInfo.getPublics())) {
                liveVdnInfo.setPublics(timeShiftBackCopyrightVdnInfo.getPublics());
            }
            if (!TextUtils.isEmpty(timeShiftBackCopyrightVdnInfo.getVideo_protect())) {
                liveVdnInfo.setVideo_protect(timeShiftBackCopyrightVdnInfo.getVideo_protect());
            }
            if (!TextUtils.isEmpty(timeShiftBackCopyrightVdnInfo.getAudio_protect())) {
                liveVdnInfo.setAudio_protect(timeShiftBackCopyrightVdnInfo.getAudio_protect());
            }
        }
        if (success && timeShiftBackCopyrightVdnInfo != null) {
            if (timeShiftBackCopyrightVdnInfo.isVideo()) {
                CallBack().onAnalyzeTargetVideoSuccess();
                liveVideoInfo.addStatus(StatusVideoInfo.LIVE_COMPLETE);
                CallBack().onAnalyzeTargetVideoSync();
            } else {
                liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
                liveVideoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
                liveVideoInfo.setPlayMode(null);
                CallBack().onAnalyzeTargetVideoError();
            }
        } else {
            // A null response builds the error from the HTTP answer and a parsed response builds
            // it from its own code, both with code 1007.
            VideoErrorInfo videoErrorInfo;
            if (timeShiftBackCopyrightVdnInfo == null) {
                videoErrorInfo = VideoErrorInfoHelper.getTimeShiftBackCopyrightErrorCodeF(1007, answer);
            } else {
                videoErrorInfo = VideoErrorInfoHelper.getTimeShiftCopyrightErrorCodeS(1007, timeShiftBackCopyrightVdnInfo);
            }
            liveVideoInfo.setTimeShiftBackCopyrightErrorInfo(videoErrorInfo);
            liveVideoInfo.setCopyrightVdnInfo(timeShiftBackCopyrightVdnInfo);
            LogUtils.i("Model", "时移回看-》直播版权响应错误信息：" + videoErrorInfo.toString());
            liveVideoInfo.setLiveVdnErrorInfo(videoErrorInfo);
            liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
            liveVideoInfo.addStatus(StatusVideoInfo.TIMESHIFT_COPYRIGHT_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
        }
    }


}
