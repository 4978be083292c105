package cntv.sdk.player.tracker.bigdata;

import android.text.TextUtils;

import cntv.sdk.player.Info.CNVideoInfo;
import cntv.sdk.player.Info.Const;
import cntv.sdk.player.Info.LiveVideoInfo;
import cntv.sdk.player.Info.StatusVideoInfo;
import cntv.sdk.player.Info.VideoErrorInfo;
import cntv.sdk.player.Info.VodVideoInfo;
import cntv.sdk.player.Info.log.LogManager;
import cntv.sdk.player.bean.HlsCdnInfo;
import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.Location;
import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.config.CNPlayer;
import cntv.sdk.player.tool.StringUtils;
import cntv.sdk.player.tracker.CNVideoTracker;
import cntv.sdk.player.tracker.TrackerHelper;

import java.util.Map;

/**
 * 播放器video对外接口错误数据统计
 */
public class VideoErrorTracker {

    /**
     * Statuses with no case fall out of the switch and send nothing. Most cases check the video's
     * runtime type first, so a live-only status arriving with an on-demand video is ignored.
     */
    static void onVideoStatusUpdate(CNVideoInfo mVideoInfo, int status) {

        switch (status) {
            case StatusVideoInfo.LIVE_STRATEGY_FAILURE: {
                if (mVideoInfo instanceof LiveVideoInfo) {
                    // A failed live policy request is reported as a 690009 acknowledgement event,
                    // carrying the player error info and the policy URL from the SDK's URL config.
                    onEventAcK_690009(mVideoInfo, mVideoInfo.getPlayerErrorInfo(), CNPlayer.INSTANCE.getUrlData().getLivePolicyUrl());
                }
                break;
            }
            case StatusVideoInfo.LIVE_VDN_FAILURE:
            case StatusVideoInfo.LIVE_VDN_FAILURE_TO_P2P: {
                if (mVideoInfo instanceof LiveVideoInfo) {
                    LiveVideoInfo liveVideoInfo = (LiveVideoInfo) mVideoInfo;
                    VideoErrorInfo videoErrorInfo = liveVideoInfo.getLiveVdnErrorInfo();
                    LiveVdnInfo liveVdnInfo = liveVideoInfo.getLiveVdnInfo();
                    // Decision order for a live VDN failure: missing VDN info gives 690008; play
                    // "0" with a 009-class status gives 690009; play "0" with any other status
                    // gives 690008; a non-"0" play with an empty hls1 gives 690008. When hls1 is
                    // present, nothing is reported.
                    if (liveVdnInfo == null) {
                        onEvent_690008(mVideoInfo, videoErrorInfo, liveVideoInfo.getLiveVdnCallUrl());
                    } else if (TextUtils.equals(liveVdnInfo.getPlay(), "0")) {
                        if (StringUtils.isPlay0Error009(liveVdnInfo.getStatus())) {
                            onEventAcK_690009(mVideoInfo, videoErrorInfo, liveVideoInfo.getLiveVdnCallUrl());
                        } else {
                            onEvent_690008(mVideoInfo, videoErrorInfo, liveVideoInfo.getLiveVdnCallUrl());
                        }
                    } else if (TextUtils.isEmpty(liveVdnInfo.getHls1())) {
                        onEvent_690008(mVideoInfo, videoErrorInfo, liveVideoInfo.getLiveVdnCallUrl());
                    }
                }
                break;
            }
            case StatusVideoInfo.BACK_NO_COPYRIGHT:
            case StatusVideoInfo.TIMESHIFT_NO_COPYRIGHT:
            case StatusVideoInfo.LIVE_TIMESHIFT_POLLING_NO_COPYRIGHT:
            case StatusVideoInfo.LIVE_GOBACK_NO_COPYRIGHT: {
                if (mVideoInfo instanceof LiveVideoInfo) {
                    LiveVideoInfo liveVideoInfo = (LiveVideoInfo) mVideoInfo;
                    TimeShiftBackCopyrightVdnInfo liveVdnInfo = liveVideoInfo.getCopyrightVdnInfo();
                    onEventNoCopyright_690009(mVideoInfo, liveVdnInfo != null ? liveVdnInfo.getPublics() : "-", liveVideoInfo.getCopyrightVdnCallUrl(), "M-4005");
                }
                break;
            }
            case StatusVideoInfo.BACK_NO_HLS4_FAILURE:
            case StatusVideoInfo.TIMESHIFT_NO_HLS4_FAILURE: {
                if (mVideoInfo instanceof LiveVideoInfo) {
                    LiveVideoInfo liveVideoInfo = (LiveVideoInfo) mVideoInfo;
                    // Missing-hls4 failures for back and timeshift playback always go to 690008
                    // with their own error info, but carry the live VDN call URL.
                    onEvent_690008(mVideoInfo, liveVideoInfo.getTimeShiftBackNoHls4ErrorInfo(), liveVideoInfo.getLiveVdnCallUrl());
                }
                break;
            }
            case StatusVideoInfo.BACK_COPYRIGHT_FAILURE:
            case StatusVideoInfo.TIMESHIFT_COPYRIGHT_FAILURE:
            case StatusVideoInfo.LIVE_TIMESHIFT_POLLING_FAILURE:
            case StatusVideoInfo.LIVE_COPYRIGHT_FAILURE: {
                if (mVideoInfo instanceof LiveVideoInfo) {
                    LiveVideoInfo liveVideoInfo = (LiveVideoInfo) mVideoInfo;
                    LiveVdnInfo liveVdnInfo = liveVideoInfo.getLiveVdnInfo();
                    VideoErrorInfo videoErrorInfo = liveVideoInfo.getTimeShiftBackCopyrightErrorInfo();

                    if (liveVdnInfo == null) {
                        onEvent_690008(mVideoInfo, videoErrorInfo, liveVideoInfo.getLiveVdnCallUrl());
                    } else if (TextUtils.equals(liveVdnInfo.getPlay(), "0")) {
                        onEventAcK_690009(mVideoInfo, videoErrorInfo, liveVideoInfo.getCopyrightVdnCallUrl());
                    } else if (TextUtils.isEmpty(liveVdnInfo.getHls1())) {
                        onEvent_690008(mVideoInfo, videoErrorInfo, liveVideoInfo.getCopyrightVdnCallUrl());
                    }
                }
                break;
            }
            case StatusVideoInfo.LIVE_NO_COPYRIGHT: {
                if (mVideoInfo instanceof LiveVideoInfo) {
                    LiveVideoInfo liveVideoInfo = (LiveVideoInfo) mVideoInfo;
                    LiveVdnInfo liveVdnInfo = liveVideoInfo.getLiveVdnInfo();
                    // Computed before the try block so the catch can still send it.
                    String ack = liveVdnInfo != null ? liveVdnInfo.getPublics() : "-";
                    try {
                        VideoErrorInfo videoErrorInfo = ((LiveVideoInfo) mVideoInfo).getLiveVdnErrorInfo();
                        // play 为 0 且不属于 009 类状态时按 690008 上报，其余按无版权上报
                        if (TextUtils.equals(liveVdnInfo.getPlay(), "0")
                                && !StringUtils.isPlay0Error009(liveVdnInfo.getStatus()) && videoErrorInfo != null) {
                            onEvent_690008(mVideoInfo, videoErrorInfo, ((LiveVideoInfo) mVideoInfo).getLiveVdnCallUrl());
                        } else {
                            onEventNoCopyright_690009(mVideoInfo, ack, ((LiveVideoInfo) mVideoInfo).getLiveVdnCallUrl(), "M-4006");
                        }
                    } catch (Exception e) {
                        onEventNoCopyright_690009(mVideoInfo, ack, liveVideoInfo.getLiveVdnCallUrl(), "M-4006");

                    }
                }
                break;
            }
            //无版权：直播 M-4007，点播 M-4027
            case StatusVideoInfo.SWITCH_RATE_AUDIO_NO_COPYRIGHT: {
                // The same status gives different codes by type: live gives M-4007 with the live
                // VDN URL, on-demand gives M-4027 with the VOD VDN URL.
                if (mVideoInfo instanceof LiveVideoInfo) {
                    LiveVideoInfo liveVideoInfo = (LiveVideoInfo) mVideoInfo;
                    LiveVdnInfo liveVdnInfo = liveVideoInfo.getLiveVdnInfo();
                    String ack = liveVdnInfo != null ? liveVdnInfo.getPublics() : "-";
                    onEventNoCopyright_690009(mVideoInfo, ack, liveVideoInfo.getLiveVdnCallUrl(), "M-4007");
                } else if (mVideoInfo instanceof VodVideoInfo) {
                    VodVideoInfo vodVideoInfo = (VodVideoInfo) mVideoInfo;
                    VodVdnInfo vodVdnInfo = vodVideoInfo.getVodVdnInfo();
                    String ack = vodVdnInfo != null ? vodVdnInfo.getPublics() : "-";
                    onEventNoCopyright_690009(mVideoInfo, ack, vodVideoInfo.getVodVdnCallUrl(), "M-4027");
                }
            }
            break;
            //点播 无版权 M-4026
            case StatusVideoInfo.VOD_NO_COPYRIGHT: {
                if (mVideoInfo instanceof VodVideoInfo) {
                    VodVideoInfo vodVideoInfo = (VodVideoInfo) mVideoInfo;
                    VodVdnInfo vodVdnInfo = vodVideoInfo.getVodVdnInfo();
                    String ack = vodVdnInfo != null ? vodVdnInfo.getPublics() : "-";
                    onEventNoCopyright_690009(mVideoInfo, ack, vodVideoInfo.getVodVdnCallUrl(), "M-4026");
                }
            }
            break;
            case StatusVideoInfo.VOD_VDN_FAILURE: {
                if (mVideoInfo instanceof VodVideoInfo) {
                    VodVideoInfo vodVideoInfo = (VodVideoInfo) mVideoInfo;
                    VideoErrorInfo videoErrorInfo = vodVideoInfo.getVodVdnErrorInfo();
                    // Error type 1017 is sent as a 690009 acknowledgement. Every other type is a
                    // general 690008 failure. This reads the type straight from the error info, so
                    // it expects the VOD VDN error info to be set.
                    if (videoErrorInfo.getType() == 1017) {
                        onEventAcK_690009(mVideoInfo, videoErrorInfo, vodVideoInfo.getVodVdnCallUrl());
                    } else {
                        onEvent_690008(mVideoInfo, videoErrorInfo, vodVideoInfo.getVodVdnCallUrl());
                    }
                }
            }
            break;
            //M3U8解析失败
            case StatusVideoInfo.VOD_M3U8_FAILURE: {
                if (mVideoInfo instanceof VodVideoInfo) {
                    VodVideoInfo vodVideoInfo = (VodVideoInfo) mVideoInfo;
                    VideoErrorInfo videoErrorInfo = vodVideoInfo.getVodM3u8ErrorInfo();
                    // An M3U8 parse failure is reported against the HLS URL that was being parsed,
                    // not the VDN call URL.
                    onEvent_690008(mVideoInfo, videoErrorInfo, vodVideoInfo.getVodHlsUrl());
                }
            }
            break;
            case StatusVideoInfo.PLAYER_DRM_CHECK_FAIL:
            case StatusVideoInfo.PLAYER_DRM_CHECK_FAIL_TO_P2P:
                // DRM and player errors are reported for any video type and use the current data
                // source as the URL.
                onEvent_690008(mVideoInfo, mVideoInfo.getDrmErrorInfo(), mVideoInfo.getDataSource());
                break;
            case StatusVideoInfo.PLAYER_ERROR:
            case StatusVideoInfo.PLAYER_ERROR_TO_P2P:
                onEvent_690008(mVideoInfo, mVideoInfo.getPlayerErrorInfo(), mVideoInfo.getDataSource());
                break;
            case StatusVideoInfo.PLAYER_P2P_BUFFER_FAIL:
                if (mVideoInfo instanceof LiveVideoInfo) {
                    // Only live videos have a P2P path, so P2P buffer failures on other types are
                    // dropped.
                    onEvent_690008(mVideoInfo, mVideoInfo.getP2pErrorInfo(), ((LiveVideoInfo) mVideoInfo).getLiveP2pPath());
                }
                break;
            case StatusVideoInfo.PLAYER_P2P_NO_COPYRIGHT: {
                if (mVideoInfo instanceof LiveVideoInfo) {
                    LiveVideoInfo liveVideoInfo = (LiveVideoInfo) mVideoInfo;
                    int code = liveVideoInfo.getLiveP2pNoCopyrightCode();
                    // The numeric P2P code is turned into a readable label inside
                    // onEventP2pNoCopyright_690009.
                    onEventP2pNoCopyright_690009(mVideoInfo, liveVideoInfo.getChannelId(), code, liveVideoInfo.getLiveP2pPath());
                }
                break;
            }
            case StatusVideoInfo.LIVE_NEW_VDN_ERROR: {
                //播放器新vdn地址全部请求失败
                if (mVideoInfo instanceof LiveVideoInfo) {
                    // The new-VDN reporter reads its code, message and URL from the video info
                    // itself, so no error object or URL is passed here.
                    onEventNewVdn_690009(mVideoInfo);
                }

            }
            break;
        }

    }

    /**
     * Builds the general failure event. videoErrorInfo may be null, and every field read from it
     * then falls back to an empty string. When the error carries a detail map, the code and
     * message get the map's errcode and errmsg appended.
     */
    private static void onEvent_690008(CNVideoInfo videoInfo, VideoErrorInfo videoErrorInfo, String url) {

        // 状态 111 下阶段标识为 D 的错误不上报
        if (videoErrorInfo != null && videoInfo.isStatus(StatusVideoInfo.PLAYER_RENDERING) && "D".equals(videoErrorInfo.getStageFlag())) {
            return;
        }
        // Fields are added in a fixed order: player and error fields, media identity, VDN/CDN
        // fields, user and time, server and client IPs, then extra-map and diagnostic fields.
        BigdataAttr attr = BigdataAttr.create();
        String l = TrackerHelper.getPlayerName(Bigdata.NAME, videoInfo);
        attr.setAttr("player_n", l);
        attr.setAttr("stageflag", videoErrorInfo == null ? "" : videoErrorInfo.getStageFlag());
        if (videoErrorInfo != null && videoErrorInfo.getMap() != null) {
            String code = videoErrorInfo == null ? "" : videoErrorInfo.getCode();
            String msg = videoErrorInfo == null ? "" : videoErrorInfo.getMessage();
            // For example, code "X" and an errcode of 500 give "X_500". A map without errcode
            // gives "X_null", because concatenating a null appends the text "null".
            attr.setAttr("code", code + "_" + videoErrorInfo.getMap().get("errcode"));
            attr.setAttr("msg", msg + "_" + videoErrorInfo.getMap().get("errmsg"));
        } else {
            attr.setAttr("code", videoErrorInfo == null ? "" : videoErrorInfo.getCode());
            attr.setAttr("msg", videoErrorInfo == null ? "" : videoErrorInfo.getMessage());
        }

        attr.setAttr("v_url", url);
        String client_sid = "";
        // The type attribute is set only for live and on-demand videos. Other types get empty
        // identity fields and no type at all.
        if (videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo liveVideoInfo = (LiveVideoInfo) videoInfo;
            attr.setAttr("ch_n", liveVideoInfo.getChannelName());
            attr.setAttr("ch_id", liveVideoInfo.getChannelId());
            attr.setAttr("v_n", "");
            attr.setAttr("v_id", "");
            attr.setAttr("type", "LIVE");
            try {
                // Exceptions, such as those from missing VDN info, are swallowed, so client_sid
                // stays empty and the extra-map fallback below can supply it.
                client_sid = ((LiveVideoInfo) videoInfo).getLiveVdnInfo().getClient_sid();

            } catch (Exception exception) {
                //empty
            }
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo vodVideoInfo = (VodVideoInfo) videoInfo;
            attr.setAttr("ch_n", "");
            attr.setAttr("ch_id", "");
            attr.setAttr("v_n", vodVideoInfo.getTitle());
            attr.setAttr("v_id", vodVideoInfo.getVodId());
            attr.setAttr("type", "VOD");
            try {
                client_sid = ((VodVideoInfo) videoInfo).getVodVdnInfo().getClient_sid();
            } catch (Exception exception) {
                //empty
            }
        } else {
            attr.setAttr("ch_n", "");
            attr.setAttr("ch_id", "");
            attr.setAttr("v_n", "");
            attr.setAttr("v_id", "");
        }
        // Adds CDN and location fields, and its own client_sid, taken from the VDN info.
        appendVdnAttr(attr, videoInfo);

        // The uid combines the device id with the user id (see getUid).
        attr.setAttr("uid", getUid(videoInfo));
        long currentTimeMillis = System.currentTimeMillis();
        attr.setAttr("unixts", currentTimeMillis);
        String[] cdnSipCip = videoInfo.getCdnSipCip();
        // Index 0 is reported as the CDN server IP and index 1 as the client IP. Both are "0" when
        // the pair is unavailable, and a non-null array must hold at least two entries.
        attr.setAttr("cdnsip", cdnSipCip == null ? "0" : cdnSipCip[0]);
        attr.setAttr("cdncip", cdnSipCip == null ? "0" : cdnSipCip[1]);

        // The request URL and the client id from the extra map are added only when a stage flag is
        // present and is not "M". A null stage flag skips this block. A VDN client_sid wins over
        // the extra map's clientid.
        if (videoErrorInfo != null && videoErrorInfo.getStageFlag() != null && !videoErrorInfo.getStageFlag().equals("M")) {
            Map<?, ?> extraMap = videoInfo.getExtraMap();
            if (extraMap != null) {
                attr.setAttr("source_req_url", (String) extraMap.get("source_req_url"));
                if (!TextUtils.isEmpty(client_sid)) {
                    attr.setAttr("client_sid", client_sid);
                } else {
                    if (extraMap.get("clientid") != null) {
                        attr.setAttr("client_sid", (String) extraMap.get("clientid"));
                    }
                }
            }
        }

        // Attaches the current log buffer from LogManager as diagnostic context.
        attr.setAttr("tracedebug", LogManager.buildLogInfo());
        attr.setAttr("hbss", videoInfo.getHbss());
        attr.setAttr("P2PStyle", videoInfo.isPlayUrlP2P() ? "T" : "F");
        // "1" means the first frame had already rendered when the error happened. This is the same
        // rendering check used by the early return above.
        attr.setAttr("bfirstframeplayed", videoInfo.isStatus(StatusVideoInfo.PLAYER_RENDERING) ? "1" : "0");
        // Joins the player's own version and the SDK version with an underscore.
        attr.setAttr("playerversion", videoInfo.getPlayerVersion() + "_" + CNPlayer.INSTANCE.getSdkVersion());
        attr.setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName());
        // "T" marks a carousel (pre-roll style) video, "F" a normal one.
        attr.setAttr("preVideo", videoInfo.isCarousel() ? "T" : "F");
        BigdataAgent.customEvent("690008", attr);
    }

    /**
     * Adds CDN code and name, location codes, IP and client_sid from the live or VOD VDN info,
     * then returns the same attr so callers can chain. When the matching VDN info is null, it
     * falls through to blank defaults instead of leaving the keys out.
     */
    private static BigdataAttr appendVdnAttr(BigdataAttr bigdataAttr, CNVideoInfo videoInfo) {
        if (videoInfo instanceof LiveVideoInfo) {
            LiveVdnInfo liveVdnInfo = ((LiveVideoInfo) videoInfo).getLiveVdnInfo();
            if (liveVdnInfo != null) {
                HlsCdnInfo hlsCdnInfo = liveVdnInfo.getHls_cdn_info();
                Location location = liveVdnInfo.getLc();
                bigdataAttr.setAttr("cdn", hlsCdnInfo == null ? "" : hlsCdnInfo.getCdn_code());
                bigdataAttr.setAttr("cdn_n", hlsCdnInfo == null ? "" : hlsCdnInfo.getCdn_name());
                {
                    // setAttr returns the attr, which allows this chain. Each location field
                    // becomes "" when no location was parsed, while client_sid is read straight
                    // from the VDN info.
                    bigdataAttr.setAttr("lc_isp", location == null ? "" : location.getIsp_code())
                            .setAttr("lc_city", location == null ? "" : location.getCity_code())
                            .setAttr("lc_prov", location == null ? "" : location.getProvice_code())
                            .setAttr("lc_coun", location == null ? "" : location.getCountry_code())
                            .setAttr("lc_ip", location == null ? "" : location.getIp())
                            .setAttr("client_sid", liveVdnInfo.getClient_sid());
                }
                return bigdataAttr;
            }
        }
        if (videoInfo instanceof VodVideoInfo) {
            VodVdnInfo vodVdnInfo = ((VodVideoInfo) videoInfo).getVodVdnInfo();
            if (vodVdnInfo != null) {
                HlsCdnInfo hlsCdnInfo = vodVdnInfo.getHls_cdn_info();
                Location location = vodVdnInfo.getLc();
                bigdataAttr.setAttr("cdn", hlsCdnInfo == null ? "" : hlsCdnInfo.getCdn_code());
                bigdataAttr.setAttr("cdn_n", hlsCdnInfo == null ? "" : hlsCdnInfo.getCdn_name());
                {
                    bigdataAttr.setAttr("lc_isp", location == null ? "" : location.getIsp_code())
                            .setAttr("lc_city", location == null ? "" : location.getCity_code())
                            .setAttr("lc_prov", location == null ? "" : location.getProvice_code())
                            .setAttr("lc_coun", location == null ? "" : location.getCountry_code())
                            .setAttr("lc_ip", location == null ? "" : location.getIp())
                            .setAttr("client_sid", vodVdnInfo.getClient_sid());
                }
                return bigdataAttr;
            }
        }
        // Reached for other video types or when no VDN info is loaded, so every CDN and location
        // key is still present as an empty string.
        bigdataAttr.setAttr("cdn", "");
        bigdataAttr.setAttr("cdn_n", "");
        bigdataAttr.setAttr("lc_isp", "");
        bigdataAttr.setAttr("lc_city", "");
        bigdataAttr.setAttr("lc_prov", "");
        bigdataAttr.setAttr("lc_coun", "");
        bigdataAttr.setAttr("lc_ip", "");
        bigdataAttr.setAttr("client_sid", "");
        return bigdataAttr;
    }

    private static void onEventNoCopyright_690009(CNVideoInfo videoInfo, String ack, String url, String Code) {

        BigdataAttr attr = BigdataAttr.create();
        String msg = "";
        // Called again after the identity fields are set.
        appendVdnAttr(attr, videoInfo);
        if (videoInfo instanceof LiveVideoInfo) {
            // Back and timeshift flags are tagged as "timeshift". Every other live flag is tagged
            // "live".
            String source = (videoInfo.getFlag() == Const.BACK || videoInfo.getFlag() == Const.TIMESHIFT) ?
                    "timeshift" : "live";
            LiveVideoInfo liveVideoInfo = (LiveVideoInfo) videoInfo;
            attr.setAttr("v_url", liveVideoInfo.getLiveVdnCallUrl());
            if (liveVideoInfo.getLiveVdnInfo() != null) {
                // Packs the VDN protection flags into one query-style string, for example
                // "ack=..&status=..&isPublic=..&isVideoPublic=..&isAudioPublic=..". It is left out
                // when no VDN info is loaded.
                attr.setAttr("vdnInfo", "ack=" + liveVideoInfo.getLiveVdnInfo().getAck() +
                        "&status=" + liveVideoInfo.getLiveVdnInfo().getStatus() +
                        "&isPublic=" + (liveVideoInfo.getLiveVdnInfo().getPublics()) +
                        "&isVideoPublic=" + liveVideoInfo.getLiveVdnInfo().getVideo_protect() +
                        "&isAudioPublic=" + liveVideoInfo.getLiveVdnInfo().getAudio_protect());
            }
            // The message names the channel, the public flag passed in by the caller (possibly
            // "-") and the source tag.
            msg = "无版权：channelid=" + liveVideoInfo.getChannelId() + "&public=" + ack + "&source=" + source;
            attr.setAttr("ch_n", liveVideoInfo.getChannelName());
            attr.setAttr("ch_id", liveVideoInfo.getChannelId());
            attr.setAttr("v_n", "");
            attr.setAttr("v_id", "");
            attr.setAttr("type", "LIVE");
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo vodVideoInfo = (VodVideoInfo) videoInfo;
            attr.setAttr("v_url", vodVideoInfo.getVodVdnCallUrl());
            if (vodVideoInfo.getVodVdnInfo() != null) {
                attr.setAttr("vdnInfo", "ack=" + vodVideoInfo.getVodVdnInfo().getAck() +
                        "&status=" + vodVideoInfo.getVodVdnInfo().getStatus() +
                        "&isPublic=" + (vodVideoInfo.getVodVdnInfo().getPublics()) +
                        "&isVideoPublic=" + vodVideoInfo.getVodVdnInfo().getVideo_protect() +
                        "&isAudioPublic=" + vodVideoInfo.getVodVdnInfo().getAudio_protect());
            }
            // On-demand messages identify the content by its VOD id (guid) and always use source
            // "vod".
            msg = "无版权：guid=" + vodVideoInfo.getVodId() + "&public=" + ack + "&source=vod";
            attr.setAttr("ch_n", "");
            attr.setAttr("ch_id", "");
            attr.setAttr("v_n", vodVideoInfo.getTitle());
            attr.setAttr("v_id", vodVideoInfo.getVodId());
            attr.setAttr("type", "VOD");
        } else {
            return;
        }
        String l = TrackerHelper.getPlayerName(Bigdata.NAME, videoInfo);
        attr.setAttr("player_n", l);
        appendVdnAttr(attr, videoInfo);

        attr.setAttr("uid", getUid(videoInfo));
        long currentTimeMillis = System.currentTimeMillis();
        attr.setAttr("unixts", currentTimeMillis);

        String[] cdnSipCip = videoInfo.getCdnSipCip();
        attr.setAttr("cdnsip", cdnSipCip == null ? "0" : cdnSipCip[0]);
        attr.setAttr("cdncip", cdnSipCip == null ? "0" : cdnSipCip[1]);
        attr.setAttr("hbss", videoInfo.getHbss());
        attr.setAttr("bfirstframeplayed", videoInfo.isStatus(StatusVideoInfo.PLAYER_RENDERING) ? "1" : "0");
        attr.setAttr("playerversion", videoInfo.getPlayerVersion() + "_" + CNPlayer.INSTANCE.getSdkVersion());
        attr.setAttr("code", Code);
        attr.setAttr("msg", msg);
        attr.setAttr("utdid", CNVideoTracker.INSTANCE.getUtdid());
        attr.setAttr("url", url);
        attr.setAttr("preVideo", videoInfo.isCarousel() ? "T" : "F");
        attr.setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName());
        BigdataAgent.customEvent("690009", attr);
    }

    private static void onEventP2pNoCopyright_690009(CNVideoInfo videoInfo, String channelId, int code, String url) {
        // Known P2P codes get a symbolic label, such as 503 giving "P2P_LOADING(503)". Any other
        // code is wrapped in parentheses, such as 777 giving "(777)".
        String msgCode = "(" + code + ")";
        if (code == 501) {
            msgCode = "P2P_LIMIT_BROADCAST(501)";
        } else if (code == 502) {
            msgCode = "P2P_PROGRAM_OFFLINE(502)";
        } else if (code == 503) {
            msgCode = "P2P_LOADING(503)";
        } else if (code == 504) {
            msgCode = "P2P_NO_COPYRIGHT(504)";
        }

        // The code is always M-4005 whatever the P2P code, which appears only inside the message.
        // Unlike the other 690009 reporters, this one sends no channel name, type or player
        // version.
        BigdataAttr attr = BigdataAttr.create();
        attr.setAttr("unixts", System.currentTimeMillis());
        attr.setAttr("code", "M-4005");
        attr.setAttr("uid", getUid(videoInfo));
        attr.setAttr("preVideo", videoInfo.isCarousel() ? "T" : "F");
        attr.setAttr("msg", "无版权：channelid=" + channelId + "&code=" + msgCode + "&source=live");
        attr.setAttr("utdid", CNVideoTracker.INSTANCE.getUtdid());
        attr.setAttr("url", url);
        attr.setAttr("hbss", videoInfo.getHbss());
        attr.setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName());
        attr.setAttr("cntvsdkversion", CNPlayer.INSTANCE.getSdkVersion());
        BigdataAgent.customEvent("690009", attr);
    }

    /**
     * Reports a P2P initialisation failure outside any playback session, so uid and url are empty
     * and the fixed code "10002" is used. Both numeric results are embedded in the message, such
     * as ret 1 and cedeCode 2 giving "cede1=1-cede2=2".
     */
    public static void customP2pInitFailEvent_690009(int ret, int cedeCode) {
        BigdataAttr attr = BigdataAttr.create();
        attr.setAttr("code", "10002");
        attr.setAttr("unixts", System.currentTimeMillis());
        attr.setAttr("msg", "P2P初始化失败：cede1=" + ret + "-cede2=" + cedeCode);
        attr.setAttr("utdid", CNVideoTracker.INSTANCE.getUtdid());
        attr.setAttr("uid", "");
        attr.setAttr("url", "");
        attr.setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName());
        attr.setAttr("cntvsdkversion", CNPlayer.INSTANCE.getSdkVersion());
        BigdataAgent.customEvent("690009", attr);
    }

    /**
     * Sends the error's own code and message as a 690009 event. The error info is read without a
     * null check, so callers must pass a non-null one. Unlike 690008, there is no stage-flag
     * filtering.
     */
    private static void onEventAcK_690009(CNVideoInfo videoInfo, VideoErrorInfo videoErrorInfo, String url) {
        BigdataAttr attr = BigdataAttr.create();
        attr.setAttr("code", videoErrorInfo.getCode());
        attr.setAttr("unixts", System.currentTimeMillis());
        attr.setAttr("msg", videoErrorInfo.getMessage());
        attr.setAttr("utdid", CNVideoTracker.INSTANCE.getUtdid());
        attr.setAttr("uid", getUid(videoInfo));
        attr.setAttr("url", url);
        attr.setAttr("hbss", videoInfo.getHbss());
        attr.setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName());
        attr.setAttr("preVideo", videoInfo.isCarousel() ? "T" : "F");
        attr.setAttr("cntvsdkversion", CNPlayer.INSTANCE.getSdkVersion());
        attr.setAttr("tracedebug", LogManager.buildLogInfo());
        // Live events get channel fields and on-demand events get the VOD id. For other types, no
        // identity or type field is set.
        if (videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo liveVideoInfo = (LiveVideoInfo) videoInfo;
            attr.setAttr("ch_n", liveVideoInfo.getChannelName());
            attr.setAttr("ch_id", liveVideoInfo.getChannelId());
            attr.setAttr("type", "LIVE");
        } else if (videoInfo instanceof VodVideoInfo) {
            VodVideoInfo vodVideoInfo = (VodVideoInfo) videoInfo;
            attr.setAttr("v_id", vodVideoInfo.getVodId());
            attr.setAttr("type", "VOD");
        }
        BigdataAgent.customEvent("690009", attr);
    }

    /**
     * Used when every new VDN address request has failed. The code, message and URL come from
     * values recorded earlier on the video info.
     */
    private static void onEventNewVdn_690009(CNVideoInfo videoInfo) {

        BigdataAttr attr = BigdataAttr.create();
        attr.setAttr("code", videoInfo.getNewVdnErrorTrakkerCode());
        attr.setAttr("unixts", System.currentTimeMillis());
        attr.setAttr("msg", videoInfo.getNewVdnErrorTrakkerMsg());
        attr.setAttr("utdid", CNVideoTracker.INSTANCE.getUtdid());
        attr.setAttr("uid", getUid(videoInfo));
        attr.setAttr("url", videoInfo.getNewVdnErrorTrackerUrl());
        attr.setAttr("hbss", videoInfo.getHbss());
        attr.setAttr("cntvsdkname", CNPlayer.INSTANCE.getSdkName());
        attr.setAttr("preVideo", videoInfo.isCarousel() ? "T" : "F");
        attr.setAttr("cntvsdkversion", CNPlayer.INSTANCE.getSdkVersion());
        attr.setAttr("tracedebug", LogManager.buildLogInfo());
        // Only live videos reach this reporter from onVideoStatusUpdate, so only the live identity
        // branch exists.
        if (videoInfo instanceof LiveVideoInfo) {
            LiveVideoInfo liveVideoInfo = (LiveVideoInfo) videoInfo;
            attr.setAttr("ch_n", liveVideoInfo.getChannelName());
            attr.setAttr("ch_id", liveVideoInfo.getChannelId());
            attr.setAttr("type", "LIVE");
        }
        BigdataAgent.customEvent("690009", attr);
    }

    /**
     * Returns the SDK device id, with the user id appended when one is set. For example, device id
     * "abc" and user id "42" give "abc_{42}". A null video info or an empty user id returns the
     * device id alone.
     */
    private static String getUid(CNVideoInfo mVideoInfo) {
        String uid = CNPlayer.INSTANCE.getUtdid();
        if (mVideoInfo != null && mVideoInfo.getUserId() != null && !mVideoInfo.getUserId().isEmpty()) {
            uid += "_{" + mVideoInfo.getUserId() + "}";
        }
        return uid;
    }
}
