package com.km.kmbaselib.player;

/**
 * 播放器里的一首曲目（单曲、音频节目、陈立专栏等）。
 * buy: "1" 已购买，"2" 未购买（试听）；audition: 试听说明文字；sourceType / musicType: 来源与类型。
 */
public class MusicBean {
    private String musicId = "";
    private String musicName = "";
    private String composerName = "";
    private String duration = "";
    private String origialVideoId = "";
    private String playerURL128 = "";
    private String playerURL320 = "";
    private String previewUrl = "";
    private String previewDuration = "";
    private String pageid = "";
    private String imageUrl = "";
    private String album_image = "";
    private String retentionB = "";
    private String shareurl = "";
    private String musicDesc = "";
    private int musicType;
    private int sourceType;
    private boolean hasCopyrightProtection;
    private boolean wanos;
    private String buy = "";
    private String audition = "";

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getComposerName() {
        return composerName;
    }

    public void setComposerName(String composerName) {
        this.composerName = composerName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOrigialVideoId() {
        return origialVideoId;
    }

    public void setOrigialVideoId(String origialVideoId) {
        this.origialVideoId = origialVideoId;
    }

    public String getPlayerURL128() {
        return playerURL128;
    }

    public void setPlayerURL128(String playerURL128) {
        this.playerURL128 = playerURL128;
    }

    public String getPlayerURL320() {
        return playerURL320;
    }

    public void setPlayerURL320(String playerURL320) {
        this.playerURL320 = playerURL320;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getPreviewDuration() {
        return previewDuration;
    }

    public void setPreviewDuration(String previewDuration) {
        this.previewDuration = previewDuration;
    }

    public String getPageid() {
        return pageid;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAlbum_image() {
        return album_image;
    }

    public void setAlbum_image(String album_image) {
        this.album_image = album_image;
    }

    public String getRetentionB() {
        return retentionB;
    }

    public void setRetentionB(String retentionB) {
        this.retentionB = retentionB;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getMusicDesc() {
        return musicDesc;
    }

    public void setMusicDesc(String musicDesc) {
        this.musicDesc = musicDesc;
    }

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean getHasCopyrightProtection() {
        return hasCopyrightProtection;
    }

    public void setHasCopyrightProtection(boolean hasCopyrightProtection) {
        this.hasCopyrightProtection = hasCopyrightProtection;
    }

    public boolean getWanos() {
        return wanos;
    }

    public void setWanos(boolean wanos) {
        this.wanos = wanos;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getAudition() {
        return audition;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }

    /** 购买状态，同 getBuy() */
    public String isBuy() {
        return buy;
    }

    /** 试听说明，同 getAudition() */
    public String isAudition() {
        return audition;
    }

    /** 是否全景声 */
    public boolean isWanos() {
        return wanos;
    }
}
