/*
 * Reports user actions and ad events during live playback as custom events through BigdataAgent.
 * Each public method creates a fresh BigdataAttr and fills the shared live fields with
 * getCommonAttr. It chains one action-specific attribute when it takes a parameter, then sends the
 * result under its event code. The four ad events add two more steps: the LiveVideoInfo overload
 * of setAdCommonAttr adds uid and hbss, then the ArrayMap overload copies the ad fields. No state
 * is kept between calls, and a null data throws inside getCommonAttr before any event is sent.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.HlsCdnInfo;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.config.CNPlayer;

public class LiveActionTracker {
    public static void onEvent_940001(LiveVideoInfo data) {
        // Sends the live begin time in milliseconds as bt_liv_drg.
        BigdataAgent.customEvent("940001", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_liv_drg", data.getBeginTimeMillis()));

    }

    public static void onEvent_940002(LiveVideoInfo data, int direction) {
        BigdataAgent.customEvent("940002", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_rep", direction));
    }

    public static void onEvent_940003(LiveVideoInfo data, boolean isPlaying) {
        // The mapping is inverted: playing sends "0" and paused sends "1". In the other boolean
        // events below, true maps to "1".
        BigdataAgent.customEvent("940003", getCommonAttr(BigdataAttr.create(), data).setAttr(
                "bt_pl", isPlaying ? "0" : "1"));
    }


    public static void onEvent_940004(LiveVideoInfo data, boolean isFullScreen) {
        BigdataAgent.customEvent("940004", getCommonAttr(
                BigdataAttr.create(), data).setAttr("bt_fs", isFullScreen ? "1" : "0"));
    }

    public static void onEvent_940005(LiveVideoInfo data, boolean isCollect) {
        BigdataAgent.customEvent("940005", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_fav", isCollect ? "1" : "0"));
    }

    public static void onEvent_940006(LiveVideoInfo data, int click) {
        BigdataAgent.customEvent("940006", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_shr", click));
    }

    public static void onEvent_940007(LiveVideoInfo data, boolean open) {
        BigdataAgent.customEvent("940007", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_vol", open ? "1" : "0"));
    }

    public static void onEvent_940008(LiveVideoInfo data, int click, int click_type) {
        BigdataAgent.customEvent("940008", getCommonAttr(BigdataAttr.create(), data)
                .setAttr("bt_prj", click)
                .setAttr("cast_type", click_type));
    }

    /**
     * Sends the definition's name. A null bitrate throws before the event is sent.
     */
    public static void onEvent_940009(LiveVideoInfo data, Definition bitrate) {
        BigdataAgent.customEvent("940009", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_bit", bitrate.getName()));
    }

    public static void onEvent_940010(LiveVideoInfo data, boolean open) {
        BigdataAgent.customEvent("940010", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_pic", open ? "1" : "0"));
    }

    public static void onEvent_940011(LiveVideoInfo data, boolean open) {
        BigdataAgent.customEvent("940011", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_lock", open ? "1" : "0"));
    }

    public static void onEvent_940012(LiveVideoInfo data, boolean open) {
        BigdataAgent.customEvent("940012", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_lis", open ? "1" : "0"));
    }

    public static void onEvent_940013(LiveVideoInfo data, int today) {
        BigdataAgent.customEvent("940013", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_liv_pl", today));
    }

    /**
     * Events 940015, 940017, 940018, 940019 and 940023 carry only the common fields, so the event
     * code alone tells them apart.
     */
    public static void onEvent_940015(LiveVideoInfo data) {
        BigdataAgent.customEvent("940015", getCommonAttr(BigdataAttr.create(), data));
    }

    public static void onEvent_940016(LiveVideoInfo data, int onofline) {
        BigdataAgent.customEvent("940016", getCommonAttr(BigdataAttr.create(), data).setAttr("bt_ad", onofline));
    }

    public static void onEvent_940017(LiveVideoInfo data) {
        BigdataAgent.customEvent("940017", getCommonAttr(BigdataAttr.create(), data));
    }

    public static void onEvent_940018(LiveVideoInfo data) {
        BigdataAgent.customEvent("940018", getCommonAttr(BigdataAttr.create(), data));
    }


    public static void onEvent_940019(LiveVideoInfo data) {
        BigdataAgent.customEvent("940019", getCommonAttr(BigdataAttr.create(), data));
    }

    public static void onEvent_940020(LiveVideoInfo data, String speed) {
        BigdataAgent.customEvent("940020", getCommonAttr(
                BigdataAttr.create(), data)
                .setAttr("bt_spd", speed));
    }

    public static void onEvent_940021(LiveVideoInfo data, String click) {
        BigdataAgent.customEvent("940021", getCommonAttr(
                BigdataAttr.create(), data)
                .setAttr("bt_scl", click));
    }


    public static void onEvent_940022(LiveVideoInfo data, String click) {
        BigdataAgent.customEvent("940022", getCommonAttr(
                BigdataAttr.create(), data)
                .setAttr("bt_time", click));
    }

    public static void onEvent_940023(LiveVideoInfo data) {
        BigdataAgent.customEvent("940023",getCommonAttr(
                BigdataAttr.create(), data));
    }

    /**
     * The inner call resolves to the LiveVideoInfo overload and the outer call to the ArrayMap
     * overload, so uid and hbss are set before the ad fields. All four ad events build their
     * attributes the same way.
     */
    public static void onEvent_400001(LiveVideoInfo data, ArrayMap<String, String> adInfo) {
        BigdataAgent.customEvent("400001", setAdCommonAttr(setAdCommonAttr(getCommonAttr(BigdataAttr.create(), data), data), adInfo));
    }

    public static void onEvent_400002(LiveVideoInfo data, ArrayMap<String, String> adInfo) {
        BigdataAgent.customEvent("400002", setAdCommonAttr(setAdCommonAttr(getCommonAttr(BigdataAttr.create(), data), data), adInfo));
    }

    public static void onEvent_400003(LiveVideoInfo data, ArrayMap<String, String> adInfo) {
        BigdataAgent.customEvent("400003", setAdCommonAttr(setAdCommonAttr(getCommonAttr(BigdataAttr.create(), data), data), adInfo));
    }

    public static void onEvent_400004(LiveVideoInfo data, ArrayMap<String, String> adInfo) {
        BigdataAgent.customEvent("400004", setAdCommonAttr(setAdCommonAttr(getCommonAttr(BigdataAttr.create(), data), data), adInfo));
    }


    private static BigdataAttr setAdCommonAttr(BigdataAttr attr, LiveVideoInfo data) {
        // Joins the device id from CNPlayer with the user id when one is present: id "d1" and user
        // "u7" give "d1_{u7}". A null or empty user id leaves just "d1".
        String hbss_uid;
        if (data !=null && data.getUserId() != null && !data.getUserId().isEmpty()) {
            hbss_uid = CNPlayer.INSTANCE.getUtdid() + "_{" + data.getUserId() + "}";
        } else {
            hbss_uid = CNPlayer.INSTANCE.getUtdid();
        }
        attr.setAttr("uid", hbss_uid);
        // getCommonAttr has already set hbss from the same getter.
        attr.setAttr("hbss",data.getHbss());
        return attr;
    }


    private static BigdataAttr setAdCommonAttr(BigdataAttr attr, ArrayMap<String, String> adInfo) {

        // A null map leaves every ad field unset. A key missing from the map passes null to
        // setAttr.
        if (adInfo != null) {
            attr.setAttr("ad_url", adInfo.get("ad_url"));
            attr.setAttr("ad_sum", adInfo.get("ad_sum"));
            attr.setAttr("ad_num", adInfo.get("ad_num"));
            attr.setAttr("ad_len", adInfo.get("ad_len"));
            attr.setAttr("adid", adInfo.get("adid"));
            attr.setAttr("matid", adInfo.get("matid"));
            attr.setAttr("ad_type", adInfo.get("ad_type"));
        }
        return attr;
    }


    private static BigdataAttr getCommonAttr(BigdataAttr attr, LiveVideoInfo data) {
        LiveVdnInfo liveVdnInfo = data.getLiveVdnInfo();
        // Stays null when the VDN info is missing, which makes the cdn attribute an empty string
        // instead of throwing.
        HlsCdnInfo hlsCdnInfo = null;
        if (liveVdnInfo != null) {
            hlsCdnInfo = liveVdnInfo.getHls_cdn_info();
        }
        // type is always LIVE. unixts is the wall-clock time in milliseconds when the attributes
        // are built, not when playback began.
        attr.setAttr("bit", data.getCurrentBitrate())
                .setAttr("type", "LIVE")
                .setAttr("hbss", data.getHbss())
                .setAttr("unixts", System.currentTimeMillis())
                .setAttr("crbpath", data.getCrumbs())
                .setAttr("cdn", hlsCdnInfo == null ? "" : hlsCdnInfo.getCdn_code())
                .setAttr("ch_n", data.getChannelName())
                .setAttr("ch_id", data.getChannelId())
                .setAttr("ch_url", data.getDataSource());
        return attr;
    }


}
