package cntv.sdk.player;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.NoCopyrightInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.controller.ICNVideoController;
import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.trackers.CNVideoTrackerFactory;

import java.util.ArrayList;
import java.util.List;

public class VideoListenerInfo implements OnCNVideoListener {

    /**
     * Log tag used for every status line written by onVideoStatusUpdate.
     */
    private String                       TAG       = "Status";

    /**
     * Null until setVideoController is called; every dispatch checks for null, so events still
     * reach the listeners without a controller. When set, it is notified before the listeners.
     */
    private ICNVideoController           videoController;

    /**
     * Ordered list that every dispatch method walks. Duplicates are kept, so a listener added
     * twice receives each event twice. Listeners must not add or remove entries from inside a
     * callback, since the for-each loops would then throw ConcurrentModificationException.
     */
    private ArrayList<OnCNVideoListener> listeners = new ArrayList<>();

    /**
     * Seeds the list with trackers from the factory held by CNPlayer.INSTANCE, so those trackers
     * are notified before any listener added later. The factory is read only here, and a missing
     * factory or a null tracker list just leaves the list empty.
     */
    public VideoListenerInfo() {
        CNVideoTrackerFactory videoTrackerFactory = CNPlayer.INSTANCE.getVideoTrackerFactory();
        if (videoTrackerFactory != null) {
            List<OnCNVideoListener> list = videoTrackerFactory.createVideoTrackers();
            if (list != null) {
                listeners.addAll(list);
            }
        }
    }

    /**
     * Takes effect from the next event; passing null stops controller notifications.
     */
    public void setVideoController(ICNVideoController videoController) {
        this.videoController = videoController;
    }

    /**
     * Appends to the end, so the new listener runs after the trackers and earlier listeners; there
     * is no duplicate check.
     */
    public void addVideoListener(OnCNVideoListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice stays
     * registered once; removing an unknown listener does nothing.
     */
    public void removeVideoListener(OnCNVideoListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Handles one status in three fixed steps: log its name, resync the controller and forward the
     * raw code to all listeners, then fire any derived callbacks. Listeners therefore see the raw
     * status before the derived callback it triggers. For example, state 110 logs PLAYER_PREPARED,
     * calls syncUpdateController, passes 110 to each listener, and then runs onLoadingEnd and
     * onPrepared, each reaching the controller first and the listeners after.
     */
    @Override
    public void onVideoStatusUpdate(CNVideoInfo videoInfo, int state) {
        // Logging only; no case here changes anything. Codes without a case, such as 25, 30 and
        // 74, are not logged but still go through the steps below.
        switch (state) {
            case 9:
                LogUtils.i(TAG, "ANALYZE_TARGET_BEGIN");
                break;
            case 68:
                LogUtils.i(TAG, "ANALYZE_NO_AUTH(播放器SDK鉴权失败)");
                break;

            case 10:
                LogUtils.i(TAG, "LIVE_STRATEGYING(直播策略请求)");
                break;
            case 3:
                LogUtils.i(TAG, "LIVE_VDNING");
                break;
            case 11:
                LogUtils.i(TAG, "LIVE_STRATEGY_SUCCEED(直播策略成功)");
                break;
            case 12:
                LogUtils.i(TAG, "LIVE_STRATEGY_FAILURE(直播策略失败)");
                break;
            case 73:
                LogUtils.i(TAG, "LIVE_NOT_RATE_LIST(直播码率播放地址获取失败)");
                break;
            case 66:
                LogUtils.i(TAG, "LIVE_BITRATE_NOT_CONTAIN_DEFAULT(直播策略码率列表不包含默认码率)");
                break;
            case 13:
                LogUtils.i(TAG, "LIVE_VDN_SUCCEED");
                break;
            case 15:
                LogUtils.i(TAG, "LIVE_VDN_FAILURE");
                break;
            case 20:
                LogUtils.i(TAG, "LIVE_STRATEGY_CACHE_SUCCEED(直播策略缓存成功)");
                break;
            case 21:
                LogUtils.i(TAG, "LIVE_VDN_CACHE_SUCCEED");
                break;
            case 28:
                LogUtils.i(TAG, "LIVE_STRATEGY_FAILURE_TO_P2P(直播策略失败转P2P播放)");
                break;
            case 29:
                LogUtils.i(TAG, "LIVE_VDN_FAILURE_TO_P2P");
                break;

            case 70:
                LogUtils.i(TAG, "LIVE_COPYRIGHTING(直播版权判断开始)");
                break;
            case 71:
                LogUtils.i(TAG, "LIVE_COPYRIGHT_SUCCEED(直播版权判断成功)");
                break;
            case 72:
                LogUtils.i(TAG, "LIVE_COPYRIGHT_FAILURE(直播判断版权失败)");
                break;
            case 26:
                LogUtils.i(TAG, "LIVE_NO_COPYRIGHT(直播无版权)");
                break;
            case 27:
                LogUtils.i(TAG, "LIVE_COMPLETE(直播获取地址完成，且有版权)");
                break;


            case 5:
                LogUtils.i(TAG, "BACK_COPYRIGHTING");
                break;
            case 22:
                LogUtils.i(TAG, "BACK_COPYRIGHT_SUCCEED");
                break;
            case 23:
                LogUtils.i(TAG, "BACK_COPYRIGHT_FAILURE");
                break;
            case 18:
                LogUtils.i(TAG, "BACK_NO_COPYRIGHT");
                break;
            case 24:
                LogUtils.i(TAG, "BACK_COMPLETE");
                break;
            case 19:
                LogUtils.i(TAG, "BACK_NO_HLS4_FAILURE(回看直播VDN缺少hls4地址)");
                break;

            case 17:
                LogUtils.i(TAG, "BACK_NO_LSCOPYRIGHT(回看直播策略不支持回看)");
                break;

            case 31:
                LogUtils.i(TAG, "TIMESHIFT_NO_LSCOPYRIGHT(时移直播策略不支持时移)");
                break;
            case 32:
                LogUtils.i(TAG, "TIMESHIFT_NO_HLS4_FAILURE(时移直播VDN缺少hls4地址)");
                break;
            case 33:
                LogUtils.i(TAG, "TIMESHIFT_COPYRIGHTING");
                break;
            case 34:
                LogUtils.i(TAG, "TIMESHIFT_COPYRIGHT_SUCCEED");
                break;
            case 35:
                LogUtils.i(TAG, "TIMESHIFT_COPYRIGHT_FAILURE");
                break;
            case 36:
                LogUtils.i(TAG, "TIMESHIFT_NO_COPYRIGHT");
                break;
            case 37:
                LogUtils.i(TAG, "TIMESHIFT_COMPLETE");
                break;
            case 39:
                LogUtils.i(TAG, "LIVE_AUDIO_NO_LSCOPYRIGHT(音频直播策略不支持音频)");
                break;
            case 38:
                LogUtils.i(TAG, "LIVE_AUDIO_PARAM_ERROR");
                break;
            case 41:
                LogUtils.i(TAG, "LIVE_AUDIO_COMPLETE");
                break;


            case 1:
                LogUtils.i(TAG, "VOD_VDNING");
                break;
            case 2:
                LogUtils.i(TAG, "VOD_M3U8ING");
                break;
            case 43:
                LogUtils.i(TAG, "VOD_VDN_SUCCEED");
                break;
            case 44:
                LogUtils.i(TAG, "VOD_M3U8_SUCCEED");
                break;

            case 45:
                LogUtils.i(TAG, "VOD_DEFSTREAMING");
                break;
            case 46:
                LogUtils.i(TAG, "VOD_DEFSTREAM_COMPLETE");
                break;
            case 47:
                LogUtils.i(TAG, "VOD_COMPLETE");
                break;
            case 48:
                LogUtils.i(TAG, "VOD_NO_COPYRIGHT");
                break;

            case 49:
                LogUtils.i(TAG, "VOD_VDN_FAILURE");
                break;
            case 50:
                LogUtils.i(TAG, "VOD_M3U8_FAILURE");
                break;

            case 63:
                LogUtils.i(TAG, "VOD_VDN_CACHE_SUCCEED");
                break;
            case 64:
                LogUtils.i(TAG, "VOD_M3U8_CACHE_SUCCEED");
                break;
            case 65:
                LogUtils.i(TAG, "VOD_DEFSTREAM_CACHE_COMPLETE");
                break;
            case 56:
                LogUtils.i(TAG, "VOD_AUDIO_PARAM_ERROR");
                break;
            case 57:
                LogUtils.i(TAG, "VOD_AUDIO_COMPLETE");
                break;
            case 42:
                LogUtils.i(TAG, "PARAM_ERROR");
                break;

            case 55:
                LogUtils.i(TAG, "LOCAL_COMPLETE");
                break;

            case 54:
                LogUtils.i(TAG, "LOCAL_PARAM_ERROR");
                break;


            case 62:
                LogUtils.i(TAG, "LIVE_TIMESHIFT_POLLING_NO_COPYRIGHT(直播时移播放到下一个节目无版权)");
                break;
            case 69:
                LogUtils.i(TAG, "LIVE_TIMESHIFT_POLLING_FAILURE(直播时移播放到下一个节目版权效验失败)");
                break;
            case 75:
                LogUtils.i(TAG, "PLAYER_VIP_URL_ERROR(播放VIP地址失败)");
                break;

            case 101:
                LogUtils.i(TAG, "PLAYER_START(执行启动播放方法)");
                break;
            case 102:
                LogUtils.i(TAG, "PLAYER_PAUSE(执行暂停播放方法)");
                break;
            case 103:
                LogUtils.i(TAG, "PLAYER_STOPLAYBACK(执行停止播放方法)");
                break;
            case 104:
                LogUtils.i(TAG, "PLAYER_RESUME(执行恢复播放方法)");
                break;
            case 105:
                LogUtils.i(TAG, "PLAYER_SUSPEND(执行挂起播放方法)");
                break;
            case 106:
                LogUtils.i(TAG, "PLAYER_SWITCH_RATE(执行切换码率播放方法)");
                break;
            case 107:
                LogUtils.i(TAG, "PLAYER_SET_PATH(执行设置播放地址方法)");
                break;
            case 108:
                LogUtils.i(TAG, "PLAYER_CREATED(播放器播放创建)");
                break;
            case 109:
                LogUtils.i(TAG, "PLAYER_RELEASE(播放器播放释放)");
                break;
            case 110:
                LogUtils.i(TAG, "PLAYER_PREPARED(播放器准备完成)");
                break;
            case 111:
                LogUtils.i(TAG, "PLAYER_RENDERING(播放器开始渲染)");
                break;
            case 112:
                LogUtils.i(TAG, "PLAYER_BUFFER_BEGIN(播放器缓存开始)");
                break;
            case 113:
                LogUtils.i(TAG, "PLAYER_BUFFER_END(播放器缓存结束)");
                break;
            case 114:
                LogUtils.i(TAG, "PLAYER_ERROR(播放器播放错误)");
                break;
            case 115:
                LogUtils.i(TAG, "PLAYER_COMPLETION(播放器播放完成)");
                break;
            case 116:
                LogUtils.i(TAG, "PLAYER_SEEK(执行设置进度播放方法)");
                break;
            case 117:
                LogUtils.i(TAG, "PLAYER_SEEK_COMPLETION(播放器设置进度完成)");
                break;

            case 118:
                LogUtils.i(TAG, "PLAYER_DRM_CHECK_FAIL(播放器DRM检查失败)");
                break;
            case 119:
                LogUtils.i(TAG, "PLAYER_P2P_BUFFERING(播放器P2P播放缓冲开始)");
                break;
            case 120:
                LogUtils.i(TAG, "PLAYER_P2P_BUFFER_SUCCESS(播放器P2P播放缓冲成功)");
                break;
            case 121:
                LogUtils.i(TAG, "PLAYER_P2P_BUFFER_FAIL(播放器P2P播放缓冲失败)");
                break;
            case 122:
                LogUtils.i(TAG, "PLAYER_P2P_NO_COPYRIGHT(播放器P2P播放无版权)");
                break;
            case 123:
                LogUtils.i(TAG, "PLAYER_P2P_NO_COPYRIGHT(播放器DRM检查失败转P2P)");
                break;
            case 124:
                LogUtils.i(TAG, "PLAYER_P2P_NO_COPYRIGHT(播放器播放错误转P2P)");
                break;

            default:
                break;
        }

        // The resync runs for every status, logged or not, before any listener hears of it.
        if (videoController != null) {
            videoController.syncUpdateController();
        }

        // Every listener gets the raw code, including codes that have no derived callback below.
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onVideoStatusUpdate(videoInfo, state);
        }

        // Status codes are the same as those logged by name above
        switch (state) {
            // Five codes start loading: analysis begin, rate switch, player creation, buffering
            // begin and P2P buffering.
            case 9:
            case 106:
            case 108:
            case 112:
            case 119:
                onLoadingBegin();
                break;

            // Most failure cases end loading before reporting, so an error handler sees loading
            // already stopped. The error is taken from the live info; if videoInfo is not a
            // LiveVideoInfo, only onLoadingEnd fires.
            case 15:
                onLoadingEnd();
                if (videoInfo instanceof LiveVideoInfo) {
                    onError(((LiveVideoInfo) videoInfo).getLiveVdnErrorInfo());
                }
                break;

            case 18:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(3));
                break;

            // Back (19) and time-shift (32) streams that lack an hls4 address share one error
            // getter.
            case 19:
            case 32:
                onLoadingEnd();
                if (videoInfo instanceof LiveVideoInfo) {
                    onError(((LiveVideoInfo) videoInfo).getTimeShiftBackNoHls4ErrorInfo());
                }
                break;

            case 23:
            case 35:
            case 69:
            case 72:
                onLoadingEnd();
                if (videoInfo instanceof LiveVideoInfo) {
                    onError(((LiveVideoInfo) videoInfo).getTimeShiftBackCopyrightErrorInfo());
                }
                break;

            case 25:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(7));
                break;

            case 26:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(1));
                break;

            // Unlike 15, the VDN failure that falls back to P2P reports the live VDN error without
            // ending loading.
            case 29:
                if (videoInfo instanceof LiveVideoInfo) {
                    onError(((LiveVideoInfo) videoInfo).getLiveVdnErrorInfo());
                }
                break;

            // 30 is also not logged above; it maps to code 8.
            case 30:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(8));
                break;

            case 36:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(4));
                break;

            // 42, 75 and 114 end loading and then fall through to the shared error report. 124,
            // the switch to P2P after a player error, reports the same player error but leaves
            // loading running. videoInfo must be non-null for these codes, because it is
            // dereferenced without a type check.
            case 42:
            case 75:
            case 114:
                onLoadingEnd();
            case 124:
                onError(videoInfo.getPlayerErrorInfo());
                break;

            // VOD_NO_COPYRIGHT maps to code 6.
            case 48:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(6));
                break;

            // VOD failures read their error from VodVideoInfo, either the VDN error (49) or the
            // m3u8 error (50). Any other info type gets only onLoadingEnd.
            case 49:
                onLoadingEnd();
                if (videoInfo instanceof VodVideoInfo) {
                    onError(((VodVideoInfo) videoInfo).getVodVdnErrorInfo());
                }
                break;
            case 50:
                onLoadingEnd();
                if (videoInfo instanceof VodVideoInfo) {
                    onError(((VodVideoInfo) videoInfo).getVodM3u8ErrorInfo());
                }
                break;

            case 62:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(5));
                break;

            // The SDK auth failure reports its error without ending loading; videoInfo must be
            // non-null here.
            case 68:
                onError(videoInfo.getAuthErrorInfo());
                break;

            // 74 has no log name above; it maps to code 2.
            case 74:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(2));
                break;

            // Loading always ends first, so a buffering indicator is cleared before onPrepared
            // runs.
            case 110:
                onLoadingEnd();
                onPrepared();
                break;

            // Rendering start (111) and seek completion (117) leave the loading state unchanged.
            case 111:
                onRenderingStart();
                break;

            // Buffer end only ends loading and fires no other callback.
            case 113:
                onLoadingEnd();
                break;

            // Completion also ends loading first, so a stream that finishes while buffering does
            // not leave loading shown.
            case 115:
                onLoadingEnd();
                onCompletion();
                break;

            case 117:
                onSeekComplete();
                break;

            // A DRM check failure ends loading. 123, the switch to P2P after a DRM failure,
            // reports the same DRM error while loading continues.
            case 118:
                onLoadingEnd();
                onError(videoInfo.getDrmErrorInfo());
                break;

            // A P2P buffer failure ends loading and reads its error from getP2pErrorInfo.
            case 121:
                onLoadingEnd();
                onError(videoInfo.getP2pErrorInfo());
                break;

            case 122:
                onLoadingEnd();
                onNoCopyright(new NoCopyrightInfo(1001));
                break;

            case 123:
                onError(videoInfo.getDrmErrorInfo());
                break;

            default:
                break;
        }
    }

    /**
     * Walks the listeners typed as OnLoadingStatusListener, which OnCNVideoListener must extend
     * for this loop to compile. It is reached from onVideoStatusUpdate but is also public, and a
     * direct call neither logs nor resyncs the controller.
     */
    @Override
    public void onLoadingBegin() {
        if (videoController != null) {
            videoController.onLoadingBegin();
        }
        for (ICNVideoView.OnLoadingStatusListener onLoadingStatusListener : listeners) {
            onLoadingStatusListener.onLoadingBegin();
        }
    }

    /**
     * Reached from almost every failure status and from 110, 113 and 115. Nothing prevents an end
     * without a prior begin, so receivers must tolerate unmatched calls.
     */
    @Override
    public void onLoadingEnd() {
        if (videoController != null) {
            videoController.onLoadingEnd();
        }
        for (ICNVideoView.OnLoadingStatusListener onLoadingStatusListener : listeners) {
            onLoadingStatusListener.onLoadingEnd();
        }
    }

    /**
     * Buffer progress does not come through a status code. The controller gets only the percent,
     * while listeners also get the info, and no logging or syncUpdateController happens.
     */
    @Override
    public void onBufferingUpdate(CNVideoInfo videoInfo, int percent) {
        if (videoController != null) {
            videoController.onBufferingUpdate(percent);
        }

        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onBufferingUpdate(videoInfo, percent);
        }
    }

    /**
     * Mirrors onBufferingUpdate: the controller gets no argument, and the listeners get the info.
     */
    @Override
    public void onBufferingUpdateComplete(CNVideoInfo videoInfo) {
        if (videoController != null) {
            videoController.onBufferingUpdateComplete();
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onBufferingUpdateComplete(videoInfo);
        }
    }

    /**
     * Like the forwarders below, it notifies the controller first and then the listeners in list
     * order, with no logging or resync. Status 115 reaches it after onLoadingEnd.
     */
    @Override
    public void onCompletion() {
        if (videoController != null) {
            videoController.onCompletion();
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onCompletion();
        }
    }

    /**
     * Status 110 reaches it after onLoadingEnd has already run.
     */
    @Override
    public void onPrepared() {

        if (videoController != null) {
            videoController.onPrepared();
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onPrepared();
        }
    }

    /**
     * Status 111 reaches it; loading is not ended here.
     */
    @Override
    public void onRenderingStart() {

        if (videoController != null) {
            videoController.onRenderingStart();
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onRenderingStart();
        }
    }

    /**
     * Status 117 reaches it; loading is not ended here.
     */
    @Override
    public void onSeekComplete() {

        if (videoController != null) {
            videoController.onSeekComplete();
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onSeekComplete();
        }
    }

    /**
     * One NoCopyrightInfo instance is handed to the controller and to every listener in turn.
     */
    @Override
    public void onNoCopyright(NoCopyrightInfo noCopyright) {

        if (videoController != null) {
            videoController.onNoCopyright(noCopyright);
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onNoCopyright(noCopyright);
        }
    }

    /**
     * Passes the same error object to the controller and every listener without filtering.
     * Whatever the info getter returned is what they receive.
     */
    @Override
    public void onError(VideoErrorInfo error) {

        if (videoController != null) {
            videoController.onError(error);
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onError(error);
        }
    }

    /**
     * Subtitle events do not come through a status code; position and text reach the controller
     * and the listeners unchanged.
     */
    @Override
    public void onSubtitleShow(long position, String text) {

        if (videoController != null) {
            videoController.onSubtitleShow(position, text);
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onSubtitleShow(position, text);
        }
    }

    /**
     * The counterpart to onSubtitleShow; only the position is passed on.
     */
    @Override
    public void onSubtitleHide(long position) {

        if (videoController != null) {
            videoController.onSubtitleHide(position);
        }
        for (OnCNVideoListener onCNVideoListener : listeners) {
            onCNVideoListener.onSubtitleHide(position);
        }
    }
}
