/*
 * Sends on-demand playback lifecycle events through BigdataAgent.customEvent with two
 * first-argument values. Calls with 1 carry a numeric code and the wide field set from
 * getCommonAttr, which takes its cdn and location fields from appendVdnAttr. Calls with 2 carry a
 * named event such as PlayInit, PlayStart or PlayEnd with the smaller set from getSaAttr. Most
 * methods send both in sequence, each with a new BigdataAttr so the two sets never mix.
 */
package cntv.sdk.player.tracker.bigdata;

import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.bean.HlsCdnInfo;
import cntv.sdk.player.bean.Location;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.tracker.TrackerHelper;

public class VodTracker {

    /**
     * getCommonAttr already writes P2PStyle from isPlayUrlP2P. The "F" here is written after it,
     * on the init event only.
     */
    public static void onEvent_920001(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);
        attr.setAttr("P2PStyle", "F");
        BigdataAgent.customEvent(1, "920001", attr);

        attr = BigdataAttr.create();
        getSaAttr(attr, item);
        BigdataAgent.customEvent(2, "PlayInit", attr);
    }

    public static void onEvent_920002(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);
        BigdataAgent.customEvent(1, "920002", attr);
    }

    /**
     * The heartbeat sends only the named PlayHeartbeat event with the getSaAttr fields.
     */
    public static void onEvent_HeartBeat(VodVideoInfo item) {
        final BigdataAttr commonAttr = BigdataAttr.create();
        getCommonAttr(commonAttr, item);

        BigdataAttr attr = BigdataAttr.create();
        getSaAttr(attr, item);
        BigdataAgent.customEvent(2, "PlayHeartbeat", attr);
    }

    public static void onEvent_920003(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);
        BigdataAgent.customEvent(1, "920003", attr);

        attr = BigdataAttr.create();
        getSaAttr(attr, item);
        BigdataAgent.customEvent(2, "PlayEnd", attr);
    }

    public static void onEvent_920005(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);
        BigdataAgent.customEvent(1, "920005", attr);

        attr = BigdataAttr.create();
        getSaAttr(attr, item);
        BigdataAgent.customEvent(2, "PlayLoad", attr);
    }

    public static void onEvent_920006(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);

        BigdataAgent.customEvent(1, "920006", attr);

        attr = BigdataAttr.create();
        getSaAttr(attr, item);
        BigdataAgent.customEvent(2, "PlayStart", attr);
    }

    public static void onEvent_920007(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);
        // The same buffer count goes out under two different keys: kanumber on the numeric event
        // and buf_num on PlayRebufferStart.
        attr.setAttr("kanumber", item.getBufferCount());

        BigdataAgent.customEvent(1, "920007", attr);

        attr = BigdataAttr.create();
        getSaAttr(attr, item);
        attr.setAttr("buf_num", item.getBufferCount());
        BigdataAgent.customEvent(2, "PlayRebufferStart", attr);
    }

    public static void onEvent_920008(VodVideoInfo item) {
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr, item);
        BigdataAgent.customEvent(1, "920008", attr);

        attr = BigdataAttr.create();
        getSaAttr(attr, item);
        BigdataAgent.customEvent(2, "PlayRebufferEnd", attr);
    }

    /**
     * vodVideo must not be null. play_duration is filled from the current-position getter in
     * milliseconds, not from the total length.
     */
    private static BigdataAttr getSaAttr(BigdataAttr attr, VodVideoInfo vodVideo) {
        attr.setAttr("play_sid", vodVideo.getHbss());
        attr.setAttr("play_type", "VOD");
        attr.setAttr("play_id", vodVideo.getVodId());
        attr.setAttr("play_name", vodVideo.getTitle());
        attr.setAttr("play_url", vodVideo.getDataSource());
        attr.setAttr("play_duration", vodVideo.getCurrentPositionMillis());
        attr.setAttr("player_ver", vodVideo.getPlayerVersion());
        attr.setAttr("player_n", CNPlayer.INSTANCE.getSdkName());
        String[] value = vodVideo.getCdnSipCip();
        // A null getCdnSipCip result sends "0" for both fields. Otherwise index 0 goes to cdnsip
        // and index 1 goes to cdn, e.g. {"s","c"} gives cdnsip "s" and cdn "c".
        attr.setAttr("cdnsip", value == null ? "0" : value[0]);
        attr.setAttr("cdn", value != null ? value[1] : "0");
        return attr;
    }

    private static BigdataAttr getCommonAttr(BigdataAttr attr, VodVideoInfo item) {
        String uid;
        // uid is built as in the ad events: utdid alone, or utdid + "_{" + userId + "}" when a
        // user id is present.
        if (item == null || item.getUserId() == null || item.getUserId().isEmpty()) {
            uid = CNPlayer.INSTANCE.getUtdid();
        } else {
            uid = CNPlayer.INSTANCE.getUtdid() + "_{" + item.getUserId() + "}";
        }
        // videotype is "F" when isAudioTv is true and "T" otherwise, which is the opposite of the
        // usual true-to-"T" mapping used for P2PStyle and preVideo below.
        attr.setAttr("videotype", item.isAudioTv() ? "F" : "T")
                .setAttr("bit", item.getCurrentBitrate())
                .setAttr("type", "VOD")
                .setAttr("unixts", System.currentTimeMillis())
                .setAttr("crbpath", item.getCrumbs());

        // appendVdnAttr goes first and writes the eight cdn and location keys, and the chain
        // continues on the object it returns. playerversion joins the player version and the SDK
        // version with "_", e.g. "X" and "Y" give "X_Y".
        appendVdnAttr(attr, item)
                .setAttr("v_n", item.getTitle())
                .setAttr("v_id", item.getVodId())
                .setAttr("uid", uid)
                .setAttr("v_url", item.getDataSource())
                .setAttr("v_len", item.getDurationSecond())
                .setAttr("v_sec", item.getCurrentPositionSecond())
                .setAttr("v_ch", item.getVodVdnChannel())
                .setAttr("v_set", item.getVsetId())
                .setAttr("v_set_n", item.getVsetTitle())
                .setAttr("v_em", item.getEm())
                .setAttr("v_fc", item.getFirstClassify())
                .setAttr("v_sc", item.getSecondClassify())
                .setAttr("v_tc", item.getThirdClassify())
                .setAttr("P2PStyle", item.isPlayUrlP2P() ? "T" : "F")
                .setAttr("hbss", item.getHbss())
                .setAttr("playerversion", item.getPlayerVersion() + "_" + CNPlayer.INSTANCE.getSdkVersion())
                .setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName())
                .setAttr("player_n", TrackerHelper.getPlayerName(Bigdata.NAME, item));

        String[] value = item.getCdnSipCip();
        attr.setAttr("cdnsip", value == null ? "0" : value[0]);
        // This set names the second array element cdncip, while getSaAttr sends the same element
        // as cdn.
        attr.setAttr("cdncip", value != null ? value[1] : "0");
        // add preVideo
        attr.setAttr("preVideo", item.isCarousel() ? "T" : "F");
        // The extra-map value is cast to String, so any value stored under source_req_url that is
        // not a String throws ClassCastException; a missing key sends null.
        attr.setAttr("source_req_url", (String) item.getExtraMap().get("source_req_url"));

        return attr;
    }

    /**
     * Always writes the same eight keys, so events keep one shape whether or not VDN info is
     * loaded. Each part that is missing (item, vdnInfo, cdnInfo or location) falls back to "".
     */
    private static BigdataAttr appendVdnAttr(BigdataAttr attr, VodVideoInfo item) {
        final VodVdnInfo vdnInfo = item != null ? item.getVodVdnInfo() : null;
        if (vdnInfo != null) {
            final HlsCdnInfo cdnInfo = vdnInfo.getHls_cdn_info();
            final Location location = vdnInfo.getLc();
            attr.setAttr("cdn", cdnInfo == null ? "" : cdnInfo.getCdn_code())
                    .setAttr("cdn_n", cdnInfo == null ? "" : cdnInfo.getCdn_name())
                    .setAttr("lc_isp", location == null ? "" : location.getIsp_code())
                    .setAttr("lc_city", location == null ? "" : location.getCity_code())
                    .setAttr("lc_prov", location == null ? "" : location.getProvice_code())
                    .setAttr("lc_coun", location == null ? "" : location.getCountry_code())
                    .setAttr("lc_ip", location == null ? "" : location.getIp())
                    .setAttr("client_sid", vdnInfo.getClient_sid());
        } else {
            // With no VDN info, every key gets "", including client_sid, which has no fallback in
            // the branch above.
            attr.setAttr("cdn", "")
                    .setAttr("cdn_n", "")
                    .setAttr("lc_isp", "")
                    .setAttr("lc_city", "")
                    .setAttr("lc_prov", "")
                    .setAttr("lc_coun", "")
                    .setAttr("lc_ip", "")
                    .setAttr("client_sid", "");
        }
        return attr;
    }
}
