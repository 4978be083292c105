package cntv.sdk.player.tracker.bigdata;

import android.os.Handler;
import android.os.Message;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.tracker.CNVideoTracker;
import cntv.sdk.player.tracker.LogUtils;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The Timer ticks on its own thread. Each tick is passed as message 920002 to TimerHandler, so the
 * listener runs on the thread that created this object, and that thread needs a Looper.
 */
public class HeartbeatTask {
    OnHeartbeatListener listener;
    private CNVideoInfo mVideoInfo;

    private long heartbeatTime = 20000;
    private Timer timer = new Timer();

    public HeartbeatTask(OnHeartbeatListener listener) {
        this.listener = listener;
    }

    Handler TimerHandler = new Handler() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            switch (msg.what) {
                case 920002: {
                    // A null info stops the timer for good. Paused (102) and buffering (112)
                    // states skip only this tick.
                    if (mVideoInfo == null) {
                        LogUtils.d("Bigdata", "数据为空 取消心跳");
                        HeartbeatTask.this.cancel();
                    } else if (mVideoInfo.getCurrentState() == 102) {
                        LogUtils.d("Bigdata", "当前是暂停播放状态跳过此次心跳上报");
                    } else if (mVideoInfo.getCurrentState() == 112) {
                        LogUtils.d("Bigdata", "当前是播放缓冲状态跳过此次心跳上报");
                    } else {
                        listener.onVideoHeartbeatUpdate(mVideoInfo);
                    }
                }
                break;
                default:
                    super.handleMessage(msg);
                    break;
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    };
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 920002;
            TimerHandler.sendMessage(message);
        }
    };


    /**
     * The period is read once here and also used as the first delay. Call start at most once:
     * scheduling the same task again throws, and after cancel the timer is null.
     */
    public void start(CNVideoInfo videoInfo) {
        this.mVideoInfo = videoInfo;
        if (mVideoInfo instanceof VodVideoInfo) {
            heartbeatTime = CNVideoTracker.INSTANCE.getVodHeartbeatTime();
        } else {
            heartbeatTime = CNVideoTracker.INSTANCE.getLiveHeartbeatTime();
        }
        timer.schedule(task, heartbeatTime, heartbeatTime);
    }

    /**
     * Once timer and task are null, later calls only log.
     */
    public void cancel() {
        LogUtils.d("Bigdata", "心跳取消");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    interface OnHeartbeatListener {
        void onVideoHeartbeatUpdate(CNVideoInfo videoInfo);
    }
}
