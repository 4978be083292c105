/*
 * A FrameLayout that holds one playback engine and an optional controller overlay. It forwards
 * playback commands to the engine and passes engine callbacks on to registered listeners.
 * setVideoInfo and switchMusic first stop any current engine, then check SDK authorization and the
 * info's parameters, and only then build a new engine through PlayerFactory and hand it the info.
 * Failures are reported by adding a status to the info and calling onMediaPlayerStateSync.
 * mMediaPlayer and mVideoInfo are the shared state: most commands do nothing while the engine is
 * null, and states 103 and 125 clear it. A broadcast receiver is registered once rendering starts
 * and removed on suspend or stop.
 */
package cntv.sdk.player;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VideoErrorInfoHelper;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.Info.log.LogClassInfo;
import cntv.sdk.player.Info.log.LogManager;
import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.broadcast.VideoBroadcast;
import cntv.sdk.player.code.ICNMediaPlayer;
import cntv.sdk.player.code.ICNewMediaPlayer;
import cntv.sdk.player.code.PlayerFactory;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.controller.CNVideoController;
import cntv.sdk.player.presenter.VodSingleVdnPresenter;
import cntv.sdk.player.tool.LogUtils;

import tv.danmaku.ijk.media.extend.widget.IRenderView;
import tv.danmaku.ijk.media.extend.widget.TextureVideoViewOutlineProvider;

public class CNVideoView extends FrameLayout implements ICNMediaPlayer.CallBack, ICNVideoView {
    private ICNMediaPlayer mMediaPlayer;
    private CNVideoController mVideoController;
    private CNVideoInfo mVideoInfo;
    /**
     * Holds the listeners and the current controller; every status, buffering and subtitle event
     * reaches them only through this object.
     */
    private VideoListenerInfo mVideoListenerInfo = new VideoListenerInfo();
    private VideoBroadcast mBroadcast;
    /**
     * Set by the broadcast callback, then consumed and reset by isAudio during the next suspend;
     * also reset on each register and unregister.
     */
    boolean isHomeClick = false;
    private VideoBroadcast.VideoBroadcastCallback videoBroadcastCallback = new VideoBroadcast.VideoBroadcastCallback() {
        @Override
        public void onHomeClick() {
            LogManager.addLogCNVideoView(LogClassInfo.CV_ONHOMECLICK, "onHomeClick");
            isHomeClick = true;
            LogUtils.i("MediaPlayer", "onHomeClick");
            // Resumes only audio content whose engine exists and is paused, and only if the user
            // did not pause it, so a deliberate user pause is never undone here.
            if (mVideoInfo != null && mVideoInfo.isAudioTv() && mMediaPlayer != null && !mMediaPlayer.isPlaying() && !mVideoInfo.isSuspendFromUser()) {
                LogUtils.i("MediaPlayer", "执行onHomeClickresume播放");
                resume();
            }
        }
    };


    public CNVideoView(Context context) {
        this(context, null);
    }

    public CNVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CNVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void setVideoController(CNVideoController controller) {
        //1. remove controller view
        int controllerIndex = 0;
        // A render view, when present, sits at index 0 and is kept; every child above it is
        // removed. With children [render, oldController], controllerIndex is 1 and one view is
        // removed.
        if (getChildAt(0) instanceof IRenderView) {
            controllerIndex = 1;
        }
        removeViews(controllerIndex, getChildCount() - controllerIndex);
        //2. remove controller
        if (mVideoController != null) {
            mVideoController.onDetached();
            mVideoListenerInfo.setVideoController(null);
            mVideoController = null;
        }
        if (controller == null) {
            return;
        }
        View controllerView = null;
        // A ready-made view is added directly; otherwise the layout id is inflated into this view,
        // and because a root is passed, View.inflate returns this CNVideoView itself as
        // controllerView.
        if (controller.getControllerView() != null) {
            controllerView = controller.getControllerView();
            addView(controllerView);
        } else {
            int controllerViewId = controller.getLayoutId();
            controllerView = View.inflate(getContext(), controllerViewId, this);
        }
        // onAttach must run before onCreate so the controller has its player and view when it
        // initializes.
        controller.onAttach(this, controllerView);
        controller.onCreate();
        mVideoController = controller;
        mVideoListenerInfo.setVideoController(controller);
    }

    @Override
    public CNVideoController getVideoController() {
        return mVideoController;
    }

    @Override
    public boolean setVideoInfo(CNVideoInfo info) {
        // A null info returns false without touching current playback or the stored info.
        if (info == null) {
            return false;
        }
        // Clears the log so it only records the session that starts here.
        LogManager.clear();
        LogManager.addLogCNVideoView(LogClassInfo.CV_SETVIDEOINFO, "setVideoInfo");
        // Any previous engine is stopped and the outgoing info is stamped before it is replaced.
        if (mMediaPlayer != null) {
            mMediaPlayer.justStopPlayer();
            mVideoInfo.stickStamp();
            mMediaPlayer = null;
        }
        this.mVideoInfo = info;
        // Unauthorized SDK: attach the auth error if one exists, add status 68, notify listeners
        // and return false; the engine stays null.
        if (!CNPlayer.INSTANCE.isAuth()) {
            VideoErrorInfo authenErrorInfo = CNPlayer.INSTANCE.getAuthenErrorInfo();
            if (null != authenErrorInfo) {
                mVideoInfo.setAuthErrorInfo(authenErrorInfo);
            }
            mVideoInfo.addStatus(68);
            onMediaPlayerStateSync();
            return false;
        }
        boolean isParamError = sendParamError(info);
        if (isParamError) {
            return false;
        }
        // At this point mMediaPlayer is always null, since any earlier engine was cleared above,
        // so the factory always receives null here.
        mMediaPlayer = PlayerFactory.createCNMediaPlayer(this.mMediaPlayer, info, getContext(), CNVideoView.this, this);
        // Order matters: player status is reset and config built before the engine receives the
        // info, which is the step that starts loading.
        info.reset(StatusVideoInfo.PLAYER_STATUS);
        PlayerFactory.createPlaeyConfig(info);
        this.mVideoInfo.setReload(false);
        this.mVideoInfo.stickStamp();
        mMediaPlayer.setVideoInfo(info);
        return true;
    }

    @Override
    public CNVideoInfo getCurrentVideoInfo() {
        return mVideoInfo;
    }

    /**
     * Replaces the stored info without touching the engine, so later syncs and retry use this
     * info.
     */
    public void updateVideoInfo(CNVideoInfo info) {
        this.mVideoInfo = info;
    }

    @Override
    public int getCurrentVideoState() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentVideoState();
        } else {
            // -1 signals that no engine exists.
            return -1;
        }
    }

    @Override
    public void addVideoListener(OnCNVideoListener listener) {
        if (listener == null)
            return;
        mVideoListenerInfo.addVideoListener(listener);
    }

    @Override
    public void removeVideoListener(OnCNVideoListener listener) {
        if (listener == null)
            return;
        mVideoListenerInfo.removeVideoListener(listener);
    }

    @Override
    public void switchRateDirect(PlayMode playMode) {
        LogManager.addLogCNVideoView(LogClassInfo.CV_SWITCHRATE, "switchRateDirect");
        if (playMode == null) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.switchRate(playMode);
        }
    }

    @Override
    public void switchRate(PlayMode playMode) {
        LogManager.addLogCNVideoView(LogClassInfo.CV_SWITCHRATE, "switchRate");
        CNVideoInfo cnVideoInfo = this.getCurrentVideoInfo();
        // Reads the current info without a null check, so setVideoInfo must have run first.
        PlayMode currentPlayMode = cnVideoInfo.getPlayMode();
        // A null mode or the mode already playing is ignored.
        if (playMode == null || playMode.equals(currentPlayMode)) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.switchRate(playMode);
        }
    }

    @Override
    public void switchMusic(CNVideoInfo videoInfo, PlayMode playMode) {
        LogManager.addLogCNVideoView(LogClassInfo.CV_SWITCHMUSIC, "switchMusic");
        if (videoInfo == null || playMode == null) {
            return;
        }

        if (mMediaPlayer != null) { //切换音源, 先停止当前音源。
            // stopPlayback also unregisters the receiver and nulls the engine, so the factory call
            // below receives null.
            stopPlayback();
        }
        this.mVideoInfo = videoInfo;
        if (!CNPlayer.INSTANCE.isAuth()) {
            VideoErrorInfo authenErrorInfo = CNPlayer.INSTANCE.getAuthenErrorInfo();
            if (null != authenErrorInfo) {
                mVideoInfo.setAuthErrorInfo(authenErrorInfo);
            }
            mVideoInfo.addStatus(68);
            onMediaPlayerStateSync();
            return;
        }
        boolean isParamError = sendParamError(videoInfo);
        if (isParamError) {
            return;
        }
        mMediaPlayer = PlayerFactory.createCNMediaPlayer(mMediaPlayer, videoInfo, getContext(), CNVideoView.this, this);
        videoInfo.reset(StatusVideoInfo.PLAYER_STATUS);
        PlayerFactory.createPlaeyConfig(videoInfo);
        this.mVideoInfo.setReload(false);
        this.mVideoInfo.stickStamp();
        mMediaPlayer.switchMusic(playMode);
    }

    @Override
    public void switchSubTitle(PlayMode playMode) {
        // Only engines implementing ICNewMediaPlayer get the call, and only when the mode type is
        // 2.
        if (mMediaPlayer instanceof ICNewMediaPlayer && 2 == playMode.getType()) {
            ((ICNewMediaPlayer) mMediaPlayer).switchSubTitle(playMode);
        }
    }

    @Override
    public void retry() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_RETRY, "retry");
        // With no engine (never built, stopped, or dropped by state 103 or 125), the current info
        // is replayed through setVideoInfo to build a fresh engine.
        if (mMediaPlayer != null) {
            mMediaPlayer.retry();
        } else {
            setVideoInfo(mVideoInfo);
        }
    }

    @Override
    public void replay() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_REPLAY, "replay");
        if (mMediaPlayer != null) {
            mMediaPlayer.replay();
        } else {
            setVideoInfo(mVideoInfo);
        }
    }

    @Override
    public void prepare() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_PREPARE, "prepare");
        if (mMediaPlayer != null) mMediaPlayer.prepare();
    }

    @Override
    public void start() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_START, "start");
        if (mMediaPlayer != null) mMediaPlayer.start();
    }

    @Override
    public void pause() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_PAUSE, "pause");
        if (mMediaPlayer != null) {
            // The current frame is stored as this view's tag before pausing, so a caller can read
            // the last frame back through getTag.
            setTag(mMediaPlayer.getBitmap());
            mMediaPlayer.pause();
        }
    }

    @Override
    public void suspend() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_SUSPEND, "suspend");
        // Suspension is skipped when isAudio reports background audio or the info allows
        // background play. isAudio also resets isHomeClick as a side effect.
        if (!(isAudio() || (mVideoInfo != null && mVideoInfo.isSupportBackgroundPlay()))) {
            if (mMediaPlayer != null) {
                mMediaPlayer.suspend();
            }
            unregisterVideoBroadcast();
        } else {
            LogUtils.i("MediaPlayer", "--->> suspend()");
        }
    }

    @Override
    public void resume() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_RESUME, "resume");
        if (mMediaPlayer != null) {
            // Already playing: nothing to do.
            if (mMediaPlayer.isPlaying()) {
                return;
            }
            mMediaPlayer.resume();
        }
    }


    /**
     * Returns true only for audio content when the screen is not interactive, or when a home click
     * was flagged; the flag is consumed, so a second call returns false unless the screen is off.
     */
    private boolean isAudio() {
        if (mVideoInfo != null && mVideoInfo.isAudioTv()) {
            LogUtils.i("MediaPlayer", "isAudio()  ---202");
            if (getContext() != null) {
                PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
                boolean isScreenOn = pm.isInteractive();
                if (!isScreenOn) {
                    return true;
                }
            }
            if (isHomeClick) {
                LogUtils.i("MediaPlayer", "isAudio()  ---214");
                isHomeClick = false;
                return true;
            }
        }
        LogUtils.i("MediaPlayer", "isAudio()  ---218");
        return false;
    }


    /**
     * Registered on the application context and guarded by isRegister, so repeated rendering
     * callbacks never register the receiver twice.
     */
    private void registerVideoBroadcast() {
        isHomeClick = false;
        if (mBroadcast == null) {
            mBroadcast = new VideoBroadcast(videoBroadcastCallback);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");

        if (getContext() != null && !mBroadcast.isRegister) {
            getContext().getApplicationContext().registerReceiver(mBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            LogUtils.i("MediaPlayer", "注册广播 onHomeClick：" + mBroadcast);
            mBroadcast.isRegister = true;
        }

    }


    /**
     * The receiver object is dropped after unregistering, so the next registration creates a new
     * one with the same callback.
     */
    private void unregisterVideoBroadcast() {
        isHomeClick = false;
        if (mBroadcast != null && getContext() != null && mBroadcast.isRegister) {
            getContext().getApplicationContext().unregisterReceiver(mBroadcast);
            LogUtils.i("MediaPlayer", "解除注册 onHomeClick");
            mBroadcast.isRegister = false;
            mBroadcast = null;
        }
    }


    @Override
    public long getBeginPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getBeginPosition();
        }
        // Getters fall back to 0, 0L or null when no engine exists.
        return 0;
    }

    @Override
    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0L;
    }

    @Override
    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0L;
    }

    @Override
    public long getBitRate() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getBitRate();
        }
        return 0L;
    }

    @Override
    public Bitmap getBitmap() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getBitmap();
        }
        return null;
    }

    @Override
    public Bitmap getBitmap(int width, int height) {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getBitmap(width, height);
        }
        return null;
    }

    @Override
    public Bitmap getBitmap(Bitmap bmp) {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getBitmap(bmp);
        }
        return null;
    }

    @Override
    public void seekTo(final long msec) {
        LogManager.addLogCNVideoView(LogClassInfo.CV_SEEKTO, "seekTo");
        // Both seek methods share one engine call; the boolean selects whether playback starts
        // after the seek (false here, true in seekToAndStart).
        if (mMediaPlayer != null) mMediaPlayer.seekToAndStart(msec, false);
    }

    @Override
    public void seekToAndStart(long seekToMsec) {
        LogManager.addLogCNVideoView(LogClassInfo.CV_SEEKTOANDSTART, "seekToAndStart");
        if (mMediaPlayer != null) mMediaPlayer.seekToAndStart(seekToMsec, true);
    }

    @Override
    public void setScaleMode(int px) {
        if (mMediaPlayer != null) mMediaPlayer.setAspectRatio(px);
    }

    @Override
    public void setVolume(float pVolume) {
        // A single volume is applied equally to both channels.
        if (mMediaPlayer != null) mMediaPlayer.setVolume(pVolume, pVolume);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaPlayer != null) mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public boolean setSpeed(float speed) {
        if (mMediaPlayer != null) return mMediaPlayer.setSpeed(speed);
        return false;
    }

    /**
     * 判断状态
     */
    @Override
    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public boolean isInPlaybackState() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isInPlaybackState();
        }
        return false;
    }

    @Override
    public void stopPlayback() {
        LogManager.addLogCNVideoView(LogClassInfo.CV_STOPPLAYBACK, "stopPlayback");
        if (mMediaPlayer != null) {
            mMediaPlayer.stopPlayback();
            mVideoInfo.stickStamp();
            mMediaPlayer = null;
        }
        unregisterVideoBroadcast();
    }

    @Override
    public void setAnalyzeTargetVideoSuccessPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVideoInfo(getCurrentVideoInfo());
        }
    }


    @Override
    public void onMediaPlayerStateSync() {
        CNVideoInfo cnVideoInfo = getCurrentVideoInfo();
        int mLastState = cnVideoInfo.getCurrentState();
        mVideoListenerInfo.onVideoStatusUpdate(cnVideoInfo, mLastState);
        // these states stop polling; 103 and 125 also drop the player
        switch (mLastState) {
            case 62:
            case 69:
            case 105:
            case 109:
            case 118:
            case 114:
            case 115:
            case 123:
            case 124:
                if (mMediaPlayer != null) {
                    mMediaPlayer.stopPollingLiveTimeShiftProgramAndCopyright();
                }
                break;
            // These states also null the engine, so later commands are ignored until retry, replay
            // or setVideoInfo builds a new one.
            case 103:
            case 125:
                if (mMediaPlayer != null) {
                    mMediaPlayer.stopPollingLiveTimeShiftProgramAndCopyright();
                }
                mMediaPlayer = null;
                break;
        }
    }

    @Override
    public void onMediaPlayerPrepared() {
        // Polling starts on prepare and is stopped by the terminal states handled in
        // onMediaPlayerStateSync.
        if (mMediaPlayer != null) {
            mVideoListenerInfo.onVideoStatusUpdate(getCurrentVideoInfo(), getCurrentVideoInfo().getCurrentState());
            mMediaPlayer.startPollingLiveTimeShiftProgramAndCopyright();
        }
    }

    public void startPolling() {
        if (mMediaPlayer != null) {
            // The stamp is refreshed before polling restarts.
            mMediaPlayer.updateStamp();
            mMediaPlayer.startPollingLiveTimeShiftProgramAndCopyright();
        }
    }

    @Override
    public void onMediaPlayerRendering() {
        if (mMediaPlayer != null) {
            // The receiver is registered only once frames render, so suspend and stop have
            // something to unregister after real playback.
            registerVideoBroadcast();
            mVideoListenerInfo.onVideoStatusUpdate(getCurrentVideoInfo(), getCurrentVideoInfo().getCurrentState());
        }
    }

    @Override
    public void onMediaPlayerBufferBegin() {
        if (mMediaPlayer != null) {
            // Each engine event below is forwarded only while an engine exists, so late callbacks
            // after the engine is dropped are discarded.
            mVideoListenerInfo.onVideoStatusUpdate(getCurrentVideoInfo(), getCurrentVideoInfo().getCurrentState());
        }
    }

    @Override
    public void onMediaPlayerBufferEnd() {
        if (mMediaPlayer != null) {
            mVideoListenerInfo.onVideoStatusUpdate(getCurrentVideoInfo(), getCurrentVideoInfo().getCurrentState());
        }
    }

    @Override
    public void onMediaPlayerCompletion() {
        if (mMediaPlayer != null) {
            mVideoListenerInfo.onVideoStatusUpdate(getCurrentVideoInfo(), getCurrentVideoInfo().getCurrentState());
        }
    }

    @Override
    public void onMediaPlayerErrorToP2p(PlayMode playMode) {
        // Goes through switchRate, so a mode equal to the current one is ignored.
        switchRate(playMode);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mMediaPlayer != null) {
            mVideoListenerInfo.onBufferingUpdate(getCurrentVideoInfo(), percent);
        }
    }

    @Override
    public void onBufferingUpdateComplete() {
        if (mMediaPlayer != null) {
            mVideoListenerInfo.onBufferingUpdateComplete(getCurrentVideoInfo());
        }
    }

    @Override
    public void onSubtitleShow(long id, String text) {
        if (mMediaPlayer != null) {
            mVideoListenerInfo.onSubtitleShow(id, text);
        }
    }

    @Override
    public void onSubtitleHide(long id) {
        if (mMediaPlayer != null) {
            mVideoListenerInfo.onSubtitleHide(id);
        }
    }

    @Override
    public void onShowPauseBitmap(Bitmap bmp, boolean isShow) {

    }

    /**
     * Returns true when checkParam fails. In that case the info is marked PARAM_ERROR, given a
     * check-param error, and listeners are notified; callers then return without building an
     * engine.
     */
    private boolean sendParamError(CNVideoInfo info) {
        boolean isParamError = !info.checkParam();
        if (isParamError) {
            info.addStatus(StatusVideoInfo.PARAM_ERROR);
            info.setPlayerErrorInfo(VideoErrorInfoHelper.getCheckParamErrorCode("参数错误 ,title或Id为空。"));
            onMediaPlayerStateSync();
        }
        return isParamError;
    }

    /**
     * 设置圆角半径值
     *
     * @param radius 半径
     */
    public void setRadius(float radius) {
        // Clips this view, including its render and controller children, to a rounded outline of
        // the given radius.
        setOutlineProvider(new TextureVideoViewOutlineProvider(radius));
        setClipToOutline(true);
    }


    /**
     * 使用单个点播拿流
     *
     * @param vodInfo  请求参数
     * @param callback 拿流回调
     */
    public void setSingleInfo(CNVideoInfo vodInfo, VodSingleVdnPresenter.SingleVdnListener callback) {
        // Same as setSingleVideoInfo.
        setSingleVideoInfo(vodInfo, callback);
    }

    /**
     * 使用单个点播拿流
     *
     * @param vodInfo  请求参数
     * @param callback 拿流回调
     */
    public void setSingleVideoInfo(CNVideoInfo vodInfo, VodSingleVdnPresenter.SingleVdnListener callback) {
        // Only VodVideoInfo is handled; any other info, or null, is silently ignored. The engine
        // is not touched here: the stream result arrives through callback, and the trailing 1 is
        // passed to the presenter as is.
        if (vodInfo instanceof VodVideoInfo) {
            VodVideoInfo vodVideoInfo = (VodVideoInfo) vodInfo;
            VodSingleVdnPresenter singleVdnPresenter = new VodSingleVdnPresenter(vodVideoInfo, callback);
            singleVdnPresenter.getVodVdnInfo(vodVideoInfo.getVodId(), vodVideoInfo.getFlowFreeIp(), vodVideoInfo.getVTokenPos(), vodVideoInfo.getVToken(), 1);
        }
    }
}
