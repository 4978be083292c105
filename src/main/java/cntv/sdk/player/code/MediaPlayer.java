/*
 * Wraps one player kernel, built by a factory taken from CNPlayer according to mKernelType, behind
 * a state machine that tracks a current state and a caller-requested target state. The kernel
 * reports its events back to this object, which forwards them to an OnMediaPlayerListeners. A path
 * passed to setVideoPath goes to openVideo, which releases any earlier kernel. openVideoCreate
 * then builds a new kernel, gives it the data source, and either starts a DRM check or calls
 * prepareAsync directly; onDrmAgentCheckSuccess finishes the DRM route. onPrepared applies any
 * pending seek and starts playback when the target state is playing, while suspend and resume drop
 * the kernel and reopen the same path without changing the target state.
 */
package cntv.sdk.player.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cntv.sdk.player.Info.log.LogClassInfo;
import cntv.sdk.player.Info.log.LogManager;
import cntv.sdk.player.base.IBaseMediaPlayer;
import cntv.sdk.player.base.IPlayerFactory;
import cntv.sdk.player.base.KernelType;
import cntv.sdk.player.base.PlayerEventListener;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tv.danmaku.ijk.media.extend.widget.IRenderView;
import tv.danmaku.ijk.media.extend.widget.TextureRenderView;

/**
 * Implements both the public player API and the kernel's event listener; createPlayer passes this
 * object to the factory, so kernel callbacks such as onPrepared and onError arrive here.
 */
abstract class MediaPlayer implements ICNMediaPlayer, PlayerEventListener {
    private final String TAG = "MediaPlayer";
    private final Context mAppContext;
    private final ViewGroup mViewGroup;
    /**
     * mCurrentState is the state the kernel has reached, while mTargetState is the state the
     * caller asked for. A start() issued before preparation only sets the target, and onPrepared
     * acts on it later.
     */
    private int mCurrentState = 0;
    private int mTargetState = 0;
    /**
     * 视频宽高
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Last server/client pair accepted by getSipCip; release and playerReset set it to null.
     */
    private String[] mSipCip;
    /**
     * Frame captured by pause() while the video was playing; the next start() hands it to the
     * listener with false, then recycles it and clears this field.
     */
    private Bitmap mFullPauseBitmap;
    /**
     * 视频最终开始播放时间
     */
    private long mBeginPosition;

    /**
     * 渲染窗口高宽
     */
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    /**
     * Last percentage passed to the listener; openVideoCreate resets it to 0, so the first update
     * for a new stream is always forwarded.
     */
    private int mCurrentBufferPercentage;
    /**
     * Rotation reported by onInfo code 10001; addDisPlay applies it again to a newly built render
     * view.
     */
    private int mVideoRotationDegree;
    private int mVideoSarNum;
    private int mVideoSarDen;
    /**
     * Set by info code 701 and cleared by 702, release and playerReset; isBuffering also requires
     * a playable state.
     */
    private boolean mBuffering;
    private OnMediaPlayerListeners mListeners;
    /**
     * Path to open; openVideo does nothing while it is null, and playerReset sets it to null, so a
     * later resume cannot reopen a stopped stream.
     */
    String mPath;
    /**
     * Position to seek to once the kernel is prepared; seekToAndStart stores it when the kernel is
     * not playable and sets it to 0 after a direct seek.
     */
    long mSeekWhenPrepared;
    /**
     * 底层播放器实例
     */
    protected IBaseMediaPlayer mMediaPlayer = null;
    private DRMAgentCheckListener mDrmAgentCheckListener = null;
    private int mAspectRatio = 0;
    private IRenderView mRenderView;
    private boolean mEnableRenderView = true;
    /**
     * Filled by initAgentServerSipCip with a source_req_url entry and emptied by release and
     * playerReset; getExtra returns this same map object, not a copy.
     */
    Map<String, String> extraMap = new HashMap<>();
    /**
     * Read when a path is opened, both by the factory in createPlayer and by the DRM-check
     * decision in openVideoCreate.
     */
    private boolean isDrm = true;
    private boolean isWanosStream = false;
    private boolean enableWanosRender = false;
    private boolean isTencentP2P = false;
    private boolean isLocal = false;
    private String contentId = "";
    private String mUrl;
    /**
     * Set by suspend and cleared by resume; while it is set, onPrepared ignores the callback, so
     * the state stays PREPARING.
     */
    private boolean isSuspend = false;
    /**
     * Of these states, isInPlaybackState accepts only PREPARED, PLAYING and PAUSED.
     */
    private final int STATE_ERROR = -1;
    private final int STATE_IDLE = 0;
    private final int STATE_PREPARING = 1;
    private final int STATE_PREPARED = 2;
    private final int STATE_PLAYING = 3;
    private final int STATE_PAUSED = 4;
    private final int STATE_PLAYBACK_COMPLETED = 5;
    protected boolean mKernelType = true;     //false 使用ijk播放器     true 使用exo播放器
    protected boolean isAudio = false;    //是否是音频
    protected float mSpeed = 1.0f;//视频速率
    /**
     * Set by seekToAndStart, so the buffer start and end caused by a seek are not reported as
     * stalls; the next info code 702 clears it.
     */
    private boolean isSeeking = false;//是否在seek

    /**
     * Keeps the application context, not the passed one; that context is used to build the kernel
     * and the render view and to look up the audio service.
     */
    public MediaPlayer(Context context, ViewGroup vessel) {
        LogUtils.i(TAG, context.toString());
        mAppContext = context.getApplicationContext();
        mViewGroup = vessel;
        mVideoWidth = 0;
        mVideoHeight = 0;
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
    }

    /**
     * Must be called before setVideoPath or any kernel callback, because most methods call
     * mListeners without checking for null.
     */
    void setMediaPlayerListeners(OnMediaPlayerListeners listeners) {
        this.mListeners = listeners;
    }

    /**
     * Works on the mRenderView field: removes its view from the container, releases it and sets
     * the field to null, so the field must be non-null on entry.
     */
    private void removeRenderView(IRenderView renderView, boolean release) {
        mViewGroup.removeView(mRenderView.getView());
        mRenderView.release();
        mRenderView = null;
    }

    /**
     * 初始化显示窗口
     */
    private void addDisPlay() {
        // Any existing view is removed and released first, so the container holds at most one
        // render view; when rendering is disabled the method stops after this and no view remains.
        if (mRenderView != null) {
            mViewGroup.removeView(mRenderView.getView());
            mRenderView.release();
        }
        mRenderView = null;
        if (!mEnableRenderView) { return; }
        mRenderView = new TextureRenderView(mAppContext);
        mRenderView.attachToPlayer(this);
        // 居中显示
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, 17);
        mViewGroup.addView(mRenderView.getView(), 0, params);
        // Applies the cached scale type, size, aspect ratio and rotation, so a view rebuilt during
        // playback or after resume matches the current video; a size or ratio that is still zero
        // is skipped.
        mRenderView.setScaleType(mAspectRatio);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
        }
        if (mVideoSarNum > 0 && mVideoSarDen > 0) {
            mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
        }
        mRenderView.setVideoRotation(mVideoRotationDegree);
    }

    private void setRenderView() {
        addDisPlay();
    }

    /**
     * 核心方法，创建正确的播放器
     *
     * @param url 视频url
     */
    public void createPlayer(String url) {
        // Chooses the factory from mKernelType and throws PlayerCreatException when CNPlayer has
        // none. The Wanos flags are read only here, so setWanosStream and setEnableWanosRender
        // take effect on the next kernel that is created.
        IPlayerFactory abs;
        if (mKernelType) {
            abs = CNPlayer.INSTANCE.getExoFactory();
        } else {
            abs = CNPlayer.INSTANCE.getKooFactory();
        }
        if (abs == null) {
            throw new PlayerCreatException("PlayerFactory is error, Please set correct factory first");
        }
        IBaseMediaPlayer base = abs.creatPlayer(mAppContext, isDrm, url,this);
        base.setWanosEnable(isWanosStream, enableWanosRender);
        mMediaPlayer = base;
    }

    @Override
    public String getPlayerVersion() {
        return mMediaPlayer != null ? mMediaPlayer.getPlayerVersion() : "";
    }

    /**
     * 当前播放器内核类型
     */
    @Override
    public String getPlayerType() {
        // Based on the mKernelType flag, not on the kernel object that was actually created.
        return mKernelType ? "EXO" : "IJK";
    }

    /**
     * Rebuilds or removes the render view at once; resume calls this with true after reopening.
     */
    public void setEnableRenderView(boolean enable) {
        this.mEnableRenderView = enable;
        setRenderView();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        if (mRenderView != null) {
            mRenderView.setScaleType(aspectRatio);
        }
    }

    @Override
    public void setVolume(float aVolume, float bVolume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(aVolume,bVolume);
        }
    }

    /**
     * With no kernel the call returns false and mSpeed keeps its old value; otherwise the speed is
     * stored and sent to the kernel.
     */
    @Override
    public boolean setSpeed(float speed) {
        LogManager.addLogMediaplayer(LogClassInfo.M_SETSPEED, "setSpeed");
        if (mMediaPlayer != null) {
           mSpeed = speed;
           mMediaPlayer.setSpeed(mSpeed, 1f);
           return true;
        }else{
            return false;
        }
    }


    public void setTencentP2P(boolean value) {
        this.isTencentP2P = value;
    }

    public void setDrm(boolean value) {
        this.isDrm = value;
    }

    public void setWanosStream(boolean enable) {
        isWanosStream = enable;
    }

    public void setEnableWanosRender(boolean enable) {
        enableWanosRender = enable;
    }

    /**
     * Sent only to the current kernel and not stored, so it has no effect before a kernel exists
     * and is not carried over when the kernel is rebuilt.
     */
    public void setWanosType(int type) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setWanosType(type);
        }
    }

    protected void setLocal(Boolean local) {
        isLocal = local;
    }

    protected void setContentId(String id) {
        contentId = id;
    }

    public void setVideoPath(String path) {
        setVideoPath(path, 0L);
    }

    /**
     * The listener can take over the request by returning true, in which case nothing is stored or
     * opened. Otherwise beginPosi becomes both the pending seek and the value returned by
     * getBeginPosition.
     */
    public void setVideoPath(String path, long beginPosi) {
        LogManager.addLogMediaplayer(LogClassInfo.M_SETVIDEOPATH, "setVideoPath");
        LogUtils.i(TAG, "setVideoPath(Path：" + path + ", SeekWhen：" + beginPosi);
        if (mListeners.onSetVideoPath(path, beginPosi)) {
            return;
        }
        this.mPath = path;
        this.mSeekWhenPrepared = beginPosi;
        this.mBeginPosition = beginPosi;
        openVideo();
    }

    /**
     * 准备播放
     */
    private void openVideo() {
        // 无效的播放token，停止播放。
        if (mListeners.invalidStamp()) { return; }
        // invalidStamp is checked first, so an invalid token stops playback even when a path is
        // set. release(false) then drops the old kernel but keeps mTargetState, so a start()
        // requested before reopening still fires in onPrepared.
        if (mPath == null) {
            LogUtils.i(TAG, "尚未准备播放（Path == Null），稍后将重试。");
            return;
        }
        LogManager.addLogMediaplayer(LogClassInfo.M_OPENVIDEO, "openVideo");
        if (mListeners != null) { mListeners.onVideoPath(mPath); }
        // 释放掉视频与控件
        release(false);
        // 开始播放
        openVideoCreate(Uri.parse(mPath),isDrm);
    }

    /**外设方法创建播放器
     * @param uri 视频地址
     * @param isDrm 是否是加密流
     */
    private void openVideoCreate(Uri uri,boolean isDrm) {
        // Creates the kernel, gives it the source and begins preparation. Each caught failure sets
        // both states to ERROR and calls onError with what = 1 and extra = 0, 1 or 2 for
        // IOException, IllegalArgumentException or IllegalStateException.
        LogManager.addLogMediaplayer(LogClassInfo.M_OPENVIDEOCREATE, "openVideoCreate");
        LogUtils.i(TAG, "openVideoCreate");
        try {
            LogManager.addLogMediaplayer(LogClassInfo.M_CREATEPLAYER, "createPlayer");
            createPlayer(uri.toString());
            mCurrentBufferPercentage = 0;
            mUrl = uri.toString();
            // The referer and Origin headers are used only when the EXO flag is set and CNPlayer
            // has a non-empty referer URL; in every other case the plain URL string is used.
            if (mKernelType && !TextUtils.isEmpty(CNPlayer.INSTANCE.getUrlData().getRefererUrl())) {
                //增加Referer 头
                Map<String,String> headers = new HashMap<>();
                headers.put("referer", CNPlayer.INSTANCE.getUrlData().getRefererUrl());
                headers.put("Origin", CNPlayer.INSTANCE.getUrlData().getOriginUrl());
                mMediaPlayer.setDataSource(mAppContext, uri, headers);
            }else{
                mMediaPlayer.setDataSource(mUrl);
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mListeners.onCreated();
            // 加密流则需要进行checkDrm
            if (mListeners.isDrmAgentCheck() && isDrm && mUrl.contains("contentid")) {
                String contentId = isLocal ? MediaPlayer.this.contentId : uri.getQueryParameter("contentid");
                mMediaPlayer.checkDrm(contentId, mUrl, isLocal);
            } else {
                LogUtils.i(TAG, "MediaPlayer -> preparAsync()");
                if (mMediaPlayer != null) {
                    mCurrentState = STATE_PREPARING;
                    mMediaPlayer.prepareAsync();
                }
            }
        } catch (IOException e) {
            LogUtils.w(TAG, "Unable to open content: " + uri, e);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            onError(1, 0);
            return;
        } catch (IllegalArgumentException e) {
            LogUtils.w(TAG, "Unable to open content: " + uri, e);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            onError(1, 1);
            return;
        } catch (IllegalStateException e) {
            LogUtils.w(TAG, "Unable to open content: " + uri, e);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            onError(1, 2);
            return;
        }
    }

    /**
     * Sets both states to ERROR and reports to the listener's own DRM failure callback instead of
     * going through onError.
     */
    @Override
    public void onDrmAgentCheckFail(int statusCode, int errorCode) {
        LogUtils.i(TAG, "Unable to open content: " + mUrl + "-DrmAgentCheckFail");
        mCurrentState = STATE_ERROR;
        mTargetState = STATE_ERROR;
        mListeners.onDrmAgentCheckFail(statusCode, errorCode);
    }

    /**
     * Continues the DRM route from openVideoCreate; any exception from prepareAsync is reported as
     * onError(1, 2), the same code as an IllegalStateException during opening.
     */
    @Override
    public void onDrmAgentCheckSuccess(int statusCode) {
        LogUtils.i(TAG, "MediaPlayer -> prepareAsync()-Drm");
        try {
            if(mMediaPlayer!=null){
                mCurrentState = STATE_PREPARING;
                mMediaPlayer.prepareAsync();
            }
        } catch (Exception ex) {
            LogUtils.w(TAG, "Unable to open content: " + mUrl, ex);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            onError(1, 2);
            return;
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        mVideoWidth = width;
        mVideoHeight = height;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
        Log.i("@@@@", "onVideoSizeChanged: " + mVideoWidth + "/" + mVideoHeight);
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            if (mRenderView != null) {
                mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
            }
            mListeners.onVideoSizeChanged(mVideoWidth, mVideoHeight);
        }
    }

    @Override
    public void onPrepared(int width, int height) {
        if (isSuspend) {
            return;
        }
        LogUtils.i(TAG, "IjkPlayer_OnPrepared");
        mCurrentState = STATE_PREPARED;
        mVideoWidth = width;
        mVideoHeight = height;
        if (mSeekWhenPrepared != 0) {
            LogUtils.i(TAG, "IjkPlayer_OnPrepared");
            seekTo(mSeekWhenPrepared);
        }
        mListeners.onPrepared();
        Log.i("@@@@", "video size: " + mVideoWidth + "/" + mVideoHeight);
        if (mEnableRenderView) {
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                    mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
                    if (mTargetState == STATE_PLAYING) {
                        start();
                    }
                }
                return;
            }
        }
        if (mTargetState == STATE_PLAYING) {
            start();
        }
    }

    @Override
    public void onCompletion() {
        LogUtils.i(TAG, "onCompletion");
        mCurrentState = STATE_PLAYBACK_COMPLETED;
        mTargetState = STATE_PLAYBACK_COMPLETED;
        mListeners.onCompletion();
    }

    @Override
    public void onSeekComplete() {
        LogUtils.i(TAG, "onSeekComplete");
        mListeners.onSeekComplete();
    }

    @Override
    public void onInfo(int what, int extra) {
        LogUtils.i(TAG, "IjkPlayer_Info:what=" + what + "——extra=" + extra);
        switch (what) {
            case 701: //缓冲开始
                mBuffering = true;
                // A buffer start caused by a seek is not reported, and the matching 702 below
                // clears isSeeking without reporting an end, so the listener sees no stall for a
                // seek.
                if (isSeeking) {
                    LogUtils.i(TAG, "BUFFER_START: seek 拦截");
                } else {
                    mListeners.onBufferBegin();
                }
                break;
            case 702: //缓冲结束
                mBuffering = false;
                if (isSeeking) {
                    isSeeking = false;
                } else {
                    LogUtils.i(TAG, "BUFFER_END: 卡顿");
                    mListeners.onBufferEnd();
                }
                break;
            case 3: //视频渲染开始
                LogUtils.i(TAG, "IjkPlayer_Info: 视频渲染开始");
                if (!isAudio) {
                    mListeners.onRendering();
                }
                break;
            case 10002: //音频渲染开始
                LogUtils.i(TAG, "IjkPlayer_Info: 音频渲染开始");
                if (isAudio) {
                    mListeners.onRendering();
                }
                break;
            case 10001: //视频旋转角度变化
                mVideoRotationDegree = extra;
                LogUtils.i(TAG, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                if (mRenderView != null) {
                    mRenderView.setVideoRotation(extra);
                }
                break;
        }
    }

    @Override
    public void onError(int what, int extra) {
        JSONObject errorJson = null;
        Map<String, String> p2pBody = null;
        if (isTencentP2P && mMediaPlayer.getKernelType() == KernelType.KOO_KENEL) {
            try {
                String fullInfo = mMediaPlayer.FullServerInfo();
                if (fullInfo != null && !fullInfo.isEmpty() && fullInfo.contains("{")) {
                    int errposition = fullInfo.indexOf("{");

                    String jsonStr = fullInfo.substring(errposition, fullInfo.indexOf("}")) + "}";
                    errorJson = new JSONObject(jsonStr);
                    p2pBody = new HashMap<>();
                    int errorCode = errorJson.getInt("errcode");
                    if (!(errorCode == 2002 || errorCode == 1004)) {
                        p2pBody.put("errcode", errorJson.getInt("errcode") + "");
                        p2pBody.put("errmsg", errorJson.getString("errmsg"));
                        LogUtils.i(TAG, "Error: p2pbody=" + p2pBody);
                    }
                }
            } catch (Exception e) {
                LogUtils.e("Error", e.toString());
            }
        }
        LogUtils.i(TAG, "Error: what=" + what + "-extra=" + extra);
        mCurrentState = STATE_ERROR;
        mTargetState = STATE_ERROR;
        String exoErrorMessage = "";
        // The error message is read only when both the flag and the kernel's own type say EXO;
        // otherwise an empty string is passed on.
        if(mKernelType){
            if(mMediaPlayer.getKernelType() == KernelType.EXO_KENEL){
                exoErrorMessage = mMediaPlayer.getErrorMessage();
            }
        }
        mListeners.onError(what, extra, exoErrorMessage, p2pBody);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mCurrentBufferPercentage != percent) {
            mCurrentBufferPercentage = percent;
            mListeners.onBufferingUpdate(percent);
            if (percent == 100) {
                mListeners.onBufferingUpdateComplete();
            }
        }
    }

    @Override
    public void onRetryPlay(int count) {
        LogUtils.i(TAG, "onRetryPlay");
    }

    /**
     * Keeps the current state as it is and clears the target state only when asked.
     */
    private void release(boolean cleariaudiofouttargetstate) {
        release(cleariaudiofouttargetstate, true);
    }

    /**
     * The first flag resets the target state and the second resets the current state. suspend
     * passes false for both, so resume can later read what was playing. The states, the listener's
     * onDestroy and audio-focus release happen only when a kernel existed, and any exception is
     * caught and logged.
     */
    private void release(boolean cleariaudiofouttargetstate, boolean clearincurrentstate) {
        if (clearincurrentstate) {
            LogUtils.i(TAG, "------->> release()");
        }
        LogManager.addLogMediaplayer(LogClassInfo.M_RELEASE, "release");
        mBuffering= false;
        mSipCip = null;
        extraMap.clear();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
                mListeners.onDestroy();
                if (clearincurrentstate) {
                    mCurrentState = STATE_IDLE;
                }
                if (cleariaudiofouttargetstate) {
                    mTargetState = STATE_IDLE;
                }
                AudioManager am = (AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    am.abandonAudioFocus(null);
                }
            }
        }catch (Exception e){
            LogUtils.i(TAG, "release exception:"+e);
        }
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            LogManager.addLogMediaplayer(LogClassInfo.M_START, "start");
            if (mFullPauseBitmap != null && !mFullPauseBitmap.isRecycled()) {
                LogUtils.i(TAG, "--->> mFullPauseBitmap.isRecycled()");
                mListeners.onShowPauseBitmap(mFullPauseBitmap, false);
                mFullPauseBitmap.recycle();
                mFullPauseBitmap = null;
            }
            LogUtils.i(TAG, "--->> start()");
            this.mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState()) {
            LogManager.addLogMediaplayer(LogClassInfo.M_PAUSE, "pause");
            if (this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.pause();
                mFullPauseBitmap = getBitmap();
            }
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    /**
     * PREPARED counts as paused here, since a prepared kernel has not started yet.
     */
    private boolean isPauseState() {
        return mCurrentState == STATE_PAUSED || mCurrentState == STATE_PREPARED;
    }

    @Override
    public void suspend() {
        LogManager.addLogMediaplayer(LogClassInfo.M_SUSPEND, "suspend");
        LogUtils.i(TAG, "--->> suspend()");
        isSuspend = true;
        LogUtils.i(TAG, "mTargetState = " + mTargetState + "  mCurrentState = " + mCurrentState + "isInPlaybackState(true) =" + isInPlaybackState(true));
        if (isInPlaybackState() || (mTargetState == STATE_PLAYING && mCurrentState == STATE_PREPARING)) {
            LogUtils.i(TAG, "suspend() --------  release");
            release(false,false);
        }
        LogUtils.i(TAG, "suspend() <<---");
    }

    @Override
    public void resume() {
        if (mTargetState == STATE_PAUSED && mCurrentState == STATE_PREPARING) {
            mCurrentState = STATE_PAUSED;
        }
        LogManager.addLogMediaplayer(LogClassInfo.M_RESUME, "resume");
        LogUtils.i(TAG, "--->> resume()");
        // The P2P resume goes only to a kernel that still exists, and only once CNPlayer reports
        // that P2P setup succeeded.
        if (isTencentP2P) {
            if (CNPlayer.INSTANCE.getXP2PInitOk()) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.xp2pResume();
                }
            }
        }
        isSuspend = false;
        LogUtils.i(TAG, "mTargetState = " + mTargetState + "  mCurrentState = " + mCurrentState + "isInPlaybackState(true) =" + isInPlaybackState(true));
        if (isInPlaybackState(true) || (mTargetState == STATE_PLAYING && mCurrentState == STATE_PREPARING)) {
            openVideo();
            setEnableRenderView(true);
        }
        LogUtils.i(TAG, "resume() <<---");
    }

    @Override
    public String getDataSource() {
        return mUrl == null ? "" : mUrl;
    }

    @Override
    public long getBeginPosition() {
        return mBeginPosition;
    }

    @Override
    public long getDuration() {
        if (isInPlaybackState() && mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        } else {
            return 0L;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (isInGetCurrentPositionState() && mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0L;
    }

    @Override
    public long getBitRate() {
        if (mMediaPlayer == null) {
            return 0;
        }
        if( mMediaPlayer.getKernelType() == KernelType.KOO_KENEL) {
            return mMediaPlayer.getBitRate();
        }else{
            return 0;
        }
    }

    @Override
    public Bitmap getBitmap() {
        if (mRenderView != null && mRenderView.getView() instanceof TextureRenderView) {
            return ((TextureRenderView) mRenderView.getView()).getBitmap();
        }
        return null;
    }

    @Override
    public Bitmap getBitmap(int width, int height) {
        if (mRenderView != null && mRenderView.getView() instanceof TextureRenderView) {
            return ((TextureRenderView) mRenderView.getView()).getBitmap(width, height);
        }
        return null;
    }

    @Override
    public Bitmap getBitmap(final Bitmap bitmapIn) {
        if (mRenderView != null && mRenderView.getView() instanceof TextureRenderView) {
            return ((TextureRenderView) mRenderView.getView()).getBitmap(bitmapIn);
        }
        return null;
    }

    @Override
    public void seekToAndStart(long sp, boolean isStart) {
        isSeeking = true;
        LogManager.addLogMediaplayer(LogClassInfo.M_SEEKTOANDSTART, "seekToAndStart");
        if (isInPlaybackState()) {
            if (sp >= getDuration()) {
                sp = getDuration() - 1;
            }
            mMediaPlayer.seekTo(sp);
            if (isStart) {
                if (!isPlaying()) {
                    start();
                }
            }
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = sp;
        }

    }

    @Override
    public void seekTo(long sp) {
        seekToAndStart(sp,false);
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public boolean isBuffering() {
        return isInPlaybackState() && mBuffering;
    }

    @Override
    public int getBufferPercentage() {
        if (mMediaPlayer != null) {
            return mCurrentBufferPercentage;
        }

        return 0;
    }

    /**
     * Excludes only IDLE and PREPARING, so position reads work in the PAUSED, COMPLETED and ERROR
     * states.
     */
    protected boolean isInGetCurrentPositionState() {
        return mMediaPlayer != null && (mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING);
    }

    /**
     * stampWrong = true skips the check for a kernel, so resume can test the remembered state
     * after suspend has dropped the kernel.
     */
    protected boolean isInPlaybackState(boolean stampWrong) {
        return (stampWrong || mMediaPlayer != null) && (mCurrentState != STATE_PLAYBACK_COMPLETED && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING);
    }

    @Override
    public boolean isInPlaybackState() {
        return isInPlaybackState(false);
    }

    @Override
    public void release() {
        release(true);
    }

    @Override
    public void justStopPlayer() {
        LogManager.addLogMediaplayer(LogClassInfo.M_JUSTSTOPPLAYER, "justStopPlayer");
        LogUtils.i(TAG, "--->> justStopPlayer()");
        playerReset();
        LogUtils.i(TAG, "<<--- justStopPlayer()");
    }

    @Override
    public void stopPlayback() {
        LogManager.addLogMediaplayer(LogClassInfo.M_STOPPLAYBACK, "stopPlayback");
        LogUtils.i(TAG, "--->> stopPlayback()");
        playerReset();
        LogUtils.i(TAG, "<<--- stopPlayback()");
    }

    /**
     * Unlike release, this calls stop rather than reset, clears mPath, removes the render view and
     * resets both states, so nothing reopens until a new path is set. Only an
     * IllegalStateException is caught here.
     */
    private void playerReset() {
        LogManager.addLogMediaplayer(LogClassInfo.M_PLAYERRESET, "playerReset");
        mBuffering = false;
        mPath = null;
        mSipCip = null;
        extraMap.clear();
        if (mRenderView != null) {
            removeRenderView(mRenderView, true);
            mRenderView = null;
        }
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
                mListeners.onDestroy();
                mCurrentState = STATE_IDLE;
                mTargetState = STATE_IDLE;
                AudioManager am = (AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    am.abandonAudioFocus(null);
                }
            }
        }catch (IllegalStateException e){
            LogUtils.i(TAG, "playerReset e " + e);
        }
    }

    @Override
    public IBaseMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }


    @Override
    public String[] getSipCip() {
        String[] tempSipCip = initAgentServerSipCip();
        if (tempSipCip!=null &&tempSipCip.length>=2 && (!tempSipCip[0].equals("0") || !tempSipCip[1].equals("0"))) {
            mSipCip = tempSipCip;
        }
        return mSipCip;
    }

    private String[] initAgentServerSipCip() {
        // The KOO kernel's pair is parsed from its server-info text, the EXO kernel supplies its
        // own pair, and every other case gives null. extraMap is cleared before parsing, so it
        // holds only what this call finds.
        if(mMediaPlayer != null){
            if(mMediaPlayer.getKernelType() == KernelType.KOO_KENEL){
                String sip = "0";
                String cip = "0";
                try {
                    extraMap.clear();
                    String[] sipCipArray = new String[2];
                    String header = mMediaPlayer.FullServerInfo();
                    LogUtils.i("BigdataHeader", "========> initAgentServerSipCip header: " + header);
                    if (header != null && !header.isEmpty()) {
                        boolean isIgnore = false;
                        // If 2002 or 1004 appears anywhere in the text, only a Location value is
                        // taken, and sip and cip stay "0".
                        if(header.contains("2002") || header.contains("1004")){
                            isIgnore = true;
                        }
                        if(isIgnore){
                            // 获取Location
                            if(header.contains("Location:")){
                                // A value runs from after its label to the character before the
                                // end of the text, and is then cut at the first newline. For
                                // example, "cdnsip: S1\ncdncip: C1\n" gives sip S1, and cip is
                                // read the same way.
                                int first = header.indexOf("Location: ")+10;
                                String source_req_url = header.substring(first,header.length()-1);
                                int next = source_req_url.indexOf("\n");
                                if(next != -1){
                                    source_req_url = header.substring(first,first+next);
                                }
                                if(source_req_url != null && !source_req_url.isEmpty()) {
                                    extraMap.put("source_req_url", source_req_url);
                                }
                            }
                        }else {
                            if(header.contains("GET")){
                                int first = header.indexOf("GET ")+4;
                                String source_req_url = header.substring(first,header.length()-1);
                                int next = source_req_url.indexOf("\n");
                                if(next != -1){
                                    source_req_url = header.substring(first,first+next);
                                }
                                if(source_req_url != null && !source_req_url.isEmpty()){
                                    extraMap.put("source_req_url", source_req_url);
                                }
                            }else if(header.contains("http")){
                                String source_req_url = StringUtils.getUrlFromString(header);
                                extraMap.put("source_req_url", source_req_url);
                            }
                        }

                        if (header.contains("cdnsip:") && !isIgnore) {
                            int mip = header.indexOf("cdnsip: ") + 8;
                            sip = header.substring(mip, header.length() - 1);
                            int nextLine = sip.indexOf("\n");
                            if (nextLine != -1) {
                                sip = header.substring(mip, mip + nextLine);
                            }
                            if (!sip.equals("0")) {
                                sipCipArray[0] = sip;
                            }
                            LogUtils.i("Bigdata", "initAgentServer Sip=" + sip);
                        }

                        if (header.contains("cdncip:") && !isIgnore) {
                            int mip = header.indexOf("cdncip: ") + 8;
                            cip = header.substring(mip, header.length() - 1);
                            int nextLine = cip.indexOf("\n");
                            if (nextLine != -1) {
                                cip = header.substring(mip, mip + nextLine);
                            }
                            if (!cip.equals("0")) {
                                sipCipArray[1] = cip;
                            }
                            LogUtils.i("Bigdata", "initAgentServer Cip=" + cip);
                        }
                    }
                    // These lines replace the earlier conditional writes, so the array always
                    // holds the parsed text, or "0" when a label was missing. An exception while
                    // cutting the text is logged and the method returns null.
                    sipCipArray[0] = sip;
                    sipCipArray[1] = cip;
                    return sipCipArray;
                } catch (Exception e) {
                    LogUtils.e("Error", e.toString());
                }
            }else if(mMediaPlayer.getKernelType() == KernelType.EXO_KENEL){
                return mMediaPlayer.getSipCip();
            }
        }
        return null;
    }

    @Override
    public Map<String, String> getExtra() {
        return extraMap;
    }


    /**
     *
     * @param surface 渲染用的 Surface
     */
    @Override
    public void setSurface(Surface surface) {
        // Ignored when no kernel exists; the surface is not kept, so it must be set again after a
        // new kernel is created.
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceCHanged(SurfaceTexture surface, int width, int height) {
        // Only records the surface size; nothing in this class reads these fields.
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    /**
     * @param sfh SurfaceHolder;
     */
    @Override
    public void setDisPlay(SurfaceHolder sfh) {
        // Ignored when no kernel exists, and, like setSurface, the holder is not kept for a later
        // kernel.
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(sfh);
        }
    }
}
