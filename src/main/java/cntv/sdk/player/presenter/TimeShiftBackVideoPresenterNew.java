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
import cntv.sdk.player.model.interfaces.ILiveModelNew;
import cntv.sdk.player.model.interfaces.ITimeShiftBackModel;
import cntv.sdk.player.tool.LogUtils;

/**
 * 时移回看视频解析器
 */
public class TimeShiftBackVideoPresenterNew extends BaseLiveVideoPresenter implements ITimeShiftBackModel.GetTimeShiftBackCopyrightVdnInfoListener,ILiveModelNew.GetLiveVdnInfoNewListener {

    /**
     * True when the current video info's flag equals Const.BACK at construction; any other flag is
     * handled as time shift, and the choice is fixed for this presenter.
     */
    private final boolean isBack;

    public TimeShiftBackVideoPresenterNew(ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
        // The callback must already hold video info here; a null info would throw
        // NullPointerException on getFlag.
        isBack=getCurrentVideoInfo().getFlag()==Const.BACK;
    }

    @Override
    public void analyzeTargetVideo() {
        // Non-live info ends the analysis silently, with no status and no callback.
        if (getCurrentVideoInfo() instanceof LiveVideoInfo==false) {
            return;
        }
        final LiveVideoInfo liveVideoInfo= (LiveVideoInfo) getCurrentVideoInfo();
        // The tracker URL uses the new live VDN URL when getUseNewVdn() is true, otherwise the
        // older live VDN URL.
        liveVideoInfo.setvUrlTracker001(build920001VdnUrl(true,
                CNPlayer.INSTANCE.getUseNewVdn()?CNPlayer.INSTANCE.getUrlData().getNewLiveVdnUrl(): CNPlayer.INSTANCE.getUrlData().getLiveVdnUrl(),liveVideoInfo.getChannelId()));

        super.analyzeTargetVideo();

        if (liveVideoInfo.isStatus(StatusVideoInfo.LIVE_VDN_SUCCEED)) {//vdn已有结果时直接使用
            final LiveVdnInfo liveVdnInfo=liveVideoInfo.getLiveVdnInfo();
            if(liveVdnInfo!=null) {
                if(TextUtils.isEmpty(liveVideoInfo.getLiveVdnHls4())){
                    //报错
                    liveVideoInfo.setTimeShiftBackNoHls4ErrorInfo(VideoErrorInfoHelper.getTimeShiftBackNoHls4ErrorCode(isBack?1004: 1006));
                    liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_NO_HLS4_FAILURE: StatusVideoInfo.TIMESHIFT_NO_HLS4_FAILURE);
                    CallBack().onAnalyzeTargetVideoError();
                    return;
                }else{
                    //vdn可用，请求时移回看版权
                    liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_SUCCEED);
                    CallBack().onAnalyzeTargetVideoSync();
                    requestTimeShift();
                }
                return;
            }

        }

        // Time shift first fetches the EPG list and sends the VDN request from
        // onGetTimeShiftEpgListFinish; playback requests the VDN directly.
        if(!isBack){//多请求一个节目单接口
            isEffectiveTimeShiftEpg(liveVideoInfo);
            return;
        }
        liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDNING);
        CallBack().onAnalyzeTargetVideoSync();
        // The model receives the whole info object rather than separate fields; the result comes
        // back through onGetLiveVdnInfoFinish, onLiveVdnJsonError or onLiveNewVdnError.
        LiveModelNew().getLiveVdnInfo(true,liveVideoInfo,this);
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
        LiveModelNew().getLiveVdnInfo(true,liveVideoInfo,this);
    }
    /**
     * vdn 直播解析Json异常
     */
    @Override
    public void onLiveVdnJsonError(String url, Exception e, String json) {
        // Forwards the URL, exception and raw JSON; no status is added.
        CallBack().onVdnJsonError(url,e,json);
    }

    @Override
    public void onLiveNewVdnError(String url, String code, String message) {
        // Forwards the error code and message reported by the VDN service; no status is added here
        // either.
        CallBack().onLiveNewVdnError(url,code,message);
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
        // Recorded first on every outcome; the default-VDN error branch below replaces it.
        liveVideoInfo.setLiveVdnCallUrl(liveVdnAnswer.getUrl().toString());
        if ( success && liveVdnInfo!=null) {//vdn解析成功
            liveVideoInfo.setLiveVdnInfo(liveVdnInfo);
            liveVideoInfo.addStatus(StatusVideoInfo.LIVE_VDN_SUCCEED);
            CallBack().onAnalyzeTargetVideoSync();
            if (TextUtils.isEmpty(liveVideoInfo.getLiveVdnHls4())) {
                liveVideoInfo.setTimeShiftBackNoHls4ErrorInfo(VideoErrorInfoHelper.getTimeShiftBackNoHls4ErrorCode(isBack?1004: 1006));
                liveVideoInfo.addStatus(isBack?StatusVideoInfo.BACK_NO_HLS4_FAILURE: StatusVideoInfo.TIMESHIFT_NO_HLS4_FAILURE);
                CallBack().onAnalyzeTargetVideoError();
            }else{
                // With time-shift bitrate enabled, the mode list is derived from the VDN
                // definitions and copied to the play mode list unless it is null.
                if(CNPlayer.INSTANCE.getEnableTimeShiftBitrate()){
                    liveVideoInfo.setTimeShiftModeList(getLiveDefaultDefinition(liveVideoInfo.getDefinitions(),true));
                    if(liveVideoInfo.getTimeShiftModeList()!=null) {
                        liveVideoInfo.setPlayModeList(liveVideoInfo.getTimeShiftModeList());
                    }
                }
                requestTimeShift();
            }
            return;

        }
        // A null body builds code 1001 from the HTTP answer; a parsed body builds it from its
        // contents.
        final VideoErrorInfo errorInfo;
        if(liveVdnInfo==null){
            errorInfo=VideoErrorInfoHelper.getVDNErrorCodeF(1001,liveVdnAnswer);
        }else{
            // For a default-VDN error the fixed default error code is used, and the stored call
            // URL is replaced by the default VDN URL so reports point at that endpoint.
            if(liveVdnInfo.isDefVdnError()){
                errorInfo=VideoErrorInfoHelper.getDefLiveVDNErrorCodeS(1001);
                liveVideoInfo.setLiveVdnCallUrl(CNPlayer.INSTANCE.getUrlData().getNewLiveDefaultVdnUrl());
            }else{
                errorInfo=VideoErrorInfoHelper.getLiveVDNErrorCodeS(1001,liveVdnInfo);
            }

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
            // otherwise the response's isVideo. Example: no current program, isVideo true on time
            // shift gives TIMESHIFT_COMPLETE, then Sync, then Success.
            final boolean hasCopyright;
            if(liveVideoInfo.getCurrentProgram()!=null){
                hasCopyright=liveVideoInfo.isHasTimeShiftBackCopyright();

            }else{
                hasCopyright=copyrightVdnInfo.isVideo();

            }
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

        // Code 1005 for back, 1007 for time shift; a null body takes the error from the answer,
        // otherwise from the body.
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
        // used.
        getLimitTimes(liveVideoInfo.getChannelId());
        // The key is channelIdConfig followed by channelId, e.g. "X" and "Y" give "XY"; the result
        // arrives in onGetTimeShiftBackCopyrightVdnInfoFinish.
        TimeShiftBackModelNew().getTimeShiftBackCopyrightVdnInfo(liveVideoInfo.getChannelIdConfig() + liveVideoInfo.getChannelId(), time, false, this);
    }
}
