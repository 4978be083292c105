package cntv.sdk.player.presenter;

import android.text.TextUtils;

import cntv.sdk.player.Info.Const;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.bean.TimeShiftEpg;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.model.interfaces.ILiveModel;
import cntv.sdk.player.model.interfaces.ITimeShiftBackModel;
import cntv.sdk.player.tool.LogUtils;

/**
 * 时移回看视频解析器
 */
public class TimeShiftBackVideoPresenter extends BaseLiveVideoPresenter implements ITimeShiftBackModel.GetTimeShiftBackCopyrightVdnInfoListener,ILiveModel.GetLiveVdnInfoListener {

    /**
     * True when the current video info's flag equals Const.BACK at construction, otherwise the
     * request is handled as time shift; being final, a later change of the flag does not switch
     * branches.
     */
    private final boolean isBack;

    public TimeShiftBackVideoPresenter(ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
        // Reads the current video info inside the constructor, so the callback must already hold
        // it; a null info would throw NullPointerException here.
        isBack=getCurrentVideoInfo().getFlag()==Const.BACK;
    }

    @Override
    public void analyzeTargetVideo() {
        // Only LiveVideoInfo carries the channel and VDN fields used below; any other type ends
        // the call with no status and no callback.
        if (getCurrentVideoInfo() instanceof LiveVideoInfo==false) {
            return;
        }
        final LiveVideoInfo liveVideoInfo= (LiveVideoInfo) getCurrentVideoInfo();
        // The tracker URL is built from the live VDN URL and channel id before
        // super.analyzeTargetVideo() runs.
        liveVideoInfo.setvUrlTracker001(build920001VdnUrl(true, CNPlayer.INSTANCE.getUrlData().getLiveVdnUrl(),liveVideoInfo.getChannelId()));

        super.analyzeTargetVideo();

        if (liveVideoInfo.isStatus(StatusVideoInfo.LIVE_VDN_SUCCEED) && liveVideoInfo.getLiveVdnInfo()!=null && !TextUtils.isEmpty(liveVideoInfo.getLiveVdnHls4())) {//vdn已可用，直接请求时移回看版权
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_SUCCEED);
            CallBack().onAnalyzeTargetVideoSync();
            requestTimeShift();
            return;
        }

        // channelIdConfig is checked before any network request because requestTimeShift prefixes
        // it to the channel id; when it is empty the analysis fails as a parameter error.
        if (TextUtils.isEmpty(liveVideoInfo.getChannelIdConfig())) {
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_FAILURE);
            liveVideoInfo.setPlayerErrorInfo(VideoErrorInfoHelper.getCheckParamErrorCode("channelIdConfig为空"));
            CallBack().onAnalyzeTargetVideoError();
            return;
        }
        // Time shift first fetches the EPG list; the VDN request is then sent from
        // onGetTimeShiftEpgListFinish. Playback goes straight to the VDN request below.
        if (!isBack) {//多请求一个节目单接口

            isEffectiveTimeShiftEpg(liveVideoInfo);
            return;
        }
        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDNING);
        CallBack().onAnalyzeTargetVideoSync();
        // Passing this as listener routes the result to onGetLiveVdnInfoFinish, or parse failures
        // to onLiveVdnJsonError.
        LiveModel().getLiveVdnInfo(true,liveVideoInfo.getChannelId(),liveVideoInfo.getVTokenPos(),liveVideoInfo.getVToken(),
                liveVideoInfo.getChannelIdConfig(),liveVideoInfo.getFlowFreeIp(),liveVideoInfo.getHbss(), this);
    }


    /**
     * 获取时移回看节目单
     */
    @Override
    public void onGetTimeShiftEpgListFinish(boolean success, URLAnswer answer, TimeShiftEpg timeShiftEpg) {
        // The base handling runs before the invalidStamp check, and the VDN request follows
        // whether or not the EPG call succeeded.
        super.onGetTimeShiftEpgListFinish(success,answer,timeShiftEpg);
        if(invalidStamp())return;

        if (getCurrentVideoInfo() instanceof LiveVideoInfo==false) {
            return;
        }
        final LiveVideoInfo liveVideoInfo= (LiveVideoInfo) getCurrentVideoInfo();
        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDNING);
        CallBack().onAnalyzeTargetVideoSync();
        LiveModel().getLiveVdnInfo(true,liveVideoInfo.getChannelId(),liveVideoInfo.getVTokenPos(),liveVideoInfo.getVToken(),
                liveVideoInfo.getChannelIdConfig(),liveVideoInfo.getFlowFreeIp(),liveVideoInfo.getHbss(), this);
    }
    /**
     * vdn 直播解析Json异常
     */
    @Override
    public void onLiveVdnJsonError(String url, Exception e, String json) {
        // Forwards the failing URL, exception and raw JSON unchanged; no status is added here.
        CallBack().onVdnJsonError(url,e,json);
    }
    /**
     * vdn 直播解析结果
     */
    @Override
    public void onGetLiveVdnInfoFinish(boolean success, URLAnswer liveVdnAnswer, LiveVdnInfo liveVdnInfo) {
        // Results that arrive after invalidStamp() turns true are ignored.
        if(invalidStamp())return;

        if (getCurrentVideoInfo() instanceof LiveVideoInfo==false) {
            return;
        }
        final LiveVideoInfo liveVideoInfo= (LiveVideoInfo) getCurrentVideoInfo();
        // The request URL is stored on both success and failure so error reports can show which
        // call was made.
        liveVideoInfo.setLiveVdnCallUrl(liveVdnAnswer.getUrl().toString());
        if ( success && liveVdnInfo!=null) {//vdn解析成功
            liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_SUCCEED);
            CallBack().onAnalyzeTargetVideoSync();
            if (TextUtils.isEmpty(liveVideoInfo.getLiveVdnHls4())) {
                liveVideoInfo.setTimeShiftBackNoHls4ErrorInfo(VideoErrorInfoHelper.getTimeShiftBackNoHls4ErrorCode(isBack?1004: 1006));
                liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_NO_HLS4_FAILURE: StatusVideoInfo.TIMESHIFT_NO_HLS4_FAILURE);
                CallBack().onAnalyzeTargetVideoError();
                return;
            }else{
                // With time-shift bitrate enabled, the mode list is derived from the VDN
                // definitions and becomes the play mode list; a null result leaves the play mode
                // list unchanged.
                if(CNPlayer.INSTANCE.getEnableTimeShiftBitrate()){
                    liveVideoInfo.setTimeShiftModeList(getLiveDefaultDefinition(liveVideoInfo.getDefinitions(),true));
                    if(liveVideoInfo.getTimeShiftModeList()!=null) {
                        liveVideoInfo.setPlayModeList(liveVideoInfo.getTimeShiftModeList());
                    }
                }
            }
            requestTimeShift();
            return;

        }
        // A null body builds the error from the HTTP answer, a parsed body that failed builds it
        // from the body; both use code 1001.
        final VideoErrorInfo errorInfo;
        if(liveVdnInfo==null){
            errorInfo=VideoErrorInfoHelper.getVDNErrorCodeF(1001,liveVdnAnswer);
        }else{
            errorInfo=VideoErrorInfoHelper.getLiveVDNErrorCodeS(1001,liveVdnInfo);
        }

        liveVideoInfo.setLiveVdnErrorInfo(errorInfo);
        LogUtils.i("Model", "直播VDN响应错误信息："+errorInfo.toString());
        // Stores the failed body, possibly null, so the info reflects this response rather than an
        // earlier one.
        liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_FAILURE);
        CallBack().onAnalyzeTargetVideoError();

    }

    /**
     * 时移回看版权查询结果
     * 时移回看 与正常直播不一样
     */
    @Override
    public void onGetTimeShiftBackCopyrightVdnInfoFinish(boolean success, URLAnswer copyrightAnswer, TimeShiftBackCopyrightVdnInfo copyrightVdnInfo) {
        if(invalidStamp())return;

        if (getCurrentVideoInfo() instanceof LiveVideoInfo==false) {
            return;
        }
        final LiveVideoInfo liveVideoInfo= (LiveVideoInfo) getCurrentVideoInfo();
        liveVideoInfo.setCopyrightVdnCallUrl(copyrightAnswer.getUrl().toString());
        if (success && copyrightVdnInfo != null) {
            if(CNPlayer.INSTANCE.getEnableTimeShiftBitrate()&&liveVideoInfo.getTimeShiftModeList()!=null){
                liveVideoInfo.setPlayModeList(liveVideoInfo.getTimeShiftModeList());
            }
            liveVideoInfo.setCopyrightVdnInfo(copyrightVdnInfo);
            liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_COPYRIGHT_SUCCEED:StatusVideoInfo.TIMESHIFT_COPYRIGHT_SUCCEED);

            CallBack().onAnalyzeTargetVideoSync();


            // With a current program, the info's own isHasTimeShiftBackCopyright decides;
            // otherwise the response's isVideo does. Example: no current program and isVideo false
            // on a back request gives BACK_NO_COPYRIGHT and an error.
            final boolean hasCopyright;
            if(liveVideoInfo.getCurrentProgram()!=null){
                hasCopyright=liveVideoInfo.isHasTimeShiftBackCopyright();

            }else{
                hasCopyright=copyrightVdnInfo.isVideo();

            }
            // Sync is sent before Success or Error so listeners see the final status first.
            if(hasCopyright) {//有版权
                liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_COMPLETE:StatusVideoInfo.TIMESHIFT_COMPLETE);
                CallBack().onAnalyzeTargetVideoSync();
                CallBack().onAnalyzeTargetVideoSuccess();

            }else{
                liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_NO_COPYRIGHT:StatusVideoInfo.TIMESHIFT_NO_COPYRIGHT);
                CallBack().onAnalyzeTargetVideoSync();
                CallBack().onAnalyzeTargetVideoError();
            }
            return;
        }

        // Code 1005 is used for back and 1007 for time shift; a null body takes the error from the
        // answer, otherwise from the body.
        final VideoErrorInfo errorInfo;
        if(copyrightVdnInfo==null){
            errorInfo=VideoErrorInfoHelper.getTimeShiftBackCopyrightErrorCodeF(isBack?1005:1007,copyrightAnswer);
        }else{
            if(isBack)
                errorInfo=VideoErrorInfoHelper.getBackCopyrightErrorCodeS(1005,copyrightVdnInfo);
            else
                errorInfo=VideoErrorInfoHelper.getTimeShiftCopyrightErrorCodeS(1007,copyrightVdnInfo);
        }

        liveVideoInfo.setTimeShiftBackCopyrightErrorInfo(errorInfo);
        LogUtils.i("Model", "时移回看版权响应错误信息："+errorInfo.toString());
        liveVideoInfo.setCopyrightVdnInfo(copyrightVdnInfo);
        liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_COPYRIGHT_FAILURE:StatusVideoInfo.TIMESHIFT_COPYRIGHT_FAILURE);
        CallBack().onAnalyzeTargetVideoError();
    }
    /**
     * 时移回看
     */
    private void requestTimeShift(){
        if (getCurrentVideoInfo() instanceof LiveVideoInfo==false) {
            return;
        }
        final LiveVideoInfo liveVideoInfo= (LiveVideoInfo) getCurrentVideoInfo();

        liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_COPYRIGHTING:StatusVideoInfo.TIMESHIFT_COPYRIGHTING);
        CallBack().onAnalyzeTargetVideoSync();

        final long time= liveVideoInfo.getBeginTimeSecond();
        // getLimitTimes is called with the channel id before the query; its return value is not
        // used here.
        getLimitTimes(liveVideoInfo.getChannelId());
        // The key is channelIdConfig followed by channelId, e.g. config "X" and id "Y" give "XY";
        // the result arrives in onGetTimeShiftBackCopyrightVdnInfoFinish.
        TimeShiftBackModel().getTimeShiftBackCopyrightVdnInfo(liveVideoInfo.getChannelIdConfig() + liveVideoInfo.getChannelId(), time, false, this);
    }
}
