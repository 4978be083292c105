/*
 * Routes player actions to numbered event reporters, split by the kind of playback. Nearly every
 * dispatcher sends live, timeshift and look-back videos that are LiveVideoInfo to
 * LiveActionTracker, and otherwise any VodVideoInfo to VodActionTracker. A video of neither type
 * produces no event. The 940xxx methods take simple flags or codes, while the 400xxx methods take
 * a caller-built parameter map. The free-flow method alone skips the video and builds its own
 * attributes for BigdataAgent.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.tracker.TrackerHelper;

/**
 * Title : 大数据数据追踪
 */
public class BigdataVideoActionTracker {

    /**
     * isLive is checked first, so a live-flagged video that is not a LiveVideoInfo falls through
     * to the VodVideoInfo test. A null videoInfo throws inside isLive.
     */
    public static void onEventSeek(CNVideoInfo videoInfo) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940001((LiveVideoInfo) videoInfo);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940001((VodVideoInfo) videoInfo);
        }
    }

    /**
     * status carries a BigdataReport code (0 cancel, 1 success, 2 fail) and is passed on
     * unchanged.
     */
    public static void onEventReport(CNVideoInfo videoInfo, @BigdataReport.Flag int status) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940002((LiveVideoInfo) videoInfo, status);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940002((VodVideoInfo) videoInfo, status);
        }
    }

    /**
     * The dispatcher keeps no state, so every call is forwarded, even a repeat of the same pause
     * value.
     */
    public static void onEventPause(CNVideoInfo videoInfo, boolean isPause) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940003((LiveVideoInfo) videoInfo, isPause);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940003((VodVideoInfo) videoInfo, isPause);
        }
    }

    /**
     * Uses the same live-first routing as seek. isScreen reaches event 940004 unchanged.
     */
    public static void onEventFullScreen(CNVideoInfo videoInfo, boolean isScreen) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940004((LiveVideoInfo) videoInfo, isScreen);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940004((VodVideoInfo) videoInfo, isScreen);
        }
    }

    /**
     * isCollect passes straight through. A video of neither info type produces no event and no
     * error.
     */
    public static void onEventCollect(CNVideoInfo videoInfo, boolean isCollect) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940005((LiveVideoInfo) videoInfo, isCollect);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940005((VodVideoInfo) videoInfo, isCollect);
        }
    }

    /**
     * Despite its name, status holds a BigdataShare target code, for example 2 for WX.
     */
    public static void onEventShare(CNVideoInfo videoInfo, @BigdataShare.Flag int status) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940006((LiveVideoInfo) videoInfo, status);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940006((VodVideoInfo) videoInfo, status);
        }
    }


    /**
     * isVolume goes to event 940007 on whichever tracker matches the video's type.
     */
    public static void onEventVolume(CNVideoInfo videoInfo, boolean isVolume) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940007((LiveVideoInfo) videoInfo, isVolume);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940007((VodVideoInfo) videoInfo, isVolume);
        }
    }

    /**
     * 投屏点击
     */
    public static void onEventProjection(CNVideoInfo videoInfo, @BigdataProjection.CastType int castType, @BigdataProjection.Flag int flag) {
        // castType and flag overlap in value (1 is both LEBO and SUCCESS), so the argument order
        // in the call must match the parameters.
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940008((LiveVideoInfo) videoInfo, castType, flag);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940008((VodVideoInfo) videoInfo, castType, flag);
        }
    }

    /**
     * 清晰度点击
     */
    public static void onEventDefinition(CNVideoInfo videoInfo, Definition definition) {
        // The Definition object is passed through unread, and a null value is not checked here.
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940009((LiveVideoInfo) videoInfo, definition);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940009((VodVideoInfo) videoInfo, definition);
        }
    }

    /**
     * 截屏点击
     */
    public static void onEventScreenshot(CNVideoInfo videoInfo, boolean isScreenshot) {
        // Goes to event 940010, with isScreenshot passed along without interpretation.
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940010((LiveVideoInfo) videoInfo, isScreenshot);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940010((VodVideoInfo) videoInfo, isScreenshot);
        }
    }

    /**
     * Lock state goes to event 940011. As elsewhere, a live flag takes the live path only for a
     * LiveVideoInfo.
     */
    public static void onEventLockScreen(CNVideoInfo videoInfo, boolean isLock) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940011((LiveVideoInfo) videoInfo, isLock);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940011((VodVideoInfo) videoInfo, isLock);
        }
    }

    /**
     * isListen reaches event 940012 for both live and on-demand videos.
     */
    public static void onEventListenTv(CNVideoInfo videoInfo, boolean isListen) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940012((LiveVideoInfo) videoInfo, isListen);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940012((VodVideoInfo) videoInfo, isListen);
        }
    }

    /**
     * Live only: an on-demand or non-LiveVideoInfo video reports nothing. type takes
     * BigdataLiveProgramme codes, where 0 means exit.
     */
    public static void onEventLiveProgramme(CNVideoInfo videoInfo, @BigdataLiveProgramme.Flag int type) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940013((LiveVideoInfo) videoInfo, type);
        }
    }

    /**
     * On-demand only, the mirror of the live programme method. type has no IntDef, so any int is
     * accepted.
     */
    public static void onEventVodProgramme(CNVideoInfo videoInfo, int type) {
        if (!TrackerHelper.isLive(videoInfo) && videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940014((VodVideoInfo) videoInfo, type);
        }
    }

    /**
     * No extra data: only the video info reaches event 940015.
     */
    public static void onEventBackground(CNVideoInfo videoInfo) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940015((LiveVideoInfo) videoInfo);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940015((VodVideoInfo) videoInfo);
        }
    }

    /**
     * type is a BigdataAd code, for example 1 for VOLUME, and is routed to event 940016.
     */
    public static void onEventAd(CNVideoInfo videoInfo, @BigdataAd.Flag int type) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940016((LiveVideoInfo) videoInfo, type);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940016((VodVideoInfo) videoInfo, type);
        }
    }

    /**
     * Event 940017 carries only the video info. A video of neither type yields nothing.
     */
    public static void onEventExitPlayPage(CNVideoInfo videoInfo) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940017((LiveVideoInfo) videoInfo);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940017((VodVideoInfo) videoInfo);
        }
    }

    /**
     * Event 940018. As with the other no-argument events, the trackers get only the cast video
     * info.
     */
    public static void onEventAutoPlay(CNVideoInfo videoInfo) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940018((LiveVideoInfo) videoInfo);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940018((VodVideoInfo) videoInfo);
        }
    }

    /**
     * Event 940019 follows the same live-first routing.
     */
    public static void onEventNext(CNVideoInfo videoInfo) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940019((LiveVideoInfo) videoInfo);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940019((VodVideoInfo) videoInfo);
        }
    }

    /**
     * speed is text passed untouched to event 940020. The dispatcher neither parses nor validates
     * it.
     */
    public static void onEventSpeed(CNVideoInfo videoInfo, String speed) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940020((LiveVideoInfo) videoInfo, speed);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940020((VodVideoInfo) videoInfo, speed);
        }
    }

    /**
     * Like speed, scale is forwarded as raw text, here to event 940021.
     */
    public static void onEventScale(CNVideoInfo videoInfo, String scale) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940021((LiveVideoInfo) videoInfo, scale);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940021((VodVideoInfo) videoInfo, scale);
        }
    }

    /**
     * time is forwarded as raw text to event 940022.
     */
    public static void onEventTime(CNVideoInfo videoInfo, String time) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940022((LiveVideoInfo) videoInfo, time);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940022((VodVideoInfo) videoInfo, time);
        }
    }

    /**
     * Event 940023 has no payload beyond the video info.
     */
    public static void onEventDownload(CNVideoInfo videoInfo) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_940023((LiveVideoInfo) videoInfo);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_940023((VodVideoInfo) videoInfo);
        }
    }

    /**
     * The 400xxx events take a caller-built ArrayMap, passed by reference to the tracker. This one
     * sends event 400001.
     */
    public static void onEventLoadAd(CNVideoInfo videoInfo, ArrayMap<String, String> param) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_400001((LiveVideoInfo) videoInfo, param);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_400001((VodVideoInfo) videoInfo, param);
        }
    }

    /**
     * The parameters go through to event 400002. The map is not copied or checked here.
     */
    public static void onEventCreate(CNVideoInfo videoInfo, ArrayMap<String, String> param) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_400002((LiveVideoInfo) videoInfo, param);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_400002((VodVideoInfo) videoInfo, param);
        }
    }

    /**
     * Event 400003 receives the caller's map as it is.
     */
    public static void onEventPlayer(CNVideoInfo videoInfo, ArrayMap<String, String> param) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_400003((LiveVideoInfo) videoInfo, param);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_400003((VodVideoInfo) videoInfo, param);
        }
    }

    /**
     * Event 400004 receives the caller's map as it is, with the same routing as the other
     * dispatchers.
     */
    public static void onEventCompletion(CNVideoInfo videoInfo, ArrayMap<String, String> param) {
        if (TrackerHelper.isLive(videoInfo) && videoInfo instanceof LiveVideoInfo) {
            LiveActionTracker.onEvent_400004((LiveVideoInfo) videoInfo, param);
        } else if (videoInfo instanceof VodVideoInfo) {
            VodActionTracker.onEvent_400004((VodVideoInfo) videoInfo, param);
        }
    }

    /**
     * Sends event 690009 straight through BigdataAgent without a video. Each value is URL-encoded,
     * and a null or empty value is sent as an empty string.
     */
    public static void onEventFreeFlow(String ip, String pip, String result, String errocde) {
        BigdataAttr attr = BigdataAttr.create();
        attr.setAttr("ip", ip);
        attr.setAttr("pip", pip);
        attr.setAttr("result", result);
        attr.setAttr("errocde", errocde);
        // Uses the overload that defaults the event type to 0.
        BigdataAgent.customEvent("690009", attr);
    }
}
