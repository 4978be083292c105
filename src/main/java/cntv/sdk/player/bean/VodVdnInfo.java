package cntv.sdk.player.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * vod点播Vdn
 */

public class VodVdnInfo {

    /**
     * client_sid :
     * ack :
     * lc :
     * public : false
     * hls_cdn_info : {}
     * hls_url :
     * status :
     */


    private Location lc;
    private String client_sid;
    private String ack;
    @SerializedName("public")
    private String publics;
    private String video_protect;
    private String audio_protect;
    private HlsCdnInfo hls_cdn_info;
    private String hls_url;
    private String stime;
    private String auth;
    private String default_stream;
    private String status = "";
    private String play_channel = "";
    private boolean isMusic;
    private ListenTvBean manifest;
    /**
     * Starts true. getHleEncUrl turns it off when the manifest lacks the chosen encrypted URL, and
     * from then on urlAddContentId stops appending.
     */
    private boolean isVodDrmHlsPriority = true;
    private boolean isKernelType;

    public String getClient_sid() {
        return client_sid;
    }

    public void setClient_sid(String client_sid) {
        this.client_sid = client_sid;
    }

    public String getAck() {
        return ack;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }

    public String getVideo_protect() {
        return video_protect;
    }

    public void setVideo_protect(String video_protect) {
        this.video_protect = video_protect;
    }

    public String getAudio_protect() {
        return audio_protect;
    }

    public void setAudio_protect(String audio_protect) {
        this.audio_protect = audio_protect;
    }

    public Location getLc() {
        return lc;
    }

    public void setLc(Location lc) {
        this.lc = lc;
    }

    public String getPublics() {
        return publics;
    }

    public void setPublics(String publics) {
        this.publics = publics;
    }

    public HlsCdnInfo getHls_cdn_info() {
        return hls_cdn_info;
    }

    public void setHls_cdn_info(HlsCdnInfo hls_cdn_info) {
        this.hls_cdn_info = hls_cdn_info;
    }

    public String getHls_url() {
        return hls_url;
    }


    /**
     * Has a side effect: when the chosen manifest URL is empty, it clears the priority flag. Later
     * calls then return hls_url directly until setVodDrmHlsPriority(true) is called, even if the
     * manifest gains a URL. Example: a manifest with an empty hls_enc_url yields hls_url, and the
     * flag is now false.
     */
    public String getHleEncUrl() {
        if(manifest != null && isVodDrmHlsPriority()){
            String url = null;
            if(isKernelType){
                url = manifest.getHls_enc2_url();

            }else{
                url = manifest.getHls_enc_url();
            }
            if(!TextUtils.isEmpty(url)){
                return url;
            }else{
                setVodDrmHlsPriority(false);
            }
        }
        return hls_url;
    }


    private String contentId;

    /**
     * Parses only while a manifest exists and no non-empty id is cached, and returns "" instead of
     * null. It reaches the URL through getHleEncUrl, so it can clear the priority flag as well. A
     * URL without a contentid parameter leaves the result as "".
     */
    public String getContentId() {
        if(manifest != null && TextUtils.isEmpty(contentId)){
            String url = getHleEncUrl();
            if(!TextUtils.isEmpty(url)){
                Uri uri = Uri.parse(url);
                contentId = uri.getQueryParameter("contentid");
            }
        }
        if(contentId == null){
            contentId = "";
        }
        return contentId;
    }
    /**
     * Appends "contentid=<id>" only when three things hold: an id exists, the URL does not already
     * contain "contentid", and DRM priority is still on. getContentId runs first and may switch
     * the priority off before the check. "?" is added when the URL has none; "&" is added when it
     * does and does not already end with "&". Example: "a.m3u8?x=1" with id "c9" becomes
     * "a.m3u8?x=1&contentid=c9".
     */
    public String urlAddContentId(String url){
        StringBuilder cachedStringBuilder = new StringBuilder();
        String contentId = getContentId();
        if(!TextUtils.isEmpty(contentId) &&
                !url.contains("contentid") &&
                isVodDrmHlsPriority){
            cachedStringBuilder.append(url);
            if(!url.contains("?")){
                cachedStringBuilder.append("?");
            }else{
                if(!url.endsWith("&")){
                    cachedStringBuilder.append("&");
                }
            }
            cachedStringBuilder.append("contentid").append("=").append(contentId);
            url = cachedStringBuilder.toString();
        }
        return url;
    }

    public void setHls_url(String hls_url) {
        this.hls_url = hls_url;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getDefault_stream() {
        return default_stream;
    }

    public void setDefault_stream(String default_stream) {
        this.default_stream = default_stream;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPlay_channel() {
        return play_channel;
    }

    public void setPlay_channel(String play_channel) {
        this.play_channel = play_channel;
    }

    public ListenTvBean getManifest() {
        return manifest;
    }

    public void setManifest(ListenTvBean manifest) {
        this.manifest = manifest;
    }

    public boolean isVodDrmHlsPriority() {
        return isVodDrmHlsPriority;
    }

    public void setVodDrmHlsPriority(boolean android) {
        isVodDrmHlsPriority = android;
    }

    public boolean isKernelType() {
        return isKernelType;
    }

    public void setKernelType(boolean kernelType) {
        isKernelType = kernelType;
    }

    /**
     * These tips and flags have no logic of their own. They hold whatever setmCopyrightBean or the
     * setters below last stored.
     */
    private String mVideoTips;
    private String mAudioTips;
    private VodVideo video;
    private boolean isVideo;
    private boolean isAudio;

    private boolean isAckStatusError;
    private boolean isAckError;



    public String getVideoTips(){
        return mVideoTips;
    }
    public String getAudioTips(){

        return mAudioTips;
    }

    public VodVideo getVideo() {
        return video;
    }

    public void setVideo(VodVideo video) {
        this.video = video;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public boolean isAckStatusError() {
        return isAckStatusError;
    }

    public boolean isAckError() {
        return isAckError;
    }


    /**
     * Copies tips and flags from the bean, but does not keep the bean itself. A null argument
     * leaves everything unchanged.
     */
    public void setmCopyrightBean(CopyrightBean mCopyrightBean) {
        if(mCopyrightBean!=null){
            this.mVideoTips = mCopyrightBean.getmTips();
            this.mAudioTips = mCopyrightBean.getmAudioTips();
            this.isAudio = mCopyrightBean.isAudio();
            this.isVideo = mCopyrightBean.isVideo();
            this.isAckStatusError = mCopyrightBean.isAckStatusError();
            this.isAckError = mCopyrightBean.isAckError();
        }
    }

    public void setVideoTips(String mVideoTips) {
        this.mVideoTips = mVideoTips;
    }

    public void setAudioTips(String mAudioTips) {
        this.mAudioTips = mAudioTips;
    }

    /**
     * Overloads setVideo(VodVideo): that one stores the video info object, while this one sets
     * only the playable flag.
     */
    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public void setAckStatusError(boolean ackStatusError) {
        isAckStatusError = ackStatusError;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public void setMusic(boolean music) {
        isMusic = music;
    }

}
