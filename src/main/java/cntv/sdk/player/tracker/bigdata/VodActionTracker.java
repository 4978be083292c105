/*
 * Reports viewer actions during on-demand playback as custom analytics events. Each public method
 * creates a fresh BigdataAttr and fills the shared video fields through getCommonAttr. It then
 * adds one or two fields for that action and passes the set to BigdataAgent.customEvent under a
 * fixed event code. The 4000xx methods also add the user id, hbss and ad fields through the two
 * setAdCommonAttr overloads. The class keeps no state, so every event reflects the VodVideoInfo
 * values at the moment of the call.
 */
package cntv.sdk.player.tracker.bigdata;

import androidx.collection.ArrayMap;

import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.Definition;
import cntv.sdk.player.bean.HlsCdnInfo;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.config.CNPlayer;

/**
 * There are only static methods and no fields, so calls do not depend on each other and each one
 * builds its own attribute set.
 */
public class VodActionTracker {

    /**
     * The seek event reads item.getSeekPosition() at call time, so the seek position must already
     * be stored on item before this is called.
     */
    public static void onEvent_940001(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_vod_drg", item.getSeekPosition());
        BigdataAgent.customEvent("940001", attr);
    }

    public static void onEvent_940002(VodVideoInfo item, int rep) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_rep", rep);
        BigdataAgent.customEvent("940002", attr);
    }

    /**
     * The encoding here is the reverse of the other flag events: paused true sends bt_pl "0" and
     * paused false sends "1".
     */
    public static void onEvent_940003(VodVideoInfo item, boolean paused) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_pl", paused ? "0" : "1");
        BigdataAgent.customEvent("940003", attr);
    }

    public static void onEvent_940004(VodVideoInfo item, boolean isFullScreen) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        // The flag events turn a boolean into the strings "1" or "0" rather than sending it raw,
        // e.g. isFullScreen true gives bt_fs "1".
        attr.setAttr("bt_fs", isFullScreen ? "1" : "0");
        BigdataAgent.customEvent("940004", attr);
    }

    public static void onEvent_940005(VodVideoInfo item, boolean fav) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_fav", fav ? "1" : "0");
        BigdataAgent.customEvent("940005", attr);
    }

    public static void onEvent_940006(VodVideoInfo item, int position) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_shr", position);
        BigdataAgent.customEvent("940006", attr);
    }

    public static void onEvent_940007(VodVideoInfo item, boolean isUrnOn) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_vol", isUrnOn ? "1" : "0");
        BigdataAgent.customEvent("940007", attr);
    }

    public static void onEvent_940008(VodVideoInfo item, int position, int castType) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        // Both ints are sent as they are, with no mapping, under bt_prj and cast_type.
        attr.setAttr("bt_prj", position);
        attr.setAttr("cast_type", castType);
        BigdataAgent.customEvent("940008", attr);
    }

    /* switch definition */
    public static void onEvent_940009(VodVideoInfo item, Definition definition) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        // definition must not be null, because only its getName() is read and sent as bt_bit.
        attr.setAttr("bt_bit", definition.getName());
        BigdataAgent.customEvent("940009", attr);
    }

    public static void onEvent_940010(VodVideoInfo item, boolean isInPictureInPitureMode) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_pic", isInPictureInPitureMode ? "1" : "0");
        BigdataAgent.customEvent("940010", attr);
    }

    public static void onEvent_940011(VodVideoInfo item, boolean isLocked) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_lock", isLocked ? "1" : "0");
        BigdataAgent.customEvent("940011", attr);
    }

    public static void onEvent_940012(VodVideoInfo item, boolean isListen) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_lis", isListen ? "1" : "0");
        BigdataAgent.customEvent("940012", attr);
    }

    public static void onEvent_940014(VodVideoInfo item, int position) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_vod_pl", position);
        BigdataAgent.customEvent("940014", attr);
    }

    /**
     * This event carries only the common attributes; 940017, 940018, 940019 and 940023 follow the
     * same pattern under their own codes.
     */
    public static void onEvent_940015(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        BigdataAgent.customEvent("940015", attr);
    }

    public static void onEvent_940016(VodVideoInfo item, int position) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_ad", position);
        BigdataAgent.customEvent("940016", attr);
    }

    public static void onEvent_940017(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        BigdataAgent.customEvent("940017", attr);
    }

    public static void onEvent_940018(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        BigdataAgent.customEvent("940018", attr);
    }

    public static void onEvent_940019(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        BigdataAgent.customEvent("940019", attr);
    }

    public static void onEvent_940020(VodVideoInfo item, String speed) {  // play speed
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        // The caller's string is forwarded unchanged, so its format is decided by the caller; the
        // same holds for scale and time below.
        attr.setAttr("bt_spd", speed);
        BigdataAgent.customEvent("940020", attr);
    }

    public static void onEvent_940021(VodVideoInfo item, String scale) {  // play zoom bi
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_scl", scale);
        BigdataAgent.customEvent("940021", attr);
    }

    public static void onEvent_940022(VodVideoInfo item, String time) {  // use time
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        attr.setAttr("bt_time", time);
        BigdataAgent.customEvent("940022", attr);
    }

    public static void onEvent_940023(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        BigdataAgent.customEvent("940023", attr);
    }

    /**
     * The four ad events differ only in their code and fill fields in the same order: common video
     * fields, then uid and hbss from item, then the ad fields from map.
     */
    public static void onEvent_400001(VodVideoInfo item, ArrayMap<String, String> map) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        // hbss is written a second time here from the same getter that getCommonAttr used, so both
        // writes carry the same value.
        setAdCommonAttr(attr, item);
        setAdCommonAttr(attr, map);

        BigdataAgent.customEvent("400001", attr);
    }

    public static void onEvent_400002(VodVideoInfo item, ArrayMap<String, String> map) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        setAdCommonAttr(attr, item);
        setAdCommonAttr(attr, map);

        BigdataAgent.customEvent("400002", attr);
    }

    public static void onEvent_400003(VodVideoInfo item, ArrayMap<String, String> map) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        setAdCommonAttr(attr, item);
        setAdCommonAttr(attr, map);

        BigdataAgent.customEvent("400003", attr);
    }

    public static void onEvent_400004(VodVideoInfo item, ArrayMap<String, String> map) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        setAdCommonAttr(attr, item);
        setAdCommonAttr(attr, map);

        BigdataAgent.customEvent("400004", attr);
    }

    /**
     * When a user id is present, uid joins the device id and user id with "_{" and "}", e.g. utdid
     * "abc" and user id "42" give "abc_{42}". When it is null or empty, uid is the bare utdid.
     */
    private static BigdataAttr setAdCommonAttr(BigdataAttr attr, VodVideoInfo item) {
        String uid;
        if (item == null || item.getUserId() == null || item.getUserId().isEmpty()) {
            uid = CNPlayer.INSTANCE.getUtdid();
        } else {
            uid = CNPlayer.INSTANCE.getUtdid() + "_{" + item.getUserId() + "}";
        }
        attr.setAttr("uid", uid);
        attr.setAttr("hbss", item.getHbss());
        return attr;
    }

    private static BigdataAttr setAdCommonAttr(BigdataAttr attr, ArrayMap<String, String> item) {
        // A null map adds no ad fields. For a map that lacks a key, ArrayMap.get returns null and
        // that null is passed on for the field.
        if (item != null) {
            attr.setAttr("ad_url", item.get("ad_url"));
            attr.setAttr("ad_sum", item.get("ad_sum"));
            attr.setAttr("ad_num", item.get("ad_num"));
            attr.setAttr("ad_len", item.get("ad_len"));
            attr.setAttr("adid", item.get("adid"));
            attr.setAttr("matid", item.get("matid"));
            attr.setAttr("ad_type", item.get("ad_type"));
        }
        return attr;
    }

    /**
     * item must not be null, because its getters are called without a check. cdn falls back to ""
     * when there is no VDN info or no HLS CDN info. unixts is the wall-clock time in milliseconds
     * at the call.
     */
    private static BigdataAttr getCommonAttr(BigdataAttr attr, VodVideoInfo item) {
        final VodVdnInfo vdnInfo = item.getVodVdnInfo();
        final HlsCdnInfo hlsCdnInfo = vdnInfo != null ? vdnInfo.getHls_cdn_info() : null;
        // setAttr returns an attribute object, which lets the shared fields be added in one chain;
        // the caller's own fields are added after this method returns.
        attr.setAttr("bit", item.getCurrentBitrate())
                .setAttr("type", "VOD")
                .setAttr("unixts", System.currentTimeMillis())
                .setAttr("crbpath", item.getCrumbs())
                .setAttr("cdn", hlsCdnInfo == null ? "" : hlsCdnInfo.getCdn_code())
                .setAttr("v_n", item.getTitle())
                .setAttr("v_id", item.getVodId())
                .setAttr("v_url", item.getDataSource())
                .setAttr("v_len", item.getDurationSecond())
                .setAttr("v_sec", item.getCurrentPositionSecond())
                .setAttr("v_ch", item.getVodVdnChannel())
                .setAttr("v_set", item.getVsetId())
                .setAttr("v_set_n", item.getVsetTitle())
                .setAttr("v_em", item.getEm())
                .setAttr("v_fc", item.getFirstClassify())
                .setAttr("v_sc", item.getSecondClassify())
                .setAttr("hbss", item.getHbss())
                .setAttr("v_tc", item.getThirdClassify());
        return attr;
    }
}
