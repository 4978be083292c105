/*
 * Serializable song record with ids, titles, play and preview URLs, price and purchase flags.
 * Every String field starts as "", so getters return "" rather than null until a setter or the
 * four-argument constructor stores null. The int fields start at 0 and the booleans at false.
 * Several fields have two accessor names that read and write the same field.
 */
package com.km.kmbaselib.player;

import java.io.Serializable;

/**
 * 单曲。isBuy: "1" 已购买，"2" 未购买(只能试听 previewUrl)；isAudition: "试听" 表示可试听；
 * Java 风格的 bean：调用方既用 getter/setter，也用 Kotlin 属性的写法 (buy / isBuy、audition、wanos)。
 */
public class MusicBean implements Serializable {
    /**
     * HistoryManager uses this as the history id for every source type except 12.
     */
    private String musicId = "";
    private String musicName = "";
    private String composerName = "";
    private String duration = "";
    /**
     * When sourceType is 12, this is joined with musicId and pageid into the history id.
     */
    private String origialVideoId = "";
    /**
     * HistoryManager copies this URL into history entries, turning null into "".
     */
    private String playerURL128 = "";
    private String playerURL320 = "";
    private String previewUrl = "";
    private String previewDuration = "";
    private String pageid = "";
    private String imageUrl = "";
    private String retentionB = "";
    private String musicDesc = "";
    private String price = "";
    /**
     * Copied into history entries unchanged; 0 when never set.
     */
    private int musicType;
    /**
     * The value 12 selects the comma-joined history id in HistoryManager; 0 when never set.
     */
    private int sourceType;
    private String album_image = "";
    private String shareurl = "";
    private boolean hasCopyrightProtection;
    /**
     * Held as text. isBuy() and getBuy() read it, and setIsBuy() and setBuy() write it; all four
     * touch this one field.
     */
    private String isBuy = "";
    /**
     * isAudition() and getAudition() return the same value; setAudition() writes it.
     */
    private String isAudition = "";
    /**
     * isWanos() and getWanos() both read this; only setWanos() writes it.
     */
    private boolean isWanos;
    private String isVip = "";
    private String audioNumber = "";

    public MusicBean() {
    }

    /**
     * The other fields keep their "" or zero defaults; null arguments are stored as given.
     */
    public MusicBean(String musicId, String musicName, String musicDesc, String imageUrl) {
        this.musicId = musicId;
        this.musicName = musicName;
        this.musicDesc = musicDesc;
        this.imageUrl = imageUrl;
    }

    public String getAudioNumber() {
        return audioNumber;
    }

    public void setAudioNumber(String audioNumber) {
        this.audioNumber = audioNumber;
    }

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

    public String getRetentionB() {
        return retentionB;
    }

    public void setRetentionB(String retentionB) {
        this.retentionB = retentionB;
    }

    public String getMusicDesc() {
        return musicDesc;
    }

    public void setMusicDesc(String musicDesc) {
        this.musicDesc = musicDesc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    /**
     * Kotlin turns only Boolean is-getters into properties, so this String getter stays a method
     * call there; getBuy() supplies the buy property.
     */
    public String isBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getBuy() {
        return isBuy;
    }

    /**
     * Writes the same field as setIsBuy, so either setter can be used.
     */
    public void setBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String isAudition() {
        return isAudition;
    }

    public void setAudition(String isAudition) {
        this.isAudition = isAudition;
    }

    public boolean isWanos() {
        return isWanos;
    }

    public void setWanos(boolean isWanos) {
        this.isWanos = isWanos;
    }

    public String getAlbum_image() {
        return album_image;
    }

    public void setAlbum_image(String album_image) {
        this.album_image = album_image;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    /**
     * Named with get rather than is, so Kotlin sees it as the property hasCopyrightProtection.
     */
    public boolean getHasCopyrightProtection() {
        return hasCopyrightProtection;
    }

    public void setHasCopyrightProtection(boolean hasCopyrightProtection) {
        this.hasCopyrightProtection = hasCopyrightProtection;
    }

    /**
     * Returns the same value as isWanos(); it gives Kotlin callers a wanos property alongside
     * isWanos.
     */
    public boolean getWanos() {
        return isWanos;
    }

    /**
     * Returns the same field as isAudition(); it gives Kotlin callers an audition property.
     */
    public String getAudition() {
        return isAudition;
    }

    /** 会员曲目标记：含 "1" 时需先确认购买 */
    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }
}
