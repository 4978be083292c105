/*
 * Runs a periodic timer that posts message 920002 to an Android Handler. The Handler checks the
 * playback state and then calls the listener on the Looper thread that created the task, not on
 * the Timer thread. The interval comes from the VOD or live player heartbeat setting, and zero
 * disables reporting. cancel discards both the timer and the task, so each instance runs at most
 * once and the listener creates a new one per start.
 */
package cntv.sdk.player.tracker.bigdata;

import android.os.Handler;
import android.os.Message;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.tracker.CNVideoTracker;
import cntv.sdk.player.tracker.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SCHeartbeatTask {

    OnSCHeartbeatListener listener;
    private CNVideoInfo mVideoInfo;

    interface OnSCHeartbeatListener {
        void onSCHeartbeatUpdate(CNVideoInfo info);
    }

    public SCHeartbeatTask(OnSCHeartbeatListener listener) {
        this.listener = listener;
    }

    /**
     * Always replaced in start, so this default never drives the timer.
     */
    private long heartbeatTime = 1000 * 20;  //20s
    private Timer timer = new Timer();

    public void start(CNVideoInfo info) {
        mVideoInfo = info;
        if (mVideoInfo instanceof VodVideoInfo) {
            heartbeatTime = CNVideoTracker.INSTANCE.getVodPlayerHeartBeatTime();
        } else {
            heartbeatTime = CNVideoTracker.INSTANCE.getLivePlayerHeartBeatTime();
        }
        // An interval of zero means the timer is never scheduled.
        if (heartbeatTime == 0) {
            return;
        }
        // The first report fires after one full interval. For example, 30000 ms gives reports at
        // 30 s, 60 s and so on.
        timer.schedule(task, heartbeatTime, heartbeatTime);
    }

    public void cancel() {
        LogUtils.d("Bigdata", "心跳取消");
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != task) {
            task.cancel();
            task = null;
        }

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this task, so
     * listener callbacks run there.
     */
    Handler TimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {    //处理信息
            switch (msg.what) {
                case 920002:
                    if (mVideoInfo == null) {
                        LogUtils.d("Bigdata", "数据为空 取消心跳");
                        cancel();
                        return;
                    }

                    // State 102 is the state the log calls paused, and 112 the state it calls
                    // buffering. Ticks in either state are skipped but the timer keeps running.
                    if (mVideoInfo.getCurrentState() == 102) {
                        LogUtils.d("Bigdata", "当前是暂停播放状态跳过此次心跳上报");
                        return;
                    }
                    if (mVideoInfo.getCurrentState() == 112) {
                        LogUtils.d("Bigdata", "当前是播放缓冲状态跳过此次心跳上报");
                        return;
                    }
                    listener.onSCHeartbeatUpdate(mVideoInfo);
                    break;
                default:
                    super.handleMessage(msg);
            }


        }
    };

    private TimerTask task = new TimerTask() {
        @Override
        public void run() {

            // The what value must match the case in handleMessage, or the message falls through to
            // the default handling.
            Message message = new Message();
            message.what = 920002;
            TimerHandler.sendMessage(message);
        }
    };
}
