/*
 * Wraps a media3 ExoPlayer behind the IBaseMediaPlayer interface and turns its callbacks into
 * PlayerEventListener events. setDataSource builds a MediaSource through ExoSourceManager from the
 * preview, cache, looping, cache-directory and extension settings, so those must be set first.
 * prepareAsync then builds the player on the main looper, reusing any track selector, renderers
 * factory or load control already set, and leaves it paused until start(). The instance registers
 * itself as both a Player.Listener and an AnalyticsListener: state changes, errors, seeks and size
 * changes go to the listener, and load events capture CDN headers into mSipCip. The usual order is
 * settings, setDataSource, setSurface, prepareAsync, start; reset drops the player so prepareAsync
 * can be called again.
 */
package cntv.sdk.exo;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.exoplayer.util.EventLogger;

import cntv.sdk.exo.drm.ExoDRMAgent;
import cntv.sdk.exo.renders.UdrmRenderersFactory;
import cntv.sdk.player.base.IBaseMediaPlayer;
import cntv.sdk.player.base.KernelType;
import cntv.sdk.player.base.PlayerEventListener;
import cntv.sdk.player.code.AbstractDRMAgent;
import cntv.sdk.player.code.DRMAgentCheckListener;
import cntv.sdk.player.tool.LogUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The same instance is added as both a Player.Listener and an AnalyticsListener in
 * prepareAsyncInternal, so both callback paths land in this object on the main thread.
 */
public class ExoMediaPlayer implements IBaseMediaPlayer, Player.Listener, AnalyticsListener {
    private static final String TAG = "ExoMediaPlayer";
    public static int ON_POSITION_DISCOUNTINUITY = 2702;
    protected String mDataSource;
    protected Surface mSurface;
    protected Context mAppContext;
    protected int mVideoWidth;
    protected int mVideoHeight;
    /**
     * Starts as STATE_IDLE, so the first real state change is always reported;
     * onPlaybackStateChanged compares against it to skip repeated states.
     */
    protected int lastReportedPlaybackState;
    protected boolean isLastReportedPlayWhenReady;
    /**
     * Set to true again on every prepareAsyncInternal and cleared at the first STATE_READY, so
     * onPrepared fires once per prepare.
     */
    protected boolean isPreparing = true;
    /**
     * Set when STATE_BUFFERING is reported and cleared when READY or ENDED follows, so each
     * buffering-start event gets exactly one matching end event.
     */
    protected boolean isBuffering = false;
    /**
     * These three flags are read only inside setDataSource, so changing them after a source is
     * built has no effect on it.
     */
    protected boolean isLooping = false;
    protected boolean isPreview = false;
    protected boolean isCache = false;
    protected int audioSessionId = 0;
    protected File mCacheDir;
    protected ExoSourceManager mExoHelper;
    /**
     * Updated in place rather than replaced, so the reference handed to ExoSourceManager in the
     * constructor stays the same object.
     */
    protected Map<String, String> mHeaders = new HashMap<>();
    protected ExoPlayer mInternalPlayer;
    protected MappingTrackSelector mTrackSelector;
    protected LoadControl mLoadControl;
    protected DefaultRenderersFactory mRendererFactory;
    protected MediaSource mMediaSource;
    /**
     * Kept so that a speed set before the player exists is applied when prepareAsyncInternal
     * builds it.
     */
    protected PlaybackParameters mSpeedPlaybackParameters;
    protected String mErrorMessage;
    protected EventLogger mEventLogger;
    private String mOverrideExtension;
    private boolean isDrm = false;
    /**
     * Null until a load response carries both CDN headers; index 0 holds the cdnsip value and
     * index 1 the cdncip value.
     */
    private String[] mSipCip;

    private PlayerEventListener mListener;

    private ExoDRMAgent mExoDrmAgent;

    /**
     * 核心播放器
     **/
    public ExoMediaPlayer(Context context, Boolean isDRM, String dataSource, PlayerEventListener mListener) {
        // The application context is what the track selector, renderers factory and player builder
        // receive.
        this.mAppContext = context.getApplicationContext();
        lastReportedPlaybackState = Player.STATE_IDLE;
        mExoHelper = ExoSourceManager.newInstance(context, mHeaders);
        this.isDrm = isDRM;
        this.mListener = mListener;
        // Starts empty so getErrorMessage has a value before any error occurs.
        mErrorMessage = "";
    }

    /**
     * Reads the first value of the "cdncip" and "cdnsip" response headers. The stored pair is
     * overwritten only when both lists are non-empty and both first values are non-empty;
     * otherwise the previous pair stays. For example, cdnsip=[a] and cdncip=[b] give {a, b}.
     */
    private void getCdnSipCipFormHead(LoadEventInfo loadEventInfo) {
        LogUtils.i("ExoPlayer", loadEventInfo.responseHeaders.toString());
        Map<String, List<String>> managerFields = loadEventInfo.responseHeaders;
        List<String> cipList = managerFields.get("cdncip");
        List<String> sipList = managerFields.get("cdnsip");
        if (cipList != null && cipList.size() > 0 && sipList != null && sipList.size() > 0) {

            String cip = cipList.get(0);
            String sip = sipList.get(0);
            if (TextUtils.isEmpty(cip) || TextUtils.isEmpty(sip)) {
                return;

            }
            // Allocated once and then reused, so getSipCip returns the same array each time, and
            // later loads overwrite its contents.
            if (mSipCip == null) {
                mSipCip = new String[2];
            }
            mSipCip[0] = sip;
            mSipCip[1] = cip;

        }


    }

    /**
     * Scans the renderers in order and returns the index of the first one whose type is video. It
     * returns 0 when no player exists or no video renderer is found.
     */
    private int getVideoRendererIndex() {
        int videoIndex = 0;
        if (mInternalPlayer != null) {
            int rendererCount = mInternalPlayer.getRendererCount();
            for (int i = 0; i < rendererCount; ++i) {
                int trackType = mInternalPlayer.getRendererType(i);
                if (trackType == C.TRACK_TYPE_VIDEO) {
                    videoIndex = i;
                    break;
                }
            }
        }
        return videoIndex;
    }

    private void releaseDrmListener() {
        if (mExoDrmAgent != null) {
            mExoDrmAgent.release();
        }
    }


    @Override
    public String p2pUrl(String url, boolean useP2P) {
        return url;
    }

    @Override
    public int xp2pResume() {
        return 0;
    }

    @Override
    public void setWanosType(int wanosType) {

    }

    @Override
    public void setWanosEnable(boolean useP2P, boolean isWangsuAPP) {

    }

    @Override
    public String FullServerInfo() {
        return "";
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    /**
     * Releases any earlier agent before creating a new one, so one agent is active at a time. Its
     * success and failure results are passed straight to mListener.
     */
    @Override
    public void checkDrm(String mUuid, String mKeyId, boolean isRelease) {
        releaseDrmListener();
        mExoDrmAgent = new ExoDRMAgent();
        mExoDrmAgent.setMDRMAgentCheckListener(new DRMAgentCheckListener() {

            @Override
            public void onDrmAgentCheckSuccess(int result) {
                mListener.onDrmAgentCheckSuccess(result);
            }

            @Override
            public void onDrmAgentCheckFail(int statusCode, int errorCode) {
                mListener.onDrmAgentCheckFail(statusCode, errorCode);
            }


        });


        // Called only after the listener is attached, so results produced during the check still
        // reach mListener.
        mExoDrmAgent.check(mUuid, mKeyId, isRelease);
    }

    @Override
    public KernelType getKernelType() {
        return KernelType.EXO_KENEL;
    }

    /**
     * Reported as 1/1 because onVideoSizeChanged already scales the width by the pixel aspect
     * ratio.
     */
    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    public String getOverrideExtension() {
        return mOverrideExtension;
    }

    public void setOverrideExtension(String overrideExtension) {
        mOverrideExtension = overrideExtension;
    }

    public ExoSourceManager getExoHelper() {
        return mExoHelper;
    }

    public File getCacheDir() {
        return mCacheDir;
    }

    public void setCacheDir(File cacheDir) {
        this.mCacheDir = cacheDir;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    /**
     * Only clears playWhenReady; the player stays prepared and keeps its buffer, and start()
     * resumes playback.
     */
    public void pause() throws IllegalStateException {
        if (mInternalPlayer == null)
            return;
        mInternalPlayer.setPlayWhenReady(false);
    }

    /**
     * The parameters are stored and applied now if a player exists; otherwise prepareAsyncInternal
     * applies them when it builds one.
     */
    public void setSpeed(float speed, float pitch) {
        mSpeedPlaybackParameters = new PlaybackParameters(speed, pitch);
        if (mInternalPlayer != null) {
            mInternalPlayer.setPlaybackParameters(mSpeedPlaybackParameters);
        }
    }

    /**
     * Reads from the live player, so it needs prepareAsync to have run first; the same holds for
     * setSeekParameter.
     */
    public float getSpeed() {
        return mInternalPlayer.getPlaybackParameters().speed;
    }


    public void setSeekParameter(SeekParameters seekParameter) {
        mInternalPlayer.setSeekParameters(seekParameter);
    }

    @Override
    public long getCurrentPosition() {
        if (mInternalPlayer == null)
            return 0;
        return mInternalPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // Returns 0 before preparation; once the player exists, an unknown duration comes back as
        // C.TIME_UNSET.
        if (mInternalPlayer == null)
            return 0;
        return mInternalPlayer.getDuration();
    }

    public int getBufferedPercentage() {
        if (mInternalPlayer == null)
            return 0;
        return mInternalPlayer.getBufferedPercentage();
    }

    public String getDataSource() {
        return mDataSource;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * While buffering it returns playWhenReady, so a stall during playback still counts as
     * playing.
     */
    @Override
    public boolean isPlaying() {
        if (mInternalPlayer == null)
            return false;
        int state = mInternalPlayer.getPlaybackState();
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return mInternalPlayer.getPlayWhenReady();
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
            default:
                return false;
        }
    }


    /**
     * Throws if a player already exists; reset sets it to null, which allows a new prepare.
     */
    @Override
    public void prepareAsync() {
        if (mInternalPlayer != null) {
            throw new IllegalStateException("can't prepare a prepared player");
        }
        prepareAsyncInternal();
    }

    protected void prepareAsyncInternal() {
        if (mTrackSelector == null) {
            mTrackSelector = new DefaultTrackSelector(mAppContext);
        }
        mEventLogger = new EventLogger();
        isPreparing = true;
        if (mRendererFactory == null) {
            // The DRM choice comes from the constructor's isDRM flag and is made only when no
            // factory has been set.
            mRendererFactory = isDrm ? new UdrmRenderersFactory(mAppContext) : new DefaultRenderersFactory(mAppContext);
            // PREFER makes extension renderers take priority over the built-in ones for the same
            // track type.
            mRendererFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        }
        if (mLoadControl == null) {
            mLoadControl = new DefaultLoadControl();
        }

        mInternalPlayer = new ExoPlayer.Builder(mAppContext, mRendererFactory)
                .setTrackSelector(mTrackSelector)
                .setLoadControl(mLoadControl)
                .setLooper(Looper.getMainLooper())
                .build();
        mInternalPlayer.addListener(this);
        mInternalPlayer.addAnalyticsListener(this);
        mInternalPlayer.addAnalyticsListener(mEventLogger);
        if (mSpeedPlaybackParameters != null) {
            mInternalPlayer.setPlaybackParameters(mSpeedPlaybackParameters);
        }
        // mMediaSource must already be set by setDataSource or setMediaSource.
        mInternalPlayer.setMediaSource(mMediaSource);
        mInternalPlayer.prepare();
        // Playback waits for start(); onPrepared is sent when STATE_READY arrives, not here.
        mInternalPlayer.setPlayWhenReady(false);
    }

    public void start() throws IllegalStateException {
        if (mInternalPlayer == null)
            return;
        mInternalPlayer.setPlayWhenReady(true);
    }

    /**
     * Releases only the ExoPlayer's resources; reset also releases the source manager and clears
     * the surface, source and video size.
     */
    public void stop() throws IllegalStateException {
        if (mInternalPlayer != null)
            mInternalPlayer.release();
    }

    public void release() {
        if (mInternalPlayer != null) {
            reset();
            mEventLogger = null;
        }
    }

    public void setLogEnabled(boolean enable) {
    }

    /**
     * Releases the player and sets it to null, then releases the source manager and clears the
     * per-source fields, so isPlaying and getCurrentPosition fall back to their no-player values.
     */
    public void reset() {
        if (mInternalPlayer != null) {
            mInternalPlayer.release();
            mInternalPlayer = null;
        }
        if (mExoHelper != null) {
            mExoHelper.release();
        }
        mSurface = null;
        mDataSource = null;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    public void seekTo(long msec) throws IllegalStateException {
        if (mInternalPlayer == null)
            return;
        mInternalPlayer.seekTo(msec);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /**
     * When no player exists yet, the surface is only stored; onPlaybackStateChanged applies it at
     * the first STATE_READY.
     */
    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mInternalPlayer != null) {
            if (surface != null && !surface.isValid()) {
                mSurface = null;
            }
            mInternalPlayer.setVideoSurface(surface);
        }
    }

    /**
     * Parses the path as a Uri and uses the application context; the two-argument overload does
     * not use its context argument.
     */
    public void setDataSource(String path) throws IllegalArgumentException {
        setDataSource(mAppContext, Uri.parse(path));
    }

    public void setDataSource(Context context, Uri uri) throws IllegalArgumentException {
        mDataSource = uri.toString();
        // The preview, cache, looping, cache-directory and extension settings are read at this
        // moment to build the source.
        mMediaSource = mExoHelper.getMediaSource(mDataSource, isPreview, isCache, isLooping, mCacheDir, mOverrideExtension);
    }

    /**
     * A null map keeps the previously stored headers; a non-null map replaces all of them.
     */
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IllegalArgumentException {
        if (headers != null) {
            mHeaders.clear();
            mHeaders.putAll(headers);
        }
        setDataSource(context, uri);
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IllegalArgumentException, IllegalStateException {
        throw new UnsupportedOperationException("no support");
    }

    public void setDisplay(SurfaceHolder sh) {
        setSurface((sh == null) ? null : sh.getSurface());
    }

    /**
     * ExoPlayer has a single volume, so the two channels are averaged; for example, 1.0 and 0.5
     * give 0.75.
     */
    public void setVolume(float leftVolume, float rightVolume) {
        if (mInternalPlayer != null)
            mInternalPlayer.setVolume((leftVolume + rightVolume) / 2);
    }

    public boolean isLooping() {
        return isLooping;
    }

    public void setLooping(boolean looping) {
        this.isLooping = looping;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public void setKeepInBackground(boolean keepInBackground) {
    }

    public void setWakeMode(Context context, int mode) {

    }

    public void setAudioStreamType(int streamtype) {
    }

    /**
     * Acts only when the state differs from the last one. It first closes any open buffering
     * period, then handles a first READY as preparation done, then reports the new state. For
     * example, IDLE to BUFFERING sends 701 and sets isBuffering; the following READY sends 702,
     * then onPrepared.
     */
    public void onPlaybackStateChanged(int playbackState) {
        if (lastReportedPlaybackState != playbackState) {
            int buff = 0;
            if (mInternalPlayer != null) {
                buff = mInternalPlayer.getBufferedPercentage();
            }
            if (isBuffering) {
                switch (playbackState) {
                    case Player.STATE_READY:
                    case Player.STATE_ENDED:
                        // buffering end
                        mListener.onInfo(702, buff);
                        isBuffering = false;
                        break;
                    default:
                        break;
                }
            }
            /*当初次开始准备播放时*/
            if (isPreparing && playbackState == Player.STATE_READY) {
                mListener.onPrepared(mVideoWidth, mVideoHeight);
                // video / audio rendering start
                mListener.onInfo(3, 0);
                mListener.onInfo(10002, 0);
                // Set back to true by each new preparation, so onPrepared fires once per prepare.
                isPreparing = false;
                // Reapplies a surface that was set before the player existed, since setSurface
                // stores it without passing it on in that case.
                if (mSurface != null) {
                    mInternalPlayer.setVideoSurface(mSurface);
                }
            }
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    // buffering start
                    mListener.onInfo(701, buff);
                    isBuffering = true;
                    break;
                /*视频播放达到结尾*/
                case Player.STATE_ENDED:
                    mListener.onCompletion();
                    break;
                case Player.STATE_IDLE:
                case Player.STATE_READY:
                default:
                    break;
            }
        }
        // Updated even when the state is unchanged, which keeps the comparison current.
        lastReportedPlaybackState = playbackState;
    }

    /**
     * Takes the message from the cause when there is one. The code defaults to the media3 error
     * code, but an HTTP invalid-response cause replaces it with the HTTP status; for example, a
     * 404 response is reported as onError(6000, 404).
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        Throwable cause = error.getCause();
        int code = error.errorCode;
        mErrorMessage = (cause != null) ? cause.getMessage() : error.getMessage();
        try {
            if (cause instanceof HttpDataSource.HttpDataSourceException) {
                HttpDataSource.HttpDataSourceException httpError = (HttpDataSource.HttpDataSourceException) cause;
                if (httpError instanceof HttpDataSource.InvalidResponseCodeException) {
                    code = ((HttpDataSource.InvalidResponseCodeException) httpError).responseCode;
                }
            }
        } catch (Exception e) {
            LogUtils.i(TAG, "e:" + e);
        }

        LogUtils.i(TAG, "onPlayerError msg:" + error.getMessage() + " code:" + error.errorCode + "(" + code + ")");
        //重试
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            // Falling behind a live window is recovered silently by jumping to the default
            // position and preparing again, with no error sent to the listener.
            mInternalPlayer.seekToDefaultPosition();
            mInternalPlayer.prepare();
        } else {
            mListener.onError(6000, code);
        }
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only discontinuities caused by a seek are reported as a seek completion.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            mListener.onSeekComplete();
        }
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        // The width is scaled by the pixel aspect ratio and truncated, while the height is kept as
        // is; for example, 1440 wide at ratio 0.5 gives 720.
        mVideoWidth = (int) (videoSize.width * videoSize.pixelWidthHeightRatio);
        mVideoHeight = videoSize.height;
        LogUtils.i(TAG, "onVideoSizeChanged mVideoWidth =" + mVideoWidth + "mVideoHeight =" + mVideoHeight);
        mListener.onVideoSizeChanged(mVideoWidth, mVideoHeight, 1, 1);
    }

    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // Failed responses are also checked for CDN headers, so mSipCip can be filled even when
        // the load fails.
        getCdnSipCipFormHead(loadEventInfo);
        LogUtils.i("Exoplayer", "onLoadError Exception" + error.getMessage());
    }


    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        getCdnSipCipFormHead(loadEventInfo);
    }

    @Override
    public String getErrorMessage() {
        // Maps null to an empty string, because the message of the cause or the error may be null.
        return mErrorMessage == null ? "" : mErrorMessage;
    }

    @Override
    public String getPlayerVersion() {
        return "1.0.2";
    }

    @Override
    public long getBitRate() {
        return 0;
    }

    @Override
    public String[] getSipCip() {
        return mSipCip;
    }


    /**
     * The load control, track selector and renderers factory are used only when
     * prepareAsyncInternal builds a player, so set them before prepareAsync; once set, they are
     * reused on later prepares.
     */
    public LoadControl getLoadControl() {
        return mLoadControl;
    }

    public void setLoadControl(LoadControl loadControl) {
        this.mLoadControl = loadControl;
    }

    public MappingTrackSelector getTrackSelector() {
        return mTrackSelector;
    }

    public void setTrackSelector(MappingTrackSelector trackSelector) {
        this.mTrackSelector = trackSelector;
    }

    public DefaultRenderersFactory getRendererFactory() {
        return mRendererFactory;
    }

    public void setRendererFactory(DefaultRenderersFactory rendererFactory) {
        this.mRendererFactory = rendererFactory;
    }

    public MediaSource getMediaSource() {
        return mMediaSource;
    }

    /**
     * Bypasses setDataSource, so mDataSource and the source-building settings are not updated.
     */
    public void setMediaSource(MediaSource mediaSource) {
        this.mMediaSource = mediaSource;
    }
}
