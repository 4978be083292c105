/*
 * Holds everything the player needs to play one on-demand video: the request parameters given at
 * construction and, once fetched, the VDN response info plus an error record for each stage. Most
 * getters delegate to one of these two objects and return "", false or 0 when that object is
 * absent. checkParam validates the request before playback; for a URL-mode request it also loads
 * the play modes as a side effect. setVodVdnInfo copies the DRM priority, kernel type and music
 * flag into the response object, and getVodHlsUrl then builds the stream URL from it, swapping in
 * a player host unless DRM priority is on.
 */
package cntv.sdk.player.Info;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import cntv.sdk.player.bean.PlayMode;
import cntv.sdk.player.bean.VodVdnInfo;
import cntv.sdk.player.bean.VodVideo;
import cntv.sdk.player.param.VodParam;
import cntv.sdk.player.param.VodUrlParam;

public class VodVideoInfo extends CNVideoInfo {

    private VodParam param;
    private VideoErrorInfo vidAuthErrorInfo;
    private VodVdnInfo vodVdnInfo;
    private String vodVdnCallUrl;
    private VideoErrorInfo vidStsErrorinfo;
    private VideoErrorInfo vodVdnErrorInfo;
    private VideoErrorInfo vodM3u8ErrorInfo;
    /**
     * Arbitrary caller-attached object; nothing in this class reads it beyond the getter.
     */
    private Object mObject;//任意传参的对象

    public VodVideoInfo(VodParam param) {
        // Tags the base info as VOD so shared player code can tell it from other stream kinds.
        super(Const.VOD, param);
        this.param = param;
    }

    /**
     * These getters return the fallback only when param is null; otherwise they return whatever
     * param returns, which may itself be null.
     */
    public String getClientId() {
        return null == param ? "" : param.getClientId();
    }

    public String getTitle() {
        return null == param ? "" : param.getTitle();
    }

    public String getVodId() {
        return null == param ? "" : param.getVodId();
    }

    public String getPtime() {
        return null == param ? "" : param.getPtime();
    }

    public String getPre() {
        return null == param ? "" : param.getPre();
    }

    public String getBis() {
        return null == param ? "" : param.getBis();
    }

    public boolean isMusic() {
        return null == param ? false : param.isMusic();
    }

    public String getChannel() {
        return null == param ? "" : param.getChannel();
    }

    public String getVsetId() {
        return null == param ? "" : param.getVsetId();
    }

    public String getVsetTitle() {
        return null == param ? "" : param.getVsetTitle();
    }

    public String getEm() {
        return null == param ? "" : param.getEm();
    }

    public String getFirstClassify() {
        return null == param ? "" : param.getFirstClassify();
    }

    public String getSecondClassify() {
        return null == param ? "" : param.getSecondClassify();
    }

    public String getThirdClassify() {
        return null == param ? "" : param.getThirdClassify();
    }

    public String getVToken() {
        return null == param ? "" : param.getVToken();
    }

    public int getVTokenPos() {
        return null == param ? 0 : param.getVTokenPos();
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }

    /**
     * Unlike the getters, this dereferences param directly, so param must be non-null here.
     */
    @Override
    public boolean checkParam() {
        boolean isValided = false;
        // A player-URL request is treated as a VodUrlParam, so isPlayerUrl() being true implies
        // that subtype; it is valid only if the inherited play-mode selection yields a mode with a
        // non-empty URL and the title is set.
        if (param.isPlayerUrl()) {
            VodUrlParam vodUrlParam = (VodUrlParam) param;
            List<PlayMode> playModes = vodUrlParam.getPlayModeList();
            this.setPlayModeList(playModes);
            PlayMode playMode = this.getPlayMode();
            if (playMode != null) {
                String playUrl = playMode.getPlayUrl();
                return (!TextUtils.isEmpty(this.getTitle())
                        && !TextUtils.isEmpty(playUrl));
            }
        } else {
            // An id-based request needs both a title and a vod id.
            isValided = (!TextUtils.isEmpty(this.getTitle())
                    && !TextUtils.isEmpty(this.getVodId()));
        }
        return isValided;
    }

    public boolean isPreViewVideo() {
        // A video counts as a preview only when all three of pre, ptime and bis are non-empty.
        return !TextUtils.isEmpty(getPre()) && !TextUtils.isEmpty(getPtime()) && !TextUtils.isEmpty(getBis());
    }

    /**
     * Falls back to "0" when the response, its video or its total length is missing or empty.
     */
    public String getVdnDuration() {
        if (vodVdnInfo != null) {
            VodVideo vodVideo = vodVdnInfo.getVideo();
            if (vodVideo != null) {
                String totalLength = vodVideo.getTotalLength();
                if (!TextUtils.isEmpty(totalLength))
                    return totalLength;
            }
        }
        return "0";
    }

    public VideoErrorInfo getVidAuthErrorInfo() {
        return vidAuthErrorInfo;
    }

    public void setVidAuthErrorInfo(VideoErrorInfo vidAuthErrorInfo) {
        this.vidAuthErrorInfo = vidAuthErrorInfo;
    }

    public VideoErrorInfo getVidStsErrorinfo() {
        return vidStsErrorinfo;
    }

    public void setVidStsErrorinfo(VideoErrorInfo vidStsErrorinfo) {
        this.vidStsErrorinfo = vidStsErrorinfo;
    }


    public String getHlsUrlCdn() {
        try {
            String cdn = getVodHlsUrl();
            String[] results = cdn.split("/", 4);
            return results[0] + "//" + results[2];
        } catch (Exception e) {
            return "";
        }
    }

    public String getVodHlsUrl() {
        String vodM3u8Url = "";
        if (vodVdnInfo != null) {
            String playerHostUrl = getPlayerHostUrl();
            vodM3u8Url = vodVdnInfo.getHleEncUrl();
            if (!TextUtils.isEmpty(playerHostUrl)) {
                Uri uri = Uri.parse(vodM3u8Url);
                String host = uri.getHost();
                vodM3u8Url = vodM3u8Url.replace(host, playerHostUrl);
            }
        }
        return vodM3u8Url;
    }

    public String getPlayerHostUrl() {
        String hostUrl = "";
        // With DRM HLS priority on, no override host is returned, so DRM streams keep the host the
        // response gave.
        if (param != null && !isVodDrmHlsPriority()) {
            hostUrl = param.getPlayerHostUrl();
        }
        return hostUrl;
    }

    public String getClientSid() {
        String client_sid = "";
        if (vodVdnInfo != null)
            client_sid = vodVdnInfo.getClient_sid();
        return client_sid;
    }

    public String urlAddContentId(String url) {
        String result = url;
        if (vodVdnInfo != null)
            result = vodVdnInfo.urlAddContentId(url);
        return result;
    }

    public boolean isVodDrmHlsPriority() {
        if (param != null)
            return param.isVodDrmHlsPriority();
        return false;
    }

    public String getVodDefaultStream() {
        String default_stream = "";
        if (vodVdnInfo != null)
            default_stream = vodVdnInfo.getDefault_stream();
        return default_stream;
    }

    @Override
    public boolean isHasVideoCopyright() {
        boolean isVideo = false;
        if (vodVdnInfo != null)
            isVideo = vodVdnInfo.isVideo();
        return isVideo;
    }

    @Override
    public boolean isHasAudioCopyright() {
        boolean isAudio = false;
        if (vodVdnInfo != null)
            isAudio = vodVdnInfo.isAudio();
        return isAudio;
    }

    @Override
    public boolean isDrm() {
        // Once response info is set, its flag wins; setVodVdnInfo seeds that flag from param, so
        // before then the request's flag is used.
        if (vodVdnInfo != null)
            return vodVdnInfo.isVodDrmHlsPriority();
        if (param != null)
            return param.isVodDrmHlsPriority();
        return false;
    }

    @Override
    public boolean isFreeVideo() {
        if (param != null)
            return param.isFreeVideo();
        return false;
    }

    @Override
    public String getVideoNoCopyright() {
        String videoTips = "";
        if (vodVdnInfo != null)
            videoTips = vodVdnInfo.getVideoTips();
        return videoTips;
    }

    @Override
    public String getAudioNoCopyrigth() {
        String audioTips = "";
        if (vodVdnInfo != null)
            audioTips = vodVdnInfo.getAudioTips();
        return audioTips;
    }

    public String getVodVdnChannel() {
        String channel = "";
        if (vodVdnInfo != null)
            channel = vodVdnInfo.getPlay_channel();
        return channel;
    }

    public VodVdnInfo getVodVdnInfo() {
        return vodVdnInfo;
    }

    public void setVodVdnInfo(VodVdnInfo vodVdnInfo) {
        this.vodVdnInfo = vodVdnInfo;
        // Mutates the passed response object so its later URL building sees the request's DRM,
        // kernel and music settings; DRM priority defaults to false when param is null.
        if (vodVdnInfo != null) {
            boolean isDrm = false;
            if (param != null)
                isDrm = param.isVodDrmHlsPriority();
            vodVdnInfo.setVodDrmHlsPriority(isDrm);
            vodVdnInfo.setKernelType(isKernelType());
            vodVdnInfo.setMusic(param.isMusic());
        }
    }

    public String getVodVdnCallUrl() {
        return vodVdnCallUrl;
    }

    public void setVodVdnCallUrl(String callUrl) {
        vodVdnCallUrl = callUrl;
        // Also forwards the URL to the base class so both keep the same VDN call address.
        setVdnUrl(callUrl);
    }

    public VideoErrorInfo getVodVdnErrorInfo() {
        return vodVdnErrorInfo;
    }

    public void setVodVdnErrorInfo(VideoErrorInfo vodVdnErrorInfo) {
        this.vodVdnErrorInfo = vodVdnErrorInfo;
    }


    public VideoErrorInfo getVodM3u8ErrorInfo() {
        return vodM3u8ErrorInfo;
    }

    public void setVodM3u8ErrorInfo(VideoErrorInfo vodM3u8ErrorInfo) {
        this.vodM3u8ErrorInfo = vodM3u8ErrorInfo;
    }
}
