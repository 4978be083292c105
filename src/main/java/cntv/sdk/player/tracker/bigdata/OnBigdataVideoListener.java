/*
 * Turns player status changes into BigdataVideoTracker events and runs up to two heartbeat timers.
 * A HeartbeatTask starts when rendering begins. A separate SCHeartbeatTask starts only when the
 * tracker's heartbeat intervals differ from the player heartbeat intervals. When the intervals
 * match, the single heartbeat sends both the 920002 event and onEvent_HeartBeat. The hbss session
 * id stored on the video info is regenerated whenever a new play begins, so later events group
 * under it.
 */
package cntv.sdk.player.tracker.bigdata;

import android.text.TextUtils;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.SimpleOnCNVideoListener;
import cntv.sdk.player.tracker.CNVideoTracker;
import cntv.sdk.player.tracker.LogUtils;

public class OnBigdataVideoListener extends SimpleOnCNVideoListener implements HeartbeatTask.OnHeartbeatListener, SCHeartbeatTask.OnSCHeartbeatListener {

    private HeartbeatTask mHeartbeatTask;
    private SCHeartbeatTask mSCHeartbeatTask;

    /**
     * True only when both the VOD and the live intervals match their player counterparts. In that
     * case one timer serves both event kinds.
     */
    private boolean isSameTask() {
        return CNVideoTracker.INSTANCE.getVodHeartbeatTime() == CNVideoTracker.INSTANCE.getVodPlayerHeartBeatTime() &&
                CNVideoTracker.INSTANCE.getLiveHeartbeatTime() == CNVideoTracker.INSTANCE.getLivePlayerHeartBeatTime();
    }

    /**
     * Any existing task is cancelled first, so a restart never leaves two timers firing. A
     * cancelled task cannot be reused, so a new instance is created each time.
     */
    private void startHeartbeat(CNVideoInfo videoInfo) {
        if (mHeartbeatTask != null) {
            mHeartbeatTask.cancel();
            mHeartbeatTask = null;
        }
        mHeartbeatTask = new HeartbeatTask(this);
        mHeartbeatTask.start(videoInfo);
        if (!isSameTask()) {
            if (mSCHeartbeatTask != null) {
                mSCHeartbeatTask.cancel();
                mSCHeartbeatTask = null;
            }
            mSCHeartbeatTask = new SCHeartbeatTask(this);
            mSCHeartbeatTask.start(videoInfo);
        }
    }

    private void stopHeartbeat() {
        if (mHeartbeatTask != null) {
            mHeartbeatTask.cancel();
            mHeartbeatTask = null;
            if (LogUtils.isEnable())
                LogUtils.i("Bigdata", "大数据播放心跳停止");
        }
        // The same isSameTask check as in startHeartbeat decides whether a second task exists.
        if (!isSameTask()) {
            if (mSCHeartbeatTask != null) {
                mSCHeartbeatTask.cancel();
                mSCHeartbeatTask = null;
                if (LogUtils.isEnable())
                    LogUtils.i("Bigdata", "神策大数据播放心跳停止");
            }
        }
    }

    @Override
    public void onVideoStatusUpdate(CNVideoInfo videoInfo, int state) {
        switch (state) {
            case StatusVideoInfo.PLAYER_RELEASE:
            case StatusVideoInfo.PLAYER_ERROR:
            case StatusVideoInfo.PLAYER_DRM_CHECK_FAIL:
            case StatusVideoInfo.PLAYER_DRM_CHECK_FAIL_TO_P2P:
            case StatusVideoInfo.PLAYER_ERROR_TO_P2P:
                stopHeartbeat();
                break;
            case StatusVideoInfo.PLAYER_CREATED:
                // 同一次播放只上报一次
                if (!TextUtils.isEmpty(videoInfo.getIs05hbss()) && TextUtils.equals(videoInfo.getIs05hbss(), videoInfo.getHbss()))
                    return;
                BigdataVideoTracker.onEvent_920005(videoInfo);
                videoInfo.setIs05hbss(videoInfo.getHbss());
                break;
            case StatusVideoInfo.ANALYZE_TARGET_BEGIN:
                // A new millisecond timestamp becomes the session id before 920001 is sent, so the
                // init event already carries it.
                videoInfo.setHbss("" + System.currentTimeMillis());
                videoInfo.resetStatus(StatusVideoInfo.PLAYER_RENDERING);
                BigdataVideoTracker.onEvent_920001(videoInfo);
                break;
            case StatusVideoInfo.PLAYER_SWITCH_RATE:
                videoInfo.getPlayMode();
                // A rate switch that keeps the play type on a non-P2P URL stays in the current
                // session. Any other switch starts a new one.
                if (videoInfo.isComparePlayType() && !videoInfo.isPlayUrlP2P()) {
                    break;
                }
                videoInfo.setHbss("" + System.currentTimeMillis());
                videoInfo.resetStatus(StatusVideoInfo.PLAYER_RENDERING);
                BigdataVideoTracker.onEvent_920001(videoInfo);
                break;
            case StatusVideoInfo.PLAYER_RENDERING:
                BigdataVideoTracker.onEvent_920006(videoInfo);
                // Rendering is flagged here, and the buffer cases below check it, so buffering
                // before the first frame is not reported.
                videoInfo.setPlayerRendering(true);
                startHeartbeat(videoInfo);
                break;
            case StatusVideoInfo.PLAYER_STOPLAYBACK:
            case StatusVideoInfo.PLAYER_SUSPEND:
            case StatusVideoInfo.PLAYER_COMPLETION:
                stopHeartbeat();
                BigdataVideoTracker.onEvent_920003(videoInfo);
                break;
            case StatusVideoInfo.PLAYER_BUFFER_BEGIN:
                if (videoInfo.isPlayerRendering()) {
                    BigdataVideoTracker.onEvent_920007(videoInfo);
                }
                break;
            case StatusVideoInfo.PLAYER_BUFFER_END:
                if (videoInfo.isPlayerRendering()) {
                    BigdataVideoTracker.onEvent_920008(videoInfo);
                }
                break;
            case StatusVideoInfo.PLAYER_RESUME:
                // Resuming always starts a new session on a non-P2P URL. Only live streams send
                // the init event for it.
                videoInfo.setPlayUrlP2P(false);
                videoInfo.setHbss("" + System.currentTimeMillis());
                videoInfo.resetStatus(StatusVideoInfo.PLAYER_RENDERING);
                if (videoInfo instanceof LiveVideoInfo) {
                    BigdataVideoTracker.onEvent_920001(videoInfo);
                }
                break;
            default:
        }
        // Error tracking sees every status except the duplicate PLAYER_CREATED case, which returns
        // early.
        VideoErrorTracker.onVideoStatusUpdate(videoInfo, state);
    }

    @Override
    public void onVideoHeartbeatUpdate(CNVideoInfo videoInfo) {
        // Once the player is gone, both timers are stopped rather than reporting for a dead
        // session.
        if (videoInfo.getMediaPlayer() == null) {
            stopHeartbeat();
            return;
        }
        BigdataVideoTracker.onEvent_920002(videoInfo);
        // When there is no separate SC task, this heartbeat also sends the event that
        // onSCHeartbeatUpdate would otherwise send.
        if (isSameTask()) {
            //live or vod
            BigdataVideoTracker.onEvent_HeartBeat(videoInfo);
        }
    }

    @Override
    public void onSCHeartbeatUpdate(CNVideoInfo videoInfo) {
        if (videoInfo.getMediaPlayer() == null) {
            stopHeartbeat();
            return;
        }
        BigdataVideoTracker.onEvent_HeartBeat(videoInfo);
    }
}
