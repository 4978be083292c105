/*
 * Builds attribute sets for live-playback events and sends them through BigdataAgent.customEvent.
 * Most events send two records: a numbered event on channel 1 filled by getCommonAttr, and a named
 * event on channel 2 filled by getSaAttr. onEvent_930002 sends only the channel 1 record, and
 * onEvent_HeartBeat fills common attributes but sends only the channel 2 record. getCommonAttr
 * calls appendVdnAttr to pick the CDN and location fields. Every call creates fresh BigdataAttr
 * objects, so no state is kept between events.
 */
package cntv.sdk.player.tracker.bigdata;

import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.bean.HlsCdnInfo;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.Location;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.tracker.TrackerHelper;

public class LiveTracker {

    //普通播放API调用
    static public void onEvent_930001(LiveVideoInfo info){

        BigdataAttr attr = BigdataAttr.create();
        // isVdnRet is false here, so appendVdnAttr takes its last branch and writes blank CDN and
        // location fields.
        getCommonAttr(attr,info,false);
        // Overrides the P2PStyle that appendVdnAttr wrote, so this event always reports "F".
        attr.setAttr("P2PStyle", "F");
        BigdataAgent.customEvent(1,"930001",attr);

        BigdataAttr saAttr = BigdataAttr.create();
        getSaAttr(saAttr,info);
        BigdataAgent.customEvent(2,"PlayInit",saAttr);

    }

    static public void onEvent_930002(LiveVideoInfo info){
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr,info,true);
        BigdataAgent.customEvent(1,"930002",attr);
    }

    /**
     * 播放心跳
     * @param info
     */
    static public void onEvent_HeartBeat(LiveVideoInfo info){

        BigdataAttr attr = BigdataAttr.create();
        // The common attributes are built but never sent; only the channel 2 heartbeat below goes
        // out.
        getCommonAttr(attr,info,true);

        BigdataAttr saAttr = BigdataAttr.create();
        getSaAttr(saAttr,info);
        BigdataAgent.customEvent(2,"PlayHeartbeat",saAttr);


    }
    /**
     * 播放结束
     * @param info
     */
    static public void onEvent_930003(LiveVideoInfo info){

        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr,info,true);
        BigdataAgent.customEvent(1,"930003",attr);

        BigdataAttr saAttr = BigdataAttr.create();
        getSaAttr(saAttr,info);
        BigdataAgent.customEvent(2,"PlayEnd",saAttr);

    }

    static public void onEvent_930005(LiveVideoInfo info){
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr,info,true);
        BigdataAgent.customEvent(1,"930005",attr);

        BigdataAttr saAttr = BigdataAttr.create();
        getSaAttr(saAttr,info);
        BigdataAgent.customEvent(2,"PlayLoad",saAttr);
    }

    static public void onEvent_930006(LiveVideoInfo info){
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr,info,true);
        BigdataAgent.customEvent(1,"930006",attr);

        BigdataAttr saAttr = BigdataAttr.create();
        getSaAttr(saAttr,info);
        BigdataAgent.customEvent(2,"PlayStart",saAttr);
    }

    /**
     * 缓冲开始
     * @param info
     */
    static public void onEvent_930007(LiveVideoInfo info){
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr,info,true);
        // The buffer count is sent under "kanumber" on channel 1 and under "buf_num" on channel 2.
        attr.setAttr("kanumber",info.getBufferCount());
        BigdataAgent.customEvent(1,"930007",attr);

        BigdataAttr saAttr = BigdataAttr.create();
        getSaAttr(saAttr,info);
        saAttr.setAttr("buf_num", info.getBufferCount());
        BigdataAgent.customEvent(2,"PlayRebufferStart",saAttr);

    }

    /**
     * 缓冲结束
     * @param info
     */
    static public void onEvent_930008(LiveVideoInfo info){
        BigdataAttr attr = BigdataAttr.create();
        getCommonAttr(attr,info,true);
        BigdataAgent.customEvent(1,"930008",attr);

        BigdataAttr saAttr = BigdataAttr.create();
        getSaAttr(saAttr,info);
        BigdataAgent.customEvent(2,"PlayRebufferEnd",saAttr);
    }



    /**
     * sa接口 参数
     * @param attr
     * @return
     */
    static private BigdataAttr getSaAttr(BigdataAttr attr, LiveVideoInfo info){

        // The hbss value is the session id that the listener regenerates on each new play, so all
        // events of one play share it.
        attr.setAttr("play_sid", info.getHbss());
        attr.setAttr("play_type", "LIVE");
        attr.setAttr("play_id", info.getChannelId());
        attr.setAttr("play_name", info.getChannelName());
        attr.setAttr("play_url", info.getDataSource());
        // Reports the current playback position in milliseconds as the duration.
        attr.setAttr("play_duration", info.getCurrentPositionMillis());
        attr.setAttr("player_ver", info.getPlayerVersion());
        attr.setAttr("player_n", CNPlayer.INSTANCE.getSdkName());


        // When non-null, the array must have at least two elements: index 0 is the server IP and
        // index 1 the client IP. When null, both fields fall back to "0".
        String[] cdnSipCip = info.getCdnSipCip();
        attr.setAttr("cdnsip",cdnSipCip == null?"0":cdnSipCip[0]);
        // Unlike getCommonAttr, which uses "cdncip", this record puts the client IP under the key
        // "cdn".
        attr.setAttr("cdn",cdnSipCip != null?cdnSipCip[1]:"0");


        return attr;
    }

    /**
     * 大数据公共参数
     * @param attr
     * @return
     */
    static private BigdataAttr getCommonAttr(BigdataAttr attr, LiveVideoInfo info,boolean isVdnRet){

        // The uid is the device id alone, or it has the user id appended when one is set. For
        // example, device "abc" and user "42" give "abc_{42}".
        String uid = CNPlayer.INSTANCE.getUtdid();
        if(info != null && info.getUserId() != null && !info.getUserId().isEmpty()){
            uid = CNPlayer.INSTANCE.getUtdid() + "_{" + info.getUserId() + "}";
        }

        // Audio TV is reported as "F" and any other stream as "T".
        attr.setAttr("videotype", info.isAudioTv() ? "F" : "T");
        attr.setAttr("bit", info.getCurrentBitrate());
        attr.setAttr("type", "LIVE");
        attr.setAttr("uid", uid);
        attr.setAttr("unixts", System.currentTimeMillis());
        attr.setAttr("crbpath", info.getCrumbs());

        // Added before the channel fields. The "cdn" key it writes is not touched by the later
        // "cdncip" key.
        appendVdnAttr(attr,info,isVdnRet);

        attr.setAttr("ch_n",info.getChannelName());
        attr.setAttr("ch_id",info.getChannelId());
        attr.setAttr("ch_url",info.getDataSource());
        attr.setAttr("hbss",info.getHbss());
        // Joins the player and SDK versions with an underscore, for example "1.2" and "3.4" give
        // "1.2_3.4".
        attr.setAttr("playerversion", info.getPlayerVersion() + "_" + CNPlayer.INSTANCE.getSdkVersion());
        attr.setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName());
        attr.setAttr("player_n", TrackerHelper.getPlayerName(Bigdata.NAME,info));



        String[] cdnSipCip = info.getCdnSipCip();
        attr.setAttr("cdnsip",cdnSipCip == null?"0":cdnSipCip[0]);
        attr.setAttr("cdncip",cdnSipCip != null?cdnSipCip[1]:"0");

        //轮播区域标识和请求来源
        attr.setAttr("preVideo", info.isCarousel() ? "T" : "F");
        // An absent entry gives null.
        attr.setAttr("source_req_url", info.getExtraMap().get("source_req_url"));



        return attr;
    }

    /**
     * 调度回来需要用新参数
     * @param attr
     * @param info
     * @param isVdnRet
     */
    static private BigdataAttr appendVdnAttr(BigdataAttr attr, LiveVideoInfo info,boolean isVdnRet){
        // Chooses one of three field sets. Real VDN CDN and location data is used only when
        // dispatch info exists, the caller asks for it and the URL is not P2P. Fixed P2P labels
        // are used for P2P with isVdnRet. Blanks are used otherwise. Each branch writes the same
        // keys, so the record shape does not change.
        if(info != null && info.getLiveVdnInfo() != null && isVdnRet && !info.isPlayUrlP2P()){

            LiveVdnInfo liveVdnInfo = info.getLiveVdnInfo();

            HlsCdnInfo hls_cdn_info = liveVdnInfo.getHls_cdn_info();
            Location lc = liveVdnInfo.getLc();

            // A missing CDN block or location gives empty strings rather than nulls.
            attr.setAttr("cdn",
                    hls_cdn_info == null ? "" : hls_cdn_info.getCdn_code());
            attr.setAttr("cdn_n",
                    hls_cdn_info == null ? "" : hls_cdn_info.getCdn_name());
            attr.setAttr("lc_isp", lc == null ? "" : lc.getIsp_code());
            attr.setAttr("lc_city", lc == null ? "" : lc.getCity_code());
            attr.setAttr("lc_prov", lc == null ? "" : lc.getProvice_code());
            attr.setAttr("lc_coun", lc == null ? "" : lc.getCountry_code());
            attr.setAttr("lc_ip", lc == null ? "" : lc.getIp());
            // The branch condition excludes P2P, so this evaluates to "F" here.
            attr.setAttr("P2PStyle", info.isPlayUrlP2P() ? "T" : "F");
            attr.setAttr("client_sid",liveVdnInfo.getClient_sid());

        }else{

            //for p2p
            if(info != null && info.isPlayUrlP2P() && isVdnRet){
                attr.setAttr("cdn","LIVE-P2P-CDN-CNTV");
                attr.setAttr("cdn_n","CNTV-P2P");
                attr.setAttr("lc_isp","");
                attr.setAttr("lc_city","");
                attr.setAttr("lc_prov","");
                attr.setAttr("lc_coun","");
                attr.setAttr("lc_ip","");
                attr.setAttr("client_sid","");
                attr.setAttr("P2PStyle", "T");
            }else{
                attr.setAttr("cdn","");
                attr.setAttr("cdn_n","");
                attr.setAttr("lc_isp","");
                attr.setAttr("lc_city","");
                attr.setAttr("lc_prov","");
                attr.setAttr("lc_coun","");
                attr.setAttr("lc_ip", "");
                attr.setAttr("client_sid","");
                // Reached when isVdnRet is false or there is no VDN info, so P2PStyle still
                // reflects the URL type.
                attr.setAttr("P2PStyle", info.isPlayUrlP2P()?"T":"F");
            }
        }
        return attr;
    }


}
