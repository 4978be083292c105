package cntv.sdk.player.Info;

import android.text.TextUtils;

import cntv.sdk.player.bean.LiveVdnInfo;
import cntv.sdk.player.bean.TimeShiftBackCopyrightVdnInfo;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.http.URLAnswer;
import cntv.sdk.player.http.URLErrorCode;
import cntv.sdk.player.http.VideoURLErrorCode;

import java.util.Map;

public class VideoErrorInfoHelper {
    /**
     * 点播 全量 vdn接口失败
     */
    public static VideoErrorInfo getVDNErrorCodeF(int type, URLAnswer urlAnswer) {
        // Result code is "V-" plus the looked-up code, and the message is taken from the looked-up
        // error unchanged.
        URLErrorCode errorCode = urlAnswer.getCode(VideoURLErrorCode.get());
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type).setStageFlag("V").setCode("V-" + errorCode.getCode()).setMessage(errorCode.getMessage());
        return videoErrorInfo;
    }

    public static VideoErrorInfo getAuthErrorCode(int type, URLAnswer urlAnswer) {
        URLErrorCode errorCode = urlAnswer.getCode(VideoURLErrorCode.get());
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        // Here the stage flag is a word rather than a letter, so codes look like "sdkAuth-"
        // followed by the looked-up code.
        videoErrorInfo.setType(type).setStageFlag("sdkAuth").setCode("sdkAuth-" + errorCode.getCode()).setMessage(errorCode.getMessage());
        return videoErrorInfo;
    }

    /**
     * 直播 vdn接口默认开关未打开
     */
    public static VideoErrorInfo getDefLiveVDNErrorCodeS(int type) {
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        // Fixed code and message with no input inspected, used when no fallback address is
        // allowed.
        videoErrorInfo.setType(type).setStageFlag("V").setCode("V-4020").setMessage("兜底开关未打开");
        return videoErrorInfo;
    }

    /**
     * 直播 vdn接口返回字段有误
     */
    public static VideoErrorInfo getLiveVDNErrorCodeS(int type, LiveVdnInfo vdnInfo) {
        String ack = vdnInfo.getAck();
        String liveUrl = vdnInfo.getHls1();
        String publics = vdnInfo.getPublics();
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);
        videoErrorInfo.setStageFlag("V");
        // Checks run in order: a play field equal to "0" wins even if hls1 is present, and this
        // code uses an underscore ("V_play0") rather than a dash.
        if (TextUtils.equals(vdnInfo.getPlay(), "0")) {
            videoErrorInfo.setCode("V_play0").setMessage(vdnInfo.getStatus() + "+" + vdnInfo.getVideoTips());
        } else if (TextUtils.isEmpty(liveUrl)) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(ack)) {
                sb.append("ack:").append(ack);
            }
            if (!TextUtils.isEmpty(liveUrl)) {
                sb.append("hls1:").append(liveUrl);
            }
            if (!TextUtils.isEmpty(publics)) {
                sb.append("public:").append(publics);
            }
            videoErrorInfo.setCode("V-4010").setMessage(sb.toString());
        } else {
            // Reached when play is not "0" and hls1 is present, so none of the checked fields
            // explains the failure.
            videoErrorInfo.setCode("V-9999").setMessage("未知错误");
        }
        return videoErrorInfo;
    }

    /**
     * 点播 vdn接口返回字段有误
     */
    public static VideoErrorInfo getVodVDNErrorCodeS(int type, VodVdnInfo vdnInfo) {
        String ack = vdnInfo.getAck();
        String status = vdnInfo.getStatus();
        String videoUrl = vdnInfo.getHleEncUrl();
        String publics = vdnInfo.getPublics();
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);
        videoErrorInfo.setStageFlag("V");
        // A null ack also lands here, because equalsIgnoreCase returns false for null, and a
        // missing status is shown as an empty string after "status:".
        if (!"yes".equalsIgnoreCase(ack)) {
            videoErrorInfo.setCode("V-4001").setMessage("status:" + (status != null ? status : ""));
        } else if (!"1".equals(status)) {
            videoErrorInfo.setCode("V-4023").setMessage("status:" + (status != null ? status : ""));
        } else if (TextUtils.isEmpty(ack) || TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(publics)) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(ack)) {
                sb.append("ack:").append(ack);
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                sb.append("hls_url:").append(videoUrl);
            }
            if (!TextUtils.isEmpty(publics)) {
                sb.append("public:").append(publics);
            }
            videoErrorInfo.setCode("V-4006").setMessage(sb.toString());
        } else {
            videoErrorInfo.setCode("V-9999").setMessage("未知错误");
        }
        // For the two status-based codes the "status:..." text is kept in extra and the message
        // becomes the server's tip when one exists. For example, with ack "yes", status "0" and
        // tip "T", the result is code V-4023, extra "status:0" and message "T".
        if (videoErrorInfo.getCode() == "V-4001" || videoErrorInfo.getCode() == "V-4023") {
            videoErrorInfo.setExtra(videoErrorInfo.getMessage());
            if (vdnInfo != null && vdnInfo.getVideoTips() != null) {
                videoErrorInfo.setMessage(vdnInfo.getVideoTips());
            }
        }
        return videoErrorInfo;
    }

    /**
     * 点播 m3u8接口失败
     */
    public static VideoErrorInfo getVodM3u8ErrorCode(int type, URLAnswer urlAnswer) {
        VideoErrorInfo videoErrorInfo = null;
        // A successful HTTP answer still yields C-4005, with the raw response body as the message
        // so the returned content can be inspected; only a failed request uses the looked-up code.
        if (urlAnswer.isSuccessful()) {
            videoErrorInfo = new VideoErrorInfo();
            videoErrorInfo.setType(type).setStageFlag("C").setCode("C-4005").setMessage(urlAnswer.getResponseString());
        } else {
            URLErrorCode errorCode = urlAnswer.getCode(VideoURLErrorCode.get());
            videoErrorInfo = new VideoErrorInfo();
            videoErrorInfo.setType(type).setStageFlag("C").setCode("C-" + errorCode.getCode()).setMessage(errorCode.getMessage());
        }
        return videoErrorInfo;
    }

    /**
     * 倒播 单集全量切换回看 请求cp授权接口失败
     */
    public static VideoErrorInfo getTimeShiftBackCopyrightErrorCodeF(int type, URLAnswer urlAnswer) {
        URLErrorCode errorCode = urlAnswer.getCode(VideoURLErrorCode.get());
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type).setStageFlag("M").setCode("M-" + errorCode.getCode()).setMessage(errorCode.getMessage());
        return videoErrorInfo;
    }

    /**
     * 倒播 单集全量切换回看 请求cp授权接口返回字段有误
     */
    public static VideoErrorInfo getTimeShiftCopyrightErrorCodeS(int type, TimeShiftBackCopyrightVdnInfo vodback) {
        // Identical in output to getBackCopyrightErrorCodeS below: M-9999, with a message that
        // says either that ack is empty or what its value was.
        String ack = vodback.getAck();
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type).setStageFlag("M").setCode("M-9999").setMessage(TextUtils.isEmpty(ack) ? "ack值为空" : "ack=" + ack);
        return videoErrorInfo;
    }

    /**
     * 倒播 单集全量切换回看 请求cp授权接口返回字段有误
     */
    public static VideoErrorInfo getBackCopyrightErrorCodeS(int type, TimeShiftBackCopyrightVdnInfo vodback) {
        String ack = vodback.getAck();
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type).setStageFlag("M").setCode("M-9999").setMessage(TextUtils.isEmpty(ack) ? "ack值为空" : "ack=" + ack);
        return videoErrorInfo;
    }

    /**
     * 倒播 单集切换回看，全量接口返回hls4为空
     */
    public static VideoErrorInfo getTimeShiftBackNoHls4ErrorCode(int type) {
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);
        // Fixed code with an empty message; the type is the only input used.
        videoErrorInfo.setStageFlag("V").setCode("V-4008").setMessage("");
        return videoErrorInfo;
    }

    public static VideoErrorInfo getLiveAudioNoHls6ErrorCode(int type) {
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);
        videoErrorInfo.setStageFlag("V").setCode("V-4009").setMessage("");
        return videoErrorInfo;
    }

    public static VideoErrorInfo getP2PErrorCode(int type, int what, int extra) {
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);
        // Both integers are made positive, so what=-38 and extra=-5 give "P-38-5". The signs are
        // lost, and Math.abs(Integer.MIN_VALUE) stays negative, which gives a double dash.
        videoErrorInfo.setStageFlag("P").setCode("P-" + Math.abs(what) + "-" + Math.abs(extra)).setMessage("");
        return videoErrorInfo;
    }

    public static VideoErrorInfo getDrmErrorCode(int type, int what, int extra) {
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);
        // Builds the same shape as the P2P code but with stage D, and with an empty message as
        // well.
        videoErrorInfo.setStageFlag("D").setCode("D-" + Math.abs(what) + "-" + Math.abs(extra)).setMessage("");
        return videoErrorInfo;
    }

    /**
     * 播放器内核错误
     */
    public static VideoErrorInfo getPlayerErrorCode(int type, int what, int extra, String message, Map<String,String> map) {
        final VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);
        // With a null map, the result's map stays null rather than becoming empty.
        if(map!=null){
            videoErrorInfo.setMap(map);
        }
        // extra is checked before what, so a matching HTTP or stream value gives a C code even
        // when what falls in the DRM range; 404 and stream-not-found get different codes, C-4042
        // and C-4041.
        switch (extra) {
            case -808465656: // HTTP 400
                videoErrorInfo.setStageFlag("C").setCode("C-400").setMessage("服务器400 what:" + what + "extra:" + extra);
                break;
            case -825242872: // HTTP 401
                videoErrorInfo.setStageFlag("C").setCode("C-401").setMessage("服务器401 what:" + what + "extra:" + extra);
                break;
            case -858797304: // HTTP 403
                videoErrorInfo.setStageFlag("C").setCode("C-403").setMessage("服务器403 what:" + what + "extra:" + extra);
                break;
            case -875574520: // HTTP 404
                videoErrorInfo.setStageFlag("C").setCode("C-4042").setMessage("服务器404 what:" + what + "extra:" + extra);
                break;
            case -1482175736: // other HTTP 4xx
                videoErrorInfo.setStageFlag("C").setCode("C-499").setMessage("服务器返回4xx其它错误 what:" + what + "extra:" + extra);
                break;
            case -1482175992: // other HTTP 5xx
                videoErrorInfo.setStageFlag("C").setCode("C-599").setMessage("服务器返回5xx其它错误 what:" + what + "extra:" + extra);
                break;
            case -1381258232: // stream not found
                videoErrorInfo.setStageFlag("C").setCode("C-4041").setMessage("视频流没找到 what:" + what + "extra:" + extra);
                break;
            default:
                // what in [2010, 2030] are DRM errors
                if (what <= 2030 && what >= 2010) {
                    videoErrorInfo.setStageFlag("D").setCode("D-" + Math.abs(what) + "-" + Math.abs(extra)).setMessage("drm错误 what:" + what + "extra:" + extra);
                } else {
                    String errorCode = "K-" + Math.abs(what) + "-" + Math.abs(extra);
                    // For what 6000 the caller's message is used as is and may be null; every
                    // other core error builds its message from the two integers. For example,
                    // what=1 and extra=-110 give "K-1-110" with message "what:1-extra:-110".
                    if(what == 6000)
                    {
                        videoErrorInfo.setStageFlag("K").setCode(errorCode).setMessage(message);
                    }
                    else {
                        videoErrorInfo.setStageFlag("K").setCode(errorCode).setMessage("what:" + what+ "-" + "extra:"+extra);
                    }
            }
            break;
        }

        return videoErrorInfo;
    }

    public static VideoErrorInfo getAuthErrorInfo(int type, String errorCode, String desc) {
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        videoErrorInfo.setType(type);

        // Unlike the URLAnswer-based auth method, the caller's code is stored unchanged with no
        // stage prefix added.
        return videoErrorInfo.setCode(errorCode).setMessage(desc).setStageFlag("sdkAuth");
    }
    /**
     * VDN鉴权，播放token，拉流链接，点播链接，直播链接
     * 校验参数失败
     */
    public static VideoErrorInfo getCheckParamErrorCode(String paramName)
    {
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        // Type is never set here, so it keeps the int default 0; the message is the name of the
        // parameter that failed its check.
        videoErrorInfo.setStageFlag("V").setCode("V-4011").setMessage(paramName);
        return videoErrorInfo;
    }
    /**
     * 播放鉴权接口失败
     */
    public static VideoErrorInfo getPlayAuthErrorInfo(int type, URLAnswer urlAnswer) {
        URLErrorCode errorCode = urlAnswer.getCode(VideoURLErrorCode.get());
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        // No dash is placed between the prefix and the looked-up code, so a code of 500 becomes
        // "M-playAuth500".
        videoErrorInfo.setType(type).setStageFlag("M-playAuth").setCode("M-playAuth" + errorCode.getCode()).setMessage(errorCode.getMessage());
        return videoErrorInfo;
    }


    public static VideoErrorInfo getHttpErrorInfo(int type, URLAnswer urlAnswer) {
        URLErrorCode errorCode = urlAnswer.getCode(VideoURLErrorCode.get());
        VideoErrorInfo videoErrorInfo = new VideoErrorInfo();
        // Neither a stage flag nor a prefix is set: stageFlag stays null and the code is the
        // looked-up code alone.
        videoErrorInfo.setType(type).setCode(errorCode.getCode()).setMessage(errorCode.getMessage());
        return videoErrorInfo;
    }



}
