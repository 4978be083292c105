package cntv.sdk.player.presenter;

import android.os.Handler;
import android.os.Message;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.config.CNPlayerConfig;
import cntv.sdk.player.tool.StringUtils;

abstract class StampVideoPresenter<T extends CNVideoInfo> extends VideoPresenter<T> {

    private long stamp;
    private Handler mHandler;
    private CNPlayerConfig cnPlayerConfig = CNPlayer.INSTANCE.getPlayConfig();

    /**
     * Message what for program and copyright polling
     */
    private static final int PROGRAM_HANDLER = 123;

    StampVideoPresenter(ICBoxVideoPresenter.CallBack callBack) {
        super(callBack);
    }

    @Override
    public void analyzeTargetVideo() {
        T videoInfo = getCurrentVideoInfo();
        stamp = videoInfo.stamp();
        videoInfo.addStatus(StatusVideoInfo.ANALYZE_TARGET_BEGIN);
        CallBack().onAnalyzeTargetVideoSync();
    }

    @Override
    public void updateStamp() {
        T videoInfo = getCurrentVideoInfo();
        stamp = videoInfo.stamp();
    }

    boolean invalidStamp() {
        // A result is stale when the current video info carries a different stamp than the one
        // saved at analysis start, or when the video state equals 3.
        return stamp != CallBack().getCurrentVideoInfo().stamp() || 3 == CallBack().getCurrentVideoState();
    }

    Handler Handler() {
        if (mHandler == null) {
            // A Handler built without a Looper binds to the calling thread's Looper, so the first
            // call must come from a thread that has one.
            mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case PROGRAM_HANDLER:
                            pollingLiveTimeShiftProgramAndCopyright();
                            return true;
                        default:
                            break;
                    }
                    return false;
                }
            });
        }
        return mHandler;
    }

    protected void pollingLiveTimeShiftProgramAndCopyright() {

    }

    void sendPollingProgramAndCopyrightDelayedHandler() {
        // Removing the pending message first keeps at most one poll queued; the delay is 3000 ms
        // when no player config exists, and the configured polling time otherwise.
        Handler().removeMessages(PROGRAM_HANDLER);
        Message msg = Handler().obtainMessage(PROGRAM_HANDLER);
        int delayed = 3000;
        if (cnPlayerConfig != null) {
            delayed = cnPlayerConfig.getProgramPollingTime();
        }
        Handler().sendMessageDelayed(msg, delayed);
    }

    void stopPollingProgramAndCopyrightDelayedHandler() {
        Handler().removeMessages(PROGRAM_HANDLER);
    }

    @Override
    public void release() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void startPollingLiveTimeShiftProgramAndCopyright() {
    }

    @Override
    public void stopPollingLiveTimeShiftProgramAndCopyright() {
    }

    /**
     * With isSourceUrl true, "channelId=" is appended after StringUtils.addParams processes the
     * source URL, so channel abc ends in "channelId=abc"; with false the separator is "guid=".
     */
    public String build920001VdnUrl(boolean isSourceUrl, String sourceUrl, String channelId) {
        CharSequence separator = "guid=";
        if (isSourceUrl) {
            separator = "channelId=";
        }
        String url = StringUtils.addParams(sourceUrl);
        url += separator + channelId;
        return url;
    }
}
