/*
 * Routes each player lifecycle event to the live or the on-demand reporting path and writes a
 * matching log line. Every public event method asks isLive whether the flag marks live, time-shift
 * or back playback. It takes the live path only when the object is also a LiveVideoInfo, which
 * forwards to LiveTracker under the 93xxxx code. Otherwise a VodVideoInfo goes to VodTracker under
 * the 92xxxx code, and any other object is ignored. Each branch also calls event_log with the
 * channel or vod id and the hbss value, and the methods hold no state, so callers alone decide the
 * order of events.
 */
package cntv.sdk.player.tracker.bigdata;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.Const;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.tracker.LogUtils;

public class BigdataVideoTracker {
    /**
     * Log tag used for every line event_log writes; the same text also starts each message.
     */
    private static final String TAG = "event_code";


    /**
     * Returns true only for the three flag values listed below. A null videoInfo throws
     * NullPointerException here or earlier, so every event method fails the same way on null
     * input.
     */
    public static boolean isLive(CNVideoInfo videoInfo) {
        int flag = videoInfo.getFlag();
        if (flag == Const.LIVE || flag == Const.TIMESHIFT || flag == Const.BACK) {
            return true;
        }
        return false;
    }

    /**
     * Start-of-playback event. For each numbered method the live code is the VOD code plus 10000,
     * so 920001 becomes 930001.
     */
    public static void onEvent_920001(CNVideoInfo videoInfo) {
        // Both tests are needed: a live flag on an object that is not a LiveVideoInfo skips this
        // branch, and without the instanceof check the cast below could fail.
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_930001(mInfo);
            event_log("930001:开始播放", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            VodTracker.onEvent_920001(mInfo);
            event_log("920001:开始播放", mInfo.getVodId(), videoInfo.getHbss());
        }
    }


    /**
     * Heartbeat sent through the tracker's numbered method. onEvent_HeartBeat logs the same pair
     * of codes but calls a separate tracker method, and the two log labels differ only in the text
     * after the code.
     */
    public static void onEvent_920002(CNVideoInfo videoInfo) {
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_930002(mInfo);
            event_log("930002默认:心跳数据", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            VodTracker.onEvent_920002(mInfo);
            event_log("920002默认:心跳数据", mInfo.getVodId(), videoInfo.getHbss());
        }
    }
    public static void onEvent_HeartBeat(CNVideoInfo videoInfo) {
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_HeartBeat(mInfo);
            event_log("930002神策:心跳数据", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            VodTracker.onEvent_HeartBeat(mInfo);
            event_log("920002神策:心跳数据", mInfo.getVodId(), videoInfo.getHbss());
        }
    }


    public static void onEvent_920003(CNVideoInfo videoInfo) {
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_930003(mInfo);
            event_log("930003:播放结束", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            VodTracker.onEvent_920003(mInfo);
            event_log("920003:播放结束", mInfo.getVodId(), videoInfo.getHbss());
        }
    }

    public static void onEvent_920005(CNVideoInfo videoInfo) {
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_930005(mInfo);
            event_log("930005:正片加载", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            VodTracker.onEvent_920005(mInfo);
            event_log("920005:正片加载", mInfo.getVodId(), videoInfo.getHbss());
        }
    }


    public static void onEvent_920006(CNVideoInfo videoInfo) {
        // Without an hbss value this event is dropped entirely: neither tracker is called and
        // nothing is logged. The same guard is in onEvent_920007 and onEvent_920008 but not in the
        // earlier events.
        if (videoInfo.getHbss() == null || videoInfo.getHbss().isEmpty()) {
            return;
        }
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_930006(mInfo);
            event_log("930006:正片播放", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            VodTracker.onEvent_920006(mInfo);
            event_log("920006:正片播放", mInfo.getVodId(), videoInfo.getHbss());
        }
    }


    public static void onEvent_920007(CNVideoInfo videoInfo) {
        if (videoInfo.getHbss() == null || videoInfo.getHbss().isEmpty()) {
            return;
        }
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_930007(mInfo);
            event_log("930007:卡顿开始", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            VodTracker.onEvent_920007(mInfo);
            event_log("920007:卡顿开始", mInfo.getVodId(), videoInfo.getHbss());
        }
    }


    public static void onEvent_920008(CNVideoInfo videoInfo) {
        if (videoInfo.getHbss() == null || videoInfo.getHbss().isEmpty()) {
            return;
        }
        if (isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo mInfo = (LiveVideoInfo) videoInfo;
            LiveTracker.onEvent_930008(mInfo);
            event_log("930008:卡顿结束", mInfo.getChannelId(), videoInfo.getHbss());
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo mInfo = (VodVideoInfo) videoInfo;
            // In this branch the log line is written before the tracker call, while the other
            // branches log after it.
            event_log("920008:卡顿结束", mInfo.getVodId(), videoInfo.getHbss());
            VodTracker.onEvent_920008(mInfo);
        }
    }

    /**
     * Formats one info line: type "T", id "v1" and hbss "h1" give "event_code:T id:v1   hbss:h1".
     * A null id or hbss prints as null.
     */
    private static void event_log(String type, String chid, String hbss) {
        LogUtils.i(TAG, "event_code:" + type + " id:" + chid + "   " + "hbss:" + hbss);
    }


}
