/*
 * Wraps a base MediaPlayer so that each playback action and each low-level player event is
 * recorded as a status on the current CNVideoInfo, which is supplied by the owning
 * ICNMediaPlayer.CallBack, and is then forwarded to that callback. Starting playback takes two
 * steps. setVideoInfo, replay and retry ask a presenter to analyze the target video, and
 * playVideoInfo runs only after both the presenter's success callback and prepare() have happened,
 * in either order. The isVideoSuccess and isPrepareAsync flags track that handshake. mCurrentState
 * is a coarse state shared with the listener: a new play sets it to loading, and terminal statuses
 * set it to stop. A live stream that fails before rendering tries a backup CDN URL before the
 * error is recorded.
 */
package cntv.sdk.player.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import cntv.sdk.player.Constant;
import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.Const;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.Info.log.LogClassInfo;
import cntv.sdk.player.Info.log.LogManager;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.param.Param;
import cntv.sdk.player.param.VodUrlParam;
import cntv.sdk.player.presenter.ICBoxVideoPresenter;
import cntv.sdk.player.presenter.PlayerPresenterFactory;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Serves both as a player, through the MediaPlayer superclass, and as the presenter's callback.
 * All per-video state lives in the CNVideoInfo returned by callBack, and most methods dereference
 * it without a null check.
 */
public class CNMediaPlayer extends MediaPlayer implements ICBoxVideoPresenter.CallBack {
    public static final int STATE_NO_COPYRIGHT = 1;

    public static final int STATE_LOADING = 1;

    public static final int STATE_ERROR = 1;

    /**
     * invalidStamp in the listener compares mCurrentState against this value.
     */
    public static final int STATE_STOP = 3;

    private final ICNMediaPlayer.CallBack callBack;

    /**
     * Starts at 0, which matches none of the constants until setVideoInfo sets it to loading.
     */
    private int mCurrentState = 0;

    /**
     * Set when analysis succeeds before prepare() has been called, so that a later prepare() can
     * start playback at once.
     */
    private  boolean isVideoSuccess;

    /**
     * Created in setVideoInfo and switchMusic with this object as its callback. While it is null,
     * analyzeTargetVideo, updateStamp and the polling methods do nothing.
     */
    private ICBoxVideoPresenter mVideoPresenter;

    /**
     * Set by prepare, replay and retry to tell onAnalyzeTargetVideoSuccess that playback may
     * begin. It is cleared together with isVideoSuccess once playVideoInfo runs.
     */
    private boolean isPrepareAsync;

    public CNMediaPlayer(Context context, ViewGroup container, ICNMediaPlayer.CallBack callBack) {
        super(context, container);
        this.callBack = callBack;
        // Field initializers run after super() and before this line, so the listener object
        // already exists when it is registered.
        setMediaPlayerListeners(mediaPlayerListeners);
    }

    @Override
    public CNVideoInfo getCurrentVideoInfo() {
        return callBack.getCurrentVideoInfo();
    }

    @Override
    public int getCurrentVideoState() {
        return mCurrentState;
    }
    @Override
    public boolean isDrm(){
        return getCurrentVideoInfo().isDrm();
    }

    @Override
    public long getLiveTimeShiftCurrentPosition() {
        // Absolute time-shift position: the superclass begin position plus the playback offset.
        // For example, a begin of 1,000,000 and a current position of 30,000 give 1,030,000.
        return getBeginPosition() + getCurrentPosition();
    }

    @Override
    public void onAnalyzeTargetVideoSync() {
        CNVideoInfo info = getCurrentVideoInfo();
        // The status is read before the callback runs, so the stop decision uses the value the
        // presenter left.
        int status = info.getCurrentState();
        callBack.onMediaPlayerStateSync();
        if (status == StatusVideoInfo.LIVE_TIMESHIFT_POLLING_NO_COPYRIGHT || status == StatusVideoInfo.LIVE_TIMESHIFT_POLLING_FAILURE) {
            // Calls super.stopPlayback to skip this class's override and its stop-status
            // bookkeeping. release then records PLAYER_RELEASE, which moves mCurrentState to stop.
            super.stopPlayback();
            release();
        }
    }
    @Override
    public void onAnalyzeTargetVideoSuccess() {
        // Trace of the handshake. If success arrives first, isVideoSuccess becomes true and the
        // method returns; a later prepare() sets isPrepareAsync and calls back here, and this time
        // the check passes. If prepare() came first, the check passes immediately.
        isVideoSuccess = true;
        if(!isPrepareAsync){
            return ;
        }
        // Both flags are cleared so that a later success or prepare cannot start the same video
        // twice.
        isVideoSuccess = false;
        isPrepareAsync = false;
        CNVideoInfo info = getCurrentVideoInfo();
        playVideoInfo(info);
        // The speed is applied after the path has been set; it restores the value that suspend,
        // retry or replay stored on the info.
        setSpeed(info.getSpeed());
    }
    @Override
    public void onAnalyzeTargetVideoError(){
        onAnalyzeTargetVideoSync();
    }

    /**
     * Adds the status to the info before notifying the callback, so the callback already sees it.
     * Terminal statuses map to STATE_STOP and rate or audio-TV switches map to STATE_LOADING; any
     * other status leaves mCurrentState unchanged.
     */
    void onMediaPlayerStateSync(int status){
        CNVideoInfo info = getCurrentVideoInfo();
        info.addStatus(status);
        callBack.onMediaPlayerStateSync();
        switch (status) {
            case StatusVideoInfo.PLAYER_STOPLAYBACK:
            case StatusVideoInfo.PLAYER_SUSPEND:
            case StatusVideoInfo.PLAYER_RELEASE:
            case StatusVideoInfo.PLAYER_ERROR:
            case StatusVideoInfo.PLAYER_COMPLETION:
            case StatusVideoInfo.PLAYER_DRM_CHECK_FAIL:
            case StatusVideoInfo.PLAYER_P2P_BUFFER_FAIL:
            case StatusVideoInfo.PLAYER_P2P_NO_COPYRIGHT:
            case StatusVideoInfo.PLAYER_DRM_CHECK_FAIL_TO_P2P:
            case StatusVideoInfo.PLAYER_ERROR_TO_P2P:
                mCurrentState = CNMediaPlayer.STATE_STOP;
                break;
            case StatusVideoInfo.PLAYER_SWITCH_RATE:
            case StatusVideoInfo.PLAYER_SWITCH_AUDIO_TV:
                mCurrentState = CNMediaPlayer.STATE_LOADING;
                break;
            default:
                break;
        }
    }

    /**
     * Receives low-level events from the superclass and turns them into statuses on the info and
     * calls on callBack.
     */
    private final OnMediaPlayerListeners mediaPlayerListeners = new OnMediaPlayerListeners() {

        @Override
        public boolean isDrmAgentCheck() {
            return true;
        }

        @Override
        public boolean invalidStamp() {
            // Reports an invalid stamp once playback has reached the stop state.
            return CNMediaPlayer.STATE_STOP == mCurrentState;
        }

        @Override
        public boolean onSetVideoPath(String path,long defaultSeekPosition) {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            if(TextUtils.isEmpty(path)){
                videoInfo.setPlayerErrorInfo(new VideoErrorInfo().setType(1).setCode("K-0-0").setMessage(
                        "播放地址为空").setStageFlag("K"));
                onMediaPlayerStateSync(StatusVideoInfo.PLAYER_ERROR);
                return true;
            }
            videoInfo.setPlayUrlP2P(path.contains("127.0.0.1"));
            Constant.currentPlayUrl = path;
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_SET_PATH);
            return false;
        }

        @Override
        public void onVideoPath(String path) {
            boolean isLocal = path.contains("127.0.0.1");
            getCurrentVideoInfo().setPlayUrlP2P(isLocal);
            if(!getCurrentVideoInfo().isAppendUrlParmas()){
                return ;
            }
            try {
                if (path.contains("muid=")) {
                    mPath = StringUtils.replaceUrlParams(path,"hbss", getCurrentVideoInfo().getHbss());
                } else {
                    mPath = StringUtils.addParams(path) + "hbss=" + getCurrentVideoInfo().getHbss() + "&"
                            + "muid=" +  StringUtils.getMD5(CNPlayer.INSTANCE.getUtdid()) + "&clientsid="
                            + URLEncoder.encode(getClientId(), "UTF-8");
                    extraMap.put("clientid", getClientId());
                }
            } catch (Exception e1) {
                LogUtils.i("onVideoPath","mPath = Exception" + e1);
            }
            LogUtils.i("onVideoPath","mPath = " + mPath);
        }

        @Override
        public long getBeginPosition() {
            CNVideoInfo info = getCurrentVideoInfo();
            long position = 0;
            switch (info.getFlag()) {
                case Const.TIMESHIFT:
                    if (info instanceof LiveVideoInfo)
                        position = ((LiveVideoInfo) info).getBeginTimeMillis();
                    break;
                case Const.LIVE:
                    position = System.currentTimeMillis();
                    break;
            }
            return position;
        }

        @Override
        public void onCreated() {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            // Binds this player into the info and applies the Wanos type before the PLAYER_CREATED
            // status is published.
            videoInfo.setMediaPlayer(CNMediaPlayer.this);
            setWanosType(videoInfo.getWanosType());
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_CREATED);
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            videoInfo.setVideoWidth(width);
            videoInfo.setVideoHeight(height);
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_VIDEO_SIZE);
        }

        @Override
        public void onPrepared() {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            if (videoInfo.getFlag() == Const.LIVE || videoInfo.getFlag() == Const.TIMESHIFT) {
                if (videoInfo instanceof LiveVideoInfo) {
                    ((LiveVideoInfo) videoInfo).updateCurrentProgram(CNMediaPlayer.super.getBeginPosition());
                }
            }
            // Binds the player again if onDestroy has cleared it.
            if (videoInfo.getMediaPlayer() == null)
                videoInfo.setMediaPlayer(CNMediaPlayer.this);
            videoInfo.addStatus(StatusVideoInfo.PLAYER_PREPARED);
            callBack.onMediaPlayerPrepared();
        }

        @Override
        public void onRendering() {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            // Rendering, buffer-begin and buffer-end follow the same pattern: add the status
            // directly, then make a dedicated callback.
            videoInfo.addStatus(StatusVideoInfo.PLAYER_RENDERING);
            callBack.onMediaPlayerRendering();
        }

        @Override
        public void onBufferingUpdate(int percent) {
            callBack.onBufferingUpdate(percent);
        }

        @Override
        public void onBufferingUpdateComplete() {
            callBack.onBufferingUpdateComplete();
        }

        @Override
        public void onBufferBegin() {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            videoInfo.addStatus(StatusVideoInfo.PLAYER_BUFFER_BEGIN);
            callBack.onMediaPlayerBufferBegin();
        }

        @Override
        public void onBufferEnd() {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            videoInfo.addStatus(StatusVideoInfo.PLAYER_BUFFER_END);
            callBack.onMediaPlayerBufferEnd();
        }

        @Override
        public void onCompletion() {
            // Completion does not go through onMediaPlayerStateSync, so the stop state is set here
            // by hand.
            mCurrentState = STATE_STOP;
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            videoInfo.addStatus(StatusVideoInfo.PLAYER_COMPLETION);
            callBack.onMediaPlayerCompletion();
        }

        @Override
        public void onSeekComplete() {
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_SEEK_COMPLETION);
        }

        @Override
        public void onError(int what, int extra, String playerInfoJson, Map<String, String> httpErrorCode) {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            playerInfoJson = StringUtils.toGoodJsonStr(playerInfoJson);
            VideoErrorInfo errorInfo =  VideoErrorInfoHelper.getPlayerErrorCode(
                    1,what,extra,playerInfoJson,httpErrorCode);
            boolean isStatusRenderring = videoInfo.isStatus(StatusVideoInfo.PLAYER_RENDERING);
            if (videoInfo instanceof LiveVideoInfo && !isStatusRenderring) {
                LiveVideoInfo liveVideoInfo = (LiveVideoInfo) videoInfo;
                final int flag = videoInfo.getFlag();
                // Backup type: 1 for live, 2 for any other flag, and 3 for audio TV, which
                // overrides both. For example, a BACK flag on a non-audio stream gives 2.
                int type = flag == Const.LIVE ? 1 : 2;
                if(videoInfo.isAudioTv()){type = 3;}
                // Switches only when VDN info exists, its source tag is 0 and a backup URL exists
                // for this type. The failure is first reported to the tracker with the current
                // mPath.
                if (liveVideoInfo.getLiveVdnInfo() != null
                        && (liveVideoInfo.getLiveVdnInfo().getSourceUrlTag() == 0)
                        && !TextUtils.isEmpty(liveVideoInfo.getLiveVdnInfo().getNewBackupUrl(type))) {
                    LogUtils.i("model", "切换 backupurl 播放");

                    onLiveNewVdnError(mPath,errorInfo.getCode(),"由于CDN不可达或者访问CDN具体的内容时请求失败");

                    String backUrl = liveVideoInfo.getLiveVdnInfo().getNewBackupUrl(type);
                    videoInfo.setPlayUrlP2P(backUrl.contains("127.0.0.1"));
                    changeLiveBackupWhenError(liveVideoInfo,backUrl);
                    return ;
                } else {
                    // Reaching this branch with VDN info present but no backup URL reports that
                    // the backup address is missing, then falls through to the normal error path.
                    if(liveVideoInfo.getLiveVdnInfo() != null)
                    {
                        if(TextUtils.isEmpty(liveVideoInfo.getLiveVdnInfo().getNewBackupUrl(type)))
                        onLiveNewVdnError(mPath,errorInfo.getCode(),"由于VDN接口未输出backup备用地址导致获取不到备用CDN地址");
                    }
                }
            }

            // Saves the position so that a later retry can resume from it.
            videoInfo.setSeekPosition(getCurrentPosition());
            videoInfo.setPlayerErrorInfo(errorInfo);

            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_ERROR);
            // PLAYER_ERROR is now set, so the stopPlayback override skips its stop-status
            // recording.
            stopPlayback();
            release();
        }

        @Override
        public void onDestroy() {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            videoInfo.setMediaPlayer(null);
        }

        @Override
        public void onShowPauseBitmap(Bitmap bitmap, boolean isDrm) {
            callBack.onShowPauseBitmap(bitmap,isDrm);
        }

        @Override
        public void onAutoRetry() {
            retry();
        }

        @Override
        public void onP2pBuffering() {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            if(videoInfo instanceof LiveVideoInfo) {
                ((LiveVideoInfo)videoInfo).setLiveP2pPath("");
            }
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_P2P_BUFFERING);
        }

        @Override
        public void onP2pBufferSuccess(String p2pLivePath) {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            if(videoInfo instanceof LiveVideoInfo) {
                ((LiveVideoInfo)videoInfo).setLiveP2pPath(p2pLivePath);
            }
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_P2P_BUFFER_SUCCESS);
        }

        @Override
        public void onP2pBufferNoCopyright(int httpStatus,int noCopyrightCode,final String absolutePath) {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            if(videoInfo instanceof LiveVideoInfo){
                ((LiveVideoInfo)videoInfo).setLiveP2pNoCopyrightCode(noCopyrightCode);
                ((LiveVideoInfo)videoInfo).setLiveP2pPath(absolutePath);
            }
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_P2P_NO_COPYRIGHT);
        }

        @Override
        public void onP2pBufferFail(int httpStatus,int errorCode,final String absolutePath) {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            if(videoInfo instanceof LiveVideoInfo){
                ((LiveVideoInfo)videoInfo).setLiveP2pPath(absolutePath);
            }
            videoInfo.setP2pErrorInfo(VideoErrorInfoHelper.getP2PErrorCode(5,httpStatus,errorCode));
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_P2P_BUFFER_FAIL);
        }

        @Override
        public void onDrmAgentCheckFail(int httpStatus,int errorCode) {
            CNVideoInfo videoInfo = getCurrentVideoInfo();
            if(!videoInfo.isStatus(StatusVideoInfo.PLAYER_RENDERING)) {
                videoInfo.setDrmErrorInfo(VideoErrorInfoHelper.getDrmErrorCode(3,httpStatus,errorCode));
                onMediaPlayerStateSync(StatusVideoInfo.PLAYER_DRM_CHECK_FAIL);
            }
        }
    };

    /**
     * Time-shift and back build their URL from backUrl with true and false respectively, and back
     * keeps the saved seek position. Live starts the backup at 0. Any other flag sets no path but
     * still starts.
     */
    private void changeLiveBackupWhenError(LiveVideoInfo info,String backUrl){
        final int flag = info.getFlag();
        switch (flag) {
            case Const.TIMESHIFT:
                setVideoPath(info.getBackUpUrl(true,backUrl));
                break;
            case Const.BACK:
                setVideoPath(info.getBackUpUrl(false,backUrl),info.getSeekPosition());
                break;
            case Const.LIVE:
                setVideoPath(backUrl,0);
                break;
        }
        setEnableRenderView(!info.isAudioTv());
        start();
    }

    /**
     * Configures the player from the info, then sets a path chosen by the flag. A flag that
     * matches no case sets no path but still updates render-view enabling.
     */
    private void playVideoInfo(CNVideoInfo mInfo) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_PLAYVIDEOINFO,"playVideoInfo");
        // The Wanos stream is used only when the selected mode's definition is WANOS; a null mode
        // or definition turns it off.
        if(mInfo.getPlayMode() != null && mInfo.getPlayMode().getDefinition() != null)
        setWanosStream(mInfo.getPlayMode().getDefinition() == Definition.WANOS);
        else
            setWanosStream(false);

        if(CNPlayer.INSTANCE.isTheater())
            setEnableWanosRender(mInfo.isEnableWanosRender());

        // DRM stays off for audio TV even when the info is marked as DRM.
        setDrm(mInfo.isDrm() && !mInfo.isAudioTv());

        isAudio = mInfo.isAudioTv();

        Param param = mInfo.getParam();
        setLocal(param.isLocalVideo());
        if (param instanceof VodUrlParam) {
            final String contentId = ((VodUrlParam) param).getContentId();
            setContentId(contentId);
        }

        mKernelType = mInfo.isKernelType();

        // Must run before the switch, because videoPlay reads the play-mode URLs that this call
        // rewrites.
        convertP2PUrl(mInfo);

        final int type = mInfo.getFlag();

        switch (type) {
            case Const.VOD:
                // VOD resumes from the saved seek position, while live always starts at 0.
                videoPlay(mInfo, mInfo.getSeekPosition());
                break;
            case Const.LIVE:
                videoPlay(mInfo, 0);
                break;
            case Const.TIMESHIFT:
                setVideoPath(mInfo.getTimeShiftPath());
                break;
            case Const.BACK:
                setVideoPath(mInfo.getBackPath(), mInfo.getSeekPosition());
                break;
            case Const.LOCAL:
                // Local files turn DRM and Tencent P2P off, overriding whatever was set above.
                setDrm(false);
                setTencentP2P(false);
                setVideoPath(mInfo.getPath(), mInfo.getSeekPosition());
                break;
            default:
                break;
        }
        setEnableRenderView(!mInfo.isAudioTv());
    }

    /**
     * Skipped for local videos, and it rewrites URLs only when XP2P is initialized and the info
     * asks for Tencent P2P. Every video and audio mode URL is replaced in place through
     * mMediaPlayer.p2pUrl. If an exception occurs, for example from a null list, it is logged, and
     * URLs already rewritten stay rewritten.
     */
    private void convertP2PUrl(CNVideoInfo mInfo){
        try {
            if (mInfo.getParam().isLocalVideo()) {
                return;
            }
            boolean isPeerCached = CNPlayer.INSTANCE.getXP2PInitOk() && mInfo.isTencentP2P();
            boolean isLive = (mInfo instanceof  LiveVideoInfo);

            List<PlayMode> audioList = mInfo.getAudioList();
            List<PlayMode> videoList = mInfo.getPlayModeList();

            if (isPeerCached) {
                for (int i = 0; i < videoList.size(); i++) {
                    PlayMode playMode = videoList.get(i);
                    String modeUrl = playMode.getPlayUrl();
                    playMode.setPlayUrl(mMediaPlayer.p2pUrl(modeUrl, isLive));
                }
                for (int i = 0; i < audioList.size(); i++) {
                    PlayMode playMode = audioList.get(i);
                    String modeUrl = playMode.getPlayUrl();
                    playMode.setPlayUrl(mMediaPlayer.p2pUrl(modeUrl, isLive));
                }
            }
        }catch (Exception e){
            LogUtils.i("error","convertP2PUrl");
        }
    }

    /**
     * Uses the selected play mode, then the default one. When both are null, an empty path is
     * passed on.
     */
    private void videoPlay(CNVideoInfo mInfo, long mSeekPosition) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_VIDEOPLAY,"videoPlay");
        PlayMode playMode = mInfo.getPlayMode();
        if (playMode == null) {
            playMode = mInfo.defPlayMode();
        }
        final String url = playMode == null ? "" : playMode.getPlayUrl();
        setVideoPath(url, mSeekPosition);
    }

    @Override
    public void onVdnJsonError(String mPath, Exception mJsonException,String desc) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_ONVDNJSONERROR,"onVdnJsonError");
        CNVideoInfo info = getCurrentVideoInfo();
        if (info != null && !TextUtils.isEmpty(mPath)) {
            if (mJsonException != null) {
                info.setVdnUrl(mPath);
                info.setVdnResponseStr(desc);
                info.setVdnJsonException(mJsonException);
                onMediaPlayerStateSync(StatusVideoInfo.VDN_JSON_ERROR);
            }
        }
    }

    @Override
    public void onLiveNewVdnError(String mPath, String errorCode, String errorDesc) {
        CNVideoInfo info = getCurrentVideoInfo();
        if (info != null && !TextUtils.isEmpty(mPath) && !TextUtils.isEmpty(errorDesc)) {
            info.setNewVdnErrorTrackerUrl(mPath);
            info.setNewVdnErrorTrakkerMsg(errorDesc);
            info.setNewVdnErrorTrakkerCode(errorCode);
            onMediaPlayerStateSync(StatusVideoInfo.LIVE_NEW_VDN_ERROR);
        }
    }

    @Override
    public void setVideoInfo(CNVideoInfo mInfo) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_SETVIDEOINFO,"setVideoInfo");
        if (mInfo.isResetVdnInfo()) {
            resetVdnInfo(mInfo);
            mInfo.setResetVdnInfo(false);
            if (getCurrentVideoInfo() != null) {
                getCurrentVideoInfo().setResetVdnInfo(false);
            }
        }

        mCurrentState = STATE_LOADING;

        setTencentP2P(mInfo.isTencentP2P());
        mVideoPresenter = PlayerPresenterFactory.createCNVideoPresenter(CNMediaPlayer.this);
        analyzeTargetVideo();
    }

    @Override
    public void start() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_START,"start");
        super.start();
        onMediaPlayerStateSync(StatusVideoInfo.PLAYER_START);
    }

    @Override
    public void pause() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_PAUSE,"pause");
        super.pause();
        onMediaPlayerStateSync(StatusVideoInfo.PLAYER_PAUSE);
    }

    @Override
    public void seekToAndStart(long msec, boolean isSeekSync) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_SEEKTOANDSTART,"seekToAndStart");
        super.seekToAndStart(msec,isSeekSync);
        CNVideoInfo info = getCurrentVideoInfo();
        info.setSeekPosition(msec);
        onMediaPlayerStateSync(StatusVideoInfo.PLAYER_SEEK);
    }

    @Override
    public void release() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_RELEASE,"release");
        CNVideoInfo info = getCurrentVideoInfo();
        if (info != null) {
            info.clearCdnSipCip();
        }
        onMediaPlayerStateSync(StatusVideoInfo.PLAYER_RELEASE);
        super.release();
    }

    @Override
    public void prepare() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_PREPARE,"prepare");
        isPrepareAsync = true;
        if(isVideoSuccess){
            onAnalyzeTargetVideoSuccess();
        }
    }

    @Override
    public void stopPlayback() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_STOPPLAYBACK,"stopPlayback");
        CNVideoInfo info = getCurrentVideoInfo();
        if (mMediaPlayer != null && !info.isStatus(StatusVideoInfo.PLAYER_ERROR)) {
            boolean alreadyStopped = STATE_STOP == getCurrentVideoState();
            LogUtils.i("MediaPlayer","stopPlayback( PLAYER_STOPLAYBACK ) 是否执行：" + !alreadyStopped);
            if(alreadyStopped){
                onMediaPlayerStateSync(StatusVideoInfo.PLAYER_STOPLAYBACK_FALSE);
            }else{
                onMediaPlayerStateSync(StatusVideoInfo.PLAYER_STOPLAYBACK);
            }
        }
        super.stopPlayback();
        mCurrentState = STATE_STOP;
    }

    @Override
    public void justStopPlayer() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_JUSTSTOPPLAYER,"justStopPlayer");
        super.justStopPlayer();
    }

    @Override
    public void suspend() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_SUSPEND,"suspend");
        LogUtils.i("MediaPlayer","suspend( PLAYER_SUSPEND ) 是否执行：" + isInPlaybackState());
        CNVideoInfo info = getCurrentVideoInfo();
        if (isInPlaybackState(true)) {
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_SUSPEND);
        }
        long suspendPosition = getCurrentPosition();
        if (suspendPosition <= 0) {
            suspendPosition = info.getSeekPosition();
        }
        if (info.getFlag() == Const.TIMESHIFT && getLiveTimeShiftCurrentPosition() > 0) {
            // For time-shift, begintimeabs is set to the absolute position, such as 1,030,000 from
            // the example above, so that the reloaded URL continues from that point.
            mPath = StringUtils.replaceUrlParams(mPath,"begintimeabs",getLiveTimeShiftCurrentPosition() + "");
        }
        info.setSpeed(mSpeed);
        info.setSeekPosition(suspendPosition);
        super.suspend();
    }

    @Override
    public void resume() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_RESUME,"resume");
        LogUtils.i("MediaPlayer","resume( PLAYER_RESUME ) 是否执行：" + isInPlaybackState(true));
        CNVideoInfo info = getCurrentVideoInfo();
        mCurrentState = STATE_LOADING;
        if (isInPlaybackState(true) && info.isStatus(StatusVideoInfo.PLAYER_SUSPEND)) {
            onMediaPlayerStateSync(StatusVideoInfo.PLAYER_RESUME);
        }
        mSeekWhenPrepared = info.getSeekPosition();

        super.resume();

        setSpeed(info.getSpeed());
        info.setSpeed(1f);
    }

    /**
     * Reads the client sid from live or VOD VDN info and returns an empty string for other types
     * or an empty value. If the VDN info is null the call throws; inside onVideoPath the catch
     * leaves mPath unchanged.
     */
    private String getClientId() {
        final CNVideoInfo info = getCurrentVideoInfo();
        String clientId = "";
        if (info instanceof LiveVideoInfo) {
            clientId = ((LiveVideoInfo) info).getLiveVdnInfo().getClient_sid();
        }
        if (info instanceof VodVideoInfo) {
            clientId = ((VodVideoInfo) info).getVodVdnInfo().getClient_sid();
        }
        return !TextUtils.isEmpty(clientId) ? clientId : "";
    }

    @Override
    public void replay() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_REPLAY,"replay");
        release();
        mCurrentState = STATE_LOADING;
        CNVideoInfo info = getCurrentVideoInfo();
        info.setSeekPosition(0);
        info.setReload(false);
        info.reset(StatusVideoInfo.PLAYER_STATUS);
        info.stickStamp();
        info.setSpeed(1f);
        isPrepareAsync = true;
        start();
        analyzeTargetVideo();
    }

    /**
     * Does nothing until setVideoInfo or switchMusic has created a presenter.
     */
    private void analyzeTargetVideo(){
        if(mVideoPresenter != null)
            mVideoPresenter.analyzeTargetVideo();
    }

    @Override
    public void retry() {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_RETRY,"retry");
        CNVideoInfo info = getCurrentVideoInfo();
        resetVdnInfo(info);
        long currentPosition = getCurrentPosition();
        if (currentPosition <= 0) {
            currentPosition = info.getSeekPosition();
        }
        LogUtils.i("CNVideoView","-->> retry() currentPosition=" + currentPosition);

        release();

        final PlayMode currentPlayMode = info.getPlayMode();
        // Copies the current video mode's definition into the request parameters, so the new
        // analysis picks the same quality.
        if (currentPlayMode != null && currentPlayMode.getType() == PlayMode.Type.TYPE_VIDEO) {
            Definition definition = info.getPlayMode().getDefinition();
            if (definition != null) {
                info.getParam().setDefinition(definition);
            }
        }

        mCurrentState = STATE_LOADING;

        info.setSpeed(mSpeed);
        info.reset(StatusVideoInfo.PLAYER_STATUS);
        info.setSeekPosition(currentPosition);
        info.setReload(true);
        info.stickStamp();
        isPrepareAsync = true;
        start();
        analyzeTargetVideo();
    }

    /**
     * Null-safe; it clears only the VDN data that matches the info type.
     */
    private void resetVdnInfo(CNVideoInfo info) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_RESETVDNINFO,"resetVdnInfo");
        if (info == null)
            return;
        if (info instanceof LiveVideoInfo) {
            ((LiveVideoInfo) info).setLiveVdnInfo(null);
        }
        if (info instanceof VodVideoInfo) {
            ((VodVideoInfo) info).setVodVdnInfo(null);
        }
    }

    @Override
    public void stopPollingLiveTimeShiftProgramAndCopyright() {
        try {
            CNVideoInfo info = getCurrentVideoInfo();
            boolean isLivePlaying = info.getFlag() == Const.LIVE || info.getFlag() == Const.TIMESHIFT;
            boolean isLive = info instanceof LiveVideoInfo;
            if (isLivePlaying && isLive)
            if(mVideoPresenter != null)
                mVideoPresenter.stopPollingLiveTimeShiftProgramAndCopyright();
        } catch (Exception e) {
            LogUtils.e("MediaPlayer","stopPollingLiveTimeShiftProgramAndCopyright :" +e);
        }
    }

    @Override
    public void startPollingLiveTimeShiftProgramAndCopyright() {
        try {
            CNVideoInfo info = getCurrentVideoInfo();
            boolean isLivePlaying = info.getFlag() == Const.LIVE || info.getFlag() == Const.TIMESHIFT;
            boolean isLive = info instanceof LiveVideoInfo;
            if (isLivePlaying && isLive)
            if(mVideoPresenter != null)
                mVideoPresenter.startPollingLiveTimeShiftProgramAndCopyright();
        } catch (Exception e) {
            LogUtils.e("MediaPlayer","startPollingLiveTimeShiftProgramAndCopyright :" +e);
        }
    }

    @Override
    public void updateStamp() {
        // Marks the info's stamp before asking the presenter to update. Both a presenter and an
        // info are required.
        if(mVideoPresenter != null) {
            CNVideoInfo info = getCurrentVideoInfo();
            if (info != null) {
                info.stickStamp();
                mVideoPresenter.updateStamp();
            }
        }
    }

    @Override
    public void switchRate(PlayMode playMode) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_SWITCHRATE,"switchRate");
        CNVideoInfo info = getCurrentVideoInfo();
        if (info.getFlag() == Const.LIVE && !info.getParam().isPlayerUrl() && info instanceof LiveVideoInfo) {
            LiveVideoInfo liveVideoInfo = (LiveVideoInfo) info;
            if (playMode.getType() == PlayMode.Type.TYPE_VIDEO || playMode.getType() == PlayMode.Type.TYPE_VOD) {
                if (!liveVideoInfo.isHasVideoCopyright()) {
                    info.addStatus(StatusVideoInfo.SWITCH_RATE_VIDEO_NO_COPYRIGHT);
                    onAnalyzeTargetVideoSync();
                    super.stopPlayback();
                    release();
                    return;
                }
            } else if (playMode.getType() == PlayMode.Type.TYPE_AUDIO) {
                if (!liveVideoInfo.isHasAudioCopyright()) {
                    info.addStatus(StatusVideoInfo.SWITCH_RATE_AUDIO_NO_COPYRIGHT);
                    onAnalyzeTargetVideoSync();
                    super.stopPlayback();
                    release();
                    return;
                }
            }
        }
        if (info.getFlag() == Const.VOD && !info.getParam().isPlayerUrl() && info instanceof VodVideoInfo) {
            VodVideoInfo vodUrlVideoInfo = (VodVideoInfo) info;
            if (playMode.getType() == PlayMode.Type.TYPE_VIDEO || playMode.getType() == PlayMode.Type.TYPE_VOD) {
                if (!vodUrlVideoInfo.isHasVideoCopyright()) {
                    info.addStatus(StatusVideoInfo.SWITCH_RATE_VIDEO_NO_COPYRIGHT);
                    onAnalyzeTargetVideoSync();
                    super.stopPlayback();
                    release();
                    return;
                }
            } else if (playMode.getType() == PlayMode.Type.TYPE_AUDIO) {
                if (!vodUrlVideoInfo.isHasAudioCopyright()) {
                    info.addStatus(StatusVideoInfo.SWITCH_RATE_AUDIO_NO_COPYRIGHT);
                    onAnalyzeTargetVideoSync();
                    super.stopPlayback();
                    release();
                    return;
                }
            }
        }
        if (playMode.getType() == PlayMode.Type.TYPE_AUDIO) {
            if (info.getFlag() != Const.LIVE && info.getFlag() != Const.VOD) {
                return;
            }
        }
        // Read before release, which tears down the player and its position.
        long seekPos = getCurrentPosition();
        release();
        info.reset(StatusVideoInfo.PLAYER_STATUS);
        info.setPlayMode(playMode);
        info.setSeekPosition(seekPos);
        info.setReload(false);

        // Comes after release, which set STATE_STOP, so the state ends as loading while the new
        // mode starts.
        onMediaPlayerStateSync(StatusVideoInfo.PLAYER_SWITCH_RATE);

        playVideoInfo(info);
        setSpeed(mSpeed);
        start();
    }

    @Override
    public void switchMusic(PlayMode playMode) {
        LogManager.addLogCNMediaplayer(LogClassInfo.CM_SWITCHMUSIC,"switchMusic");
        CNVideoInfo info = getCurrentVideoInfo();
        mVideoPresenter = PlayerPresenterFactory.createCNVideoPresenter(CNMediaPlayer.this);
        mVideoPresenter.updateStamp();

        if(info.getFlag() == Const.LIVE && !info.getParam().isPlayerUrl() && info instanceof LiveVideoInfo) {
            LiveVideoInfo liveVideoInfo = (LiveVideoInfo) info;
            if (playMode.getType() == PlayMode.Type.TYPE_AUDIO) {
                if (!liveVideoInfo.isHasAudioCopyright()) {
                    info.addStatus(StatusVideoInfo.SWITCH_RATE_AUDIO_NO_COPYRIGHT);
                    onAnalyzeTargetVideoSync();
                    super.stopPlayback();
                    release();
                    return;
                }
            }
        }
        if (info.getFlag() == Const.VOD && !info.getParam().isPlayerUrl() && info instanceof VodVideoInfo) {
            VodVideoInfo vodUrlVideoInfo = (VodVideoInfo) info;
            if (playMode.getType() == PlayMode.Type.TYPE_AUDIO) {
                if (!vodUrlVideoInfo.isHasAudioCopyright()) {
                    info.addStatus(StatusVideoInfo.SWITCH_RATE_AUDIO_NO_COPYRIGHT);
                    onAnalyzeTargetVideoSync();
                    super.stopPlayback();
                    release();
                    return;
                }
            }
        }
        if (playMode.getType() == PlayMode.Type.TYPE_AUDIO) {
            if (info.getFlag() != Const.LIVE && info.getFlag() != Const.VOD) {
                return;
            }
        }
        // The position is taken before release, and the switch status is set after it, in the same
        // order as switchRate and for the same reasons.
        long seekPos = getCurrentPosition();
        release();
        info.reset(StatusVideoInfo.PLAYER_STATUS);
        info.setPlayMode(playMode);
        info.setSeekPosition(seekPos);
        info.setReload(false);
        onMediaPlayerStateSync(StatusVideoInfo.PLAYER_SWITCH_RATE);
        playVideoInfo(info);
        setSpeed(mSpeed);
        start();
    }
}
