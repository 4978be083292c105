/*
 * Describes one playback option: its type, definition, bitrate class, URL and live and P2P
 * switches. The constructor requires a non-null definition for the video and VOD types. setPlayUrl
 * stores the URL together with its host and an original copy, which switchOriginalUrl restores.
 * equals treats two options as the same when title, playUrl, bandWidth and definition match.
 */
package cntv.sdk.player.bean;

import android.text.TextUtils;

import cntv.sdk.player.tool.LogUtils;
import cntv.sdk.player.tool.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class PlayMode {
    private String title;
    private String playUrl = "";
    private boolean isChecked;
    private int bandWidth;
    private Definition definition;
    /**
     * Starts at -1 until setIndex is called.
     */
    private int index = -1;
    //类型，取值见 Type
    private int mType;
    /**
     * 字幕 语言 eg:en
     */
    private String subtitleLang;
    /**
     * Defaults to BITRATE_NORMAL (0). setBitrateType can change it to BITRATE_VIP (1) or
     * BITRATE_LOGIN (2).
     */
    private int bitrateType = BitrateType.BITRATE_NORMAL;
    private boolean isLive = false;
    private boolean isUseP2P = false;
    private String hostUrl = "";
    private String originalUrl = "";

    /**
     * Only TYPE_VIDEO (3) and TYPE_VOD (4) require a definition and throw NullPointerException
     * without one. TYPE_AUDIO, TYPE_SUBTITLE or any other int may pass null.
     */
    public PlayMode(int playModeType, Definition definition) {
        this.mType = playModeType;
        if (playModeType == Type.TYPE_VIDEO || playModeType == Type.TYPE_VOD) {
            if (definition == null) {
                throw new NullPointerException("Definition null");
            }
        }

        this.definition = definition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * Writes all three URL fields together so that hostUrl and originalUrl stay in step with
     * playUrl. A null url makes requireNonNull throw, which leaves playUrl and originalUrl
     * unchanged.
     */
    public void setPlayUrl(String url) {
        this.hostUrl = StringUtils.getHost(url);
        this.playUrl = Objects.requireNonNull(url);
        this.originalUrl = url;
    }

    /**
     * Sets playUrl back to the value last passed to setPlayUrl.
     */
    public void switchOriginalUrl() {
        playUrl = originalUrl;
    }

    public boolean isUseP2P() {
        return isUseP2P;
    }

    public void setUseP2P(boolean useP2P) {
        LogUtils.i("p2p_state", "app P2P开关:" + useP2P);
        isUseP2P = useP2P;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getBandWidth() {
        return bandWidth;
    }

    public void setBandWidth(int bandWidth) {
        this.bandWidth = bandWidth;
    }

    public Definition getDefinition() {
        return definition;
    }

    public void setDefinition(Definition definition) {
        this.definition = definition;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    /**
     * Gives the host stored by setPlayUrl only when sign is true, and "" otherwise.
     */
    public String getHostUrl(boolean sign) {
        if (sign) {
            return hostUrl;
        }
        return "";
    }

    /**
     * A null definition, which audio and subtitle modes allow, counts as not automatic.
     */
    public boolean isAutoDefinition() {
        if (definition == null) {
            return false;
        }
        return definition.equals(Definition.AD);
    }

    @PlayModeType
    public int getType() {
        return mType;
    }

    public void setType(@PlayModeType int type) {
        this.mType = type;
    }

    @PlayModeBitrateType
    public int getBitrateType() {
        return bitrateType;
    }

    public void setBitrateType(@PlayModeBitrateType int bitrateType) {
        this.bitrateType = bitrateType;
    }

    public String getSubtitleLang() {
        return subtitleLang;
    }

    public void setSubtitleLang(String subtitleLang) {
        this.subtitleLang = subtitleLang;
    }

    /**
     * The same instance short-circuits to true. Otherwise only title, playUrl, bandWidth and
     * definition are compared, so modes that differ only in type, index, isChecked, bitrate type
     * or subtitle language are equal. TextUtils.equals and Objects.equals let a null field match a
     * null field.
     */
    @Override
    public boolean equals(Object obj) {
        boolean res = super.equals(obj);
        if (!res) {
            if (obj instanceof PlayMode) {
                PlayMode playMode = (PlayMode) obj;
                return TextUtils.equals(title, playMode.title) && TextUtils.equals(playUrl,
                        playMode.playUrl) &&
                        bandWidth == playMode.bandWidth && Objects.equals(definition, playMode.definition);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // Leaves out isLive, isUseP2P, hostUrl and originalUrl.
        return "PlayMode{" +
                "title='" + title + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", isChecked=" + isChecked +
                ", bandWidth=" + bandWidth +
                ", definition=" + definition +
                ", index=" + index +
                ", mType=" + mType +
                ", subtitleLang='" + subtitleLang + '\'' +
                ", bitrateType=" + bitrateType +
                '}';
    }

    /**
     * Marker for int values drawn from Type. It has no members and, with SOURCE retention, is
     * dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayModeType {
    }

    public static class Type {
        //音频
        public static final int TYPE_AUDIO = 1;
        //字幕
        public static final int TYPE_SUBTITLE = 2;
        //视频
        public static final int TYPE_VIDEO = 3;
        //VOD
        public static final int TYPE_VOD = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayModeBitrateType {
    }

    public static class BitrateType {
        //普通码率
        public static final int BITRATE_NORMAL = 0;
        //VIP码率
        public static final int BITRATE_VIP = 1;
        //登录码率
        public static final int BITRATE_LOGIN = 2;
    }
}
