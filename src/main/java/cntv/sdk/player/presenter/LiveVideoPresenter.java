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
import cntv.sdk.player.bean.HlsUrl;
import cntv.sdk.player.bean.LiveStrategy;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.LiveChannelConfig;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.model.CopyrightMange;
import cntv.sdk.player.model.interfaces.ILiveModel;
import cntv.sdk.player.model.interfaces.ILiveStrategyModel;
import cntv.sdk.player.model.interfaces.ITimeShiftBackModel;
import cntv.sdk.player.param.LiveParam;
import cntv.sdk.player.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoPresenter extends BaseLiveVideoPresenter implements ILiveModel.GetLiveVdnInfoListener, ILiveStrategyModel.GetLiveStrategyListener, ITimeShiftBackModel.GetTimeShiftBackCopyrightVdnInfoListener {

    public LiveVideoPresenter(ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
    }

    /**
     * Stops if the current info is not a LiveVideoInfo. The tracker URL is built from the
     * configured live VDN URL and the channel id and stored before the base analysis runs.
     */
    @Override
    public void analyzeTargetVideo() {
        CNVideoInfo cntVideoInfo = getCurrentVideoInfo();
        if (!(cntVideoInfo instanceof LiveVideoInfo)) {
            return;
        }
        LiveVideoInfo liveVideoInfo = (LiveVideoInfo) cntVideoInfo;
        String vdnUrl920001 = CNPlayer.INSTANCE.getUrlData().getLiveVdnUrl();
        String vUrl001 = build920001VdnUrl(true, vdnUrl920001, liveVideoInfo.getChannelId());
        liveVideoInfo.setvUrlTracker001(vUrl001);

        super.analyzeTargetVideo();


        isEffectiveTimeShiftEpg(liveVideoInfo);


        // Any one missing item sends the flow through the strategy request. For example, an empty
        // definitions map is enough even when the shared strategy is already set, because
        // onGetLiveStrategyFinish later fills definitions and then requests VDN info.
        if (liveVideoInfo.getLSBitrateInfo() == null || liveVideoInfo.getLSCdnBitrateInfo() == null ||
                liveVideoInfo.getDefinitions() == null || liveVideoInfo.getDefinitions().size() == 0 ||
                liveVideoInfo.getChannelIdConfig() == null || LiveChannelConfig.getInstance().getLiveStrategy() == null) {
            //读取不到直播码率

            LiveModel().getLiveStrategy(this);

        } else {
            if (LiveChannelConfig.getInstance().getLiveStrategy() != null) {
                // Only a LiveParam receives the shared bitrate and CDN bitrate info, and only then
                // are definitions filled in from the shared config.
                if (liveVideoInfo.getParam() instanceof LiveParam) {
                    LiveParam param = (LiveParam) liveVideoInfo.getParam();
                    param.setLSBitrateInfo(LiveChannelConfig.getInstance().getBitrateInfo());
                    param.setLSCdnBitrateInfo(LiveChannelConfig.getInstance().getCdnBitrateInfo());

                    LiveChannelConfig.getInstance().setDefinitions(liveVideoInfo);
                }
            }

            if (liveVideoInfo != null && liveVideoInfo.getLiveVdnInfo() != null && liveVideoInfo.getLiveVdnInfo().getHls_url() != null && liveVideoInfo.getPlayModeList() != null) {
                getLimitTimes(liveVideoInfo.getChannelId());
                TimeShiftBackModel().getTimeShiftBackCopyrightVdnInfo(liveVideoInfo.getChannelIdConfig() + liveVideoInfo.getChannelId(),
                        System.currentTimeMillis(), true, this);
            } else {
                // LIVE_VDNING is added and announced before the request, so observers see the
                // pending state before onGetLiveVdnInfoFinish runs.
                liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDNING);
                CallBack().onAnalyzeTargetVideoSync();
                LiveModel().getLiveVdnInfo(false, liveVideoInfo.getChannelId(), liveVideoInfo.getVTokenPos(),
                        liveVideoInfo.getVToken(), liveVideoInfo.getChannelIdConfig(),
                        liveVideoInfo.getFlowFreeIp(), liveVideoInfo.getHbss(), this);
            }

        }


    }


    @Override
    public void onLiveVdnJsonError(String type, Exception e, String Json) {
        CallBack().onVdnJsonError(type, e, Json);
    }

    @Override
    public void onGetLiveVdnInfoFinish(boolean success, URLAnswer urlAnswer, LiveVdnInfo liveVdnInfo) {
        if (invalidStamp()) return;

        CNVideoInfo cntVideoInfo = getCurrentVideoInfo();
        if (!(cntVideoInfo instanceof LiveVideoInfo)) {
            return;
        }

        final LiveVideoInfo videoInfo = (LiveVideoInfo) cntVideoInfo;
        // The called URL is recorded before success is checked, so it is also kept for the error
        // paths below.
        videoInfo.setLiveVdnCallUrl(urlAnswer.getUrl().toString());

        // A missing response gets the error built from urlAnswer; a response that arrived but
        // failed gets the one built from its contents. Both use code 1001.
        if (!success || liveVdnInfo == null) {
            VideoErrorInfo errorInfo;
            if (liveVdnInfo == null) {
                errorInfo = VideoErrorInfoHelper.getVDNErrorCodeF(1001,
                        urlAnswer);
            } else {
                errorInfo = VideoErrorInfoHelper.getLiveVDNErrorCodeS(1001,
                        liveVdnInfo);
            }

            videoInfo.setLiveVdnErrorInfo(errorInfo);
            LogUtils.i("Model", "直播VDN响应错误信息：" + errorInfo.toString());
            // Stores the response even on failure (possibly null), replacing any earlier VDN info
            // on the video info.
            videoInfo.setLiveVdnInfo(liveVdnInfo);
            videoInfo.addStatus(StatusVideoInfo.LIVE_VDN_FAILURE);
            CallBack().onAnalyzeTargetVideoError();
            return;

        }

        videoInfo.setLiveVdnInfo(liveVdnInfo);
        videoInfo.addStatus(StatusVideoInfo.LIVE_VDN_SUCCEED);
        CallBack().onAnalyzeTargetVideoSync();

        ArrayMap<Definition, BitrateBean> definitions = videoInfo.getDefinitions();

        // The same definitions map yields two lists: false builds the live list, and true builds
        // the time-shift list, which is only built when time-shift bitrate is enabled.
        List<PlayMode> playModeList = getLiveDefaultDefinition(definitions, false);
        videoInfo.setLiveModeList(playModeList);

        if (CNPlayer.INSTANCE.getEnableTimeShiftBitrate()) {
            List<PlayMode> timeShiftModeList = getLiveDefaultDefinition(definitions, true);
            videoInfo.setTimeShiftModeList(timeShiftModeList);
        }


        // Reads the live list back from the video info and only replaces the play mode list when
        // that value is non-null.
        playModeList = videoInfo.getLiveModeList();

        if (playModeList != null) {
            videoInfo.setPlayModeList(playModeList);
        }

        LogUtils.i("Model", "直播playModeList ");


        HlsUrl hlsUrl = liveVdnInfo.getHls_url();

        // An audio mode is offered only when the HLS URL has a non-empty hls6 entry and the
        // definitions contain AUDIO. It is a single live PlayMode using that URL, the P2P flag of
        // the info and the AUDIO bitrate's name as title.
        if (hlsUrl != null && !TextUtils.isEmpty(hlsUrl.getHls6())
                && definitions.containsKey(Definition.AUDIO)) {
            BitrateBean bitrateBean = definitions.get(Definition.AUDIO);
            List<PlayMode> audioList = new ArrayList<>();
            PlayMode playMode = new PlayMode(1, Definition.AUDIO);
            playMode.setLive(true);
            playMode.setUseP2P(videoInfo.isTencentP2P());
            playMode.setPlayUrl(hlsUrl.getHls6());
            playMode.setTitle(bitrateBean.getName());
            audioList.add(playMode);
            videoInfo.setAudioList(audioList);
        } else {
            if (liveVdnInfo.isAudio()) {
                liveVdnInfo.setAudio(false);
                liveVdnInfo.setAudioTips(CopyrightMange.getInstance().getAudioTips(videoInfo.getChannelId(), true));
            }
        }


        if (videoInfo.isHasVideoCopyright()) {
            LogUtils.i("Model", "码率列表：" + playModeList.size());
            if (playModeList.size() <= 0 && videoInfo.getAudioList().size() <= 0) {
                videoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
                videoInfo.setPlayMode(null);
                CallBack().onAnalyzeTargetVideoError();
            } else {
                if (videoInfo.isMusic()) {
                    musicAndAudioCopyRight(videoInfo);
                } else {
                    // Success is reported first, and only then is LIVE_COMPLETE added and
                    // announced; musicAndAudioCopyRight keeps the same order.
                    CallBack().onAnalyzeTargetVideoSuccess();
                    videoInfo.addStatus(StatusVideoInfo.LIVE_COMPLETE);
                    CallBack().onAnalyzeTargetVideoSync();
                }
            }
        } else if (videoInfo.isMusic()) {
            musicAndAudioCopyRight(videoInfo);
        } else {
            videoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
            videoInfo.setPlayMode(null);
            CallBack().onAnalyzeTargetVideoError();
        }

    }

    private void musicAndAudioCopyRight(LiveVideoInfo videoInfo) {
        if (videoInfo.isHasAudioCopyright()) {
            CallBack().onAnalyzeTargetVideoSuccess();
            videoInfo.addStatus(StatusVideoInfo.LIVE_COMPLETE);
            CallBack().onAnalyzeTargetVideoSync();

        } else {
            videoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
            videoInfo.setPlayMode(null);
            CallBack().onAnalyzeTargetVideoError();
        }
    }

    @Override
    public void onGetLiveStrategyFinish(boolean success, URLAnswer urlAnswer, LiveStrategy liveStrategy) {
        if (invalidStamp()) return;
        CNVideoInfo videoInfo = getCurrentVideoInfo();
        // A successful call that returned no strategy records error 1015 and LIVE_STRATEGY_FAILURE
        // and announces it. An unsuccessful call records nothing here.
        if (success && liveStrategy == null) {
            videoInfo.setPlayerErrorInfo(VideoErrorInfoHelper.getVDNErrorCodeF(1015, urlAnswer));
            videoInfo.addStatus(StatusVideoInfo.LIVE_STRATEGY_FAILURE);
            CallBack().onAnalyzeTargetVideoSync();
        }

        if (!(videoInfo instanceof LiveVideoInfo)) {
            return;
        }

        LiveVideoInfo liveVideoInfo = (LiveVideoInfo) videoInfo;

        // The strategy is kept in the LiveChannelConfig singleton, which is one of the checks
        // analyzeTargetVideo uses to decide whether a strategy request is needed.
        LiveChannelConfig.getInstance().setLiveStrategy(liveStrategy);

        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_STRATEGY_SUCCEED);
        CallBack().onAnalyzeTargetVideoSync();

        //设置码率
        if (liveVideoInfo.getParam() instanceof LiveParam) {
            LiveParam param = (LiveParam) liveVideoInfo.getParam();
            param.setLSBitrateInfo(LiveChannelConfig.getInstance().getBitrateInfo());
            param.setLSCdnBitrateInfo(LiveChannelConfig.getInstance().getCdnBitrateInfo());

            LiveChannelConfig.getInstance().setDefinitions(liveVideoInfo);
        }

        // The VDN request is made with the same arguments as in analyzeTargetVideo, so both paths
        // end in onGetLiveVdnInfoFinish.
        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDNING);
        CallBack().onAnalyzeTargetVideoSync();
        LiveModel().getLiveVdnInfo(false, liveVideoInfo.getChannelId(), liveVideoInfo.getVTokenPos(),
                liveVideoInfo.getVToken(), liveVideoInfo.getChannelIdConfig(),
                liveVideoInfo.getFlowFreeIp(), liveVideoInfo.getHbss(), this);
    }

    @Override
    public void onGetTimeShiftBackCopyrightVdnInfoFinish(boolean success, URLAnswer urlAnswer, TimeShiftBackCopyrightVdnInfo copyrightVdnInfo) {
        if (invalidStamp()) return;
        CNVideoInfo videoInfo = getCurrentVideoInfo();
        if (!(videoInfo instanceof LiveVideoInfo)) {
            return;
        }
        LiveVideoInfo liveVideoInfo = (LiveVideoInfo) getCurrentVideoInfo();

        LiveVdnInfo vdnInfo = liveVideoInfo.getLiveVdnInfo();
        // Fields are copied one at a time and only when non-empty. For example, a response with an
        // empty ack but a non-empty status replaces only the status, and the earlier ack stays.
        if (copyrightVdnInfo != null && vdnInfo != null) {
            if (copyrightVdnInfo.getmCopyrightBean() != null) {
                vdnInfo.setmCopyrightBean(copyrightVdnInfo.getmCopyrightBean());
            }
            if (!TextUtils.isEmpty(copyrightVdnInfo.getAck()))
                vdnInfo.setAck(copyrightVdnInfo.getAck());
            if (!TextUtils.isEmpty(copyrightVdnInfo.getStatus()))
                vdnInfo.setStatus(copyrightVdnInfo.getStatus());
            if (!TextUtils.isEmpty(copyrightVdnInfo.getPublics()))
                vdnInfo.setPublics(copyrightVdnInfo.getPublics());
            if (!TextUtils.isEmpty(copyrightVdnInfo.getVideo_protect()))
                vdnInfo.setVideo_protect(copyrightVdnInfo.getVideo_protect());
            if (!TextUtils.isEmpty(copyrightVdnInfo.getAudio_protect()))
                vdnInfo.setAudio_protect(copyrightVdnInfo.getAudio_protect());
        }

        if (success && copyrightVdnInfo != null) {
            if (copyrightVdnInfo.isVideo()) {
                CallBack().onAnalyzeTargetVideoSuccess();
                liveVideoInfo.addStatus(StatusVideoInfo.LIVE_COMPLETE);
                CallBack().onAnalyzeTargetVideoSync();
            } else {
                liveVideoInfo.setLiveVdnInfo(vdnInfo);
                liveVideoInfo.addStatus(StatusVideoInfo.LIVE_NO_COPYRIGHT);
                liveVideoInfo.setPlayMode(null);
                CallBack().onAnalyzeTargetVideoError();
            }
        } else {

            VideoErrorInfo errorInfo;
            if (copyrightVdnInfo == null) {
                errorInfo = VideoErrorInfoHelper.getTimeShiftBackCopyrightErrorCodeF(
                        1007, urlAnswer);
            } else {
                errorInfo = VideoErrorInfoHelper.getTimeShiftCopyrightErrorCodeS(
                        1007, copyrightVdnInfo);
            }
            liveVideoInfo.setTimeShiftBackCopyrightErrorInfo(errorInfo);
            liveVideoInfo.setCopyrightVdnInfo(copyrightVdnInfo);
            LogUtils.i("Model", "时移回看-》直播版权响应错误信息：" + errorInfo.toString());
            liveVideoInfo.setLiveVdnErrorInfo(errorInfo);
            liveVideoInfo.setLiveVdnInfo(vdnInfo);
            liveVideoInfo.addStatus(StatusVideoInfo.TIMESHIFT_COPYRIGHT_FAILURE);
            CallBack().onAnalyzeTargetVideoError();

        }
    }
}
