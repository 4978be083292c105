/*
 * Base parameter holder shared by the live and on-demand parameter classes. It carries a
 * definitions map and the current definition, user and media ids, crumbs, a video profile type
 * that defaults to VDN, login and VIP bitrate lists, and several boolean flags. The getters for
 * the definitions map and bitrate lists return a fresh empty collection when nothing is set, so
 * callers need no null check, but anything written into that temporary collection is lost.
 */
package cntv.sdk.player.param;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.bean.BitrateBean;
import cntv.sdk.player.bean.Definition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 直播点播参数
 */
public class Param {
    protected ArrayMap<Definition, BitrateBean> mDefinitions;
    protected Definition mDefinition;
    // 是否为本地视频
    private boolean isLocalVideo;
    //crumbs
    private String crumbs = "";
    //用户ID
    private String userId = "";
    //节目id
    private String mediaId = "";
    //视频类型
    private String videoProfileType = "VDN";
    //是否是播放器主流全局地址
    private boolean isPlayerUrl = false;

    private List<String> loginBitrate;
    private List<String> vipBitrate;

    private boolean mIsCloseConviva = false;
    private boolean isUseP2P = false;

    public String getCrumbs() {
        return crumbs;
    }

    public void setCrumbs(String crumbs) {
        // Null is stored as an empty string, so getCrumbs never returns null; setUserId keeps the
        // same rule.
        this.crumbs = crumbs == null ? "" : crumbs;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public ArrayMap<Definition, BitrateBean> getDefinitions() {
        return mDefinitions == null ? new ArrayMap<>() : mDefinitions;
    }

    public void setDefinitions(ArrayMap<Definition, BitrateBean> definitions) {
        this.mDefinitions = definitions;
    }

    public Definition getDefinition() {
        return mDefinition;
    }

    public void setDefinition(Definition definition) {
        this.mDefinition = definition;
    }

    public String getVideoProfileType() {
        return videoProfileType;
    }

    public void setVideoProfileType(String videoProfileType) {
        this.videoProfileType = videoProfileType;
    }

    public List<String> getLoginBitrate() {
        return loginBitrate == null ? new ArrayList<>() : loginBitrate;
    }

    /**
     * Splits a pipe-separated string, e.g. "720|1080" gives ["720", "1080"]. Null or empty input
     * keeps the previous list. The stored list is a fixed-size Arrays.asList view, so adding to it
     * throws.
     */
    public void setLoginBitrate(String loginBitrate) {
        if (!TextUtils.isEmpty(loginBitrate))
            this.loginBitrate = Arrays.asList(loginBitrate.split("\\|"));
    }

    public List<String> getVipBitrate() {
        return vipBitrate == null ? new ArrayList<>() : vipBitrate;
    }

    /**
     * Parses its input exactly as setLoginBitrate does and has the same fixed-size result.
     */
    public void setVipBitrate(String vipBitrate) {
        if (!TextUtils.isEmpty(vipBitrate))
            this.vipBitrate = Arrays.asList(vipBitrate.split("\\|"));
    }

    public boolean isUseP2P() {
        return isUseP2P;
    }

    public void setUseP2P(boolean useP2P) {
        this.isUseP2P = useP2P;
    }

    public boolean isPlayerUrl() {
        return isPlayerUrl;
    }

    public void setPlayerUrl(boolean playerUrl) {
        this.isPlayerUrl = playerUrl;
    }

    @Override
    public String toString() {
        return "Param{" +
                "crumbs='" + crumbs + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isCloseConviva() {
        return mIsCloseConviva;
    }

    public void setCloseConviva(boolean isCloseConviva) {
        this.mIsCloseConviva = isCloseConviva;
    }

    public boolean isLocalVideo() {
        return isLocalVideo;
    }

    public void setLocalVideo(boolean localVideo) {
        isLocalVideo = localVideo;
    }
}
