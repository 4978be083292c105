/*
 * Holds on-demand playback parameters on top of Param: video id and title, column and album ids
 * with the album title, three classification levels, an em value, a token with its position, a
 * client id, and pre, ptime, bis and player-host strings. By default DRM HLS priority is on and a
 * video counts as free. bis starts as "1", the other strings added after the token start empty,
 * and the earlier ones start null. Most accessors are plain pairs. Only getVodId and getTitle turn
 * null into an empty string, and only setPlayerHostUrl rejects null.
 */
package cntv.sdk.player.param;

/**
 * 点播参数
 */
public class VodParam extends Param{

    //视频ID
    private String vodId;
    //视频标题
    private String title;
    //栏目ID
    private String channel;
    //专辑ID
    private String vsetId;
    //专辑Title
    private String vsetTitle;

    private String em;

    private String firstClassify;

    private String secondClassify;

    private String thirdClassify;

    //是否是音频视频
    private boolean isMusic;

    //播放的时候是否是drm优先级
    private boolean isVodDrmHlsPriority = true;

    //是否是免费视频
    private boolean isFreeVideo = true;//默认为免费视频

    private String vToken;

    private int vTokenPos;

    /**
     * Starts empty, but setClientId stores null as given, so getClientId can return null.
     */
    private String clientId = "";

    private String pre = "";
    private String ptime = "";
    /**
     * The only string field here with a non-empty default.
     */
    private String bis = "1";
    /**
     * Starts empty and setPlayerHostUrl skips null, so getPlayerHostUrl never returns null.
     */
    private String playerHostUrl = "";

    /**
     * Returns an empty string for an unset id; apart from getTitle, the other getters for fields
     * that start null return them unchanged.
     */
    public String getVodId() {
        return vodId == null ? "" : vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVToken() {
        return vToken;
    }

    public void setVToken(String VToken) {
        this.vToken = VToken;
    }

    /**
     * Returns 0 until setVTokenPos is called.
     */
    public int getVTokenPos() {
        return vTokenPos;
    }

    public void setVTokenPos(int vTokenPos) {
        this.vTokenPos = vTokenPos;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVsetId() {
        return vsetId;
    }

    public void setVsetId(String vsetId) {
        this.vsetId = vsetId;
    }

    public String getVsetTitle() {
        return vsetTitle;
    }

    public void setVsetTitle(String vsetTitle) {
        this.vsetTitle = vsetTitle;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public String getFirstClassify() {
        return firstClassify;
    }

    public void setFirstClassify(String firstClassify) {
        this.firstClassify = firstClassify;
    }

    public String getSecondClassify() {
        return secondClassify;
    }

    public void setSecondClassify(String secondClassify) {
        this.secondClassify = secondClassify;
    }

    public String getThirdClassify() {
        return thirdClassify;
    }

    public void setThirdClassify(String thirdClassify) {
        this.thirdClassify = thirdClassify;
    }

    public boolean isVodDrmHlsPriority() {
        return isVodDrmHlsPriority;
    }

    public boolean isFreeVideo() {
        return isFreeVideo;
    }

    public void setFreeVideo(boolean freeVideo) {
        isFreeVideo = freeVideo;
    }

    public String getPlayerHostUrl() {
        return playerHostUrl;
    }

    /**
     * A null argument leaves the previous value in place rather than clearing it.
     */
    public void setPlayerHostUrl(String playerHostUrl) {
        if (playerHostUrl != null)
            this.playerHostUrl = playerHostUrl;
    }

    public void setVodDrmHlsPriority(boolean vodDrmHlsPriority) {
        isVodDrmHlsPriority = vodDrmHlsPriority;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public String getPtime() {
        return ptime;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public String getBis() {
        return bis;
    }

    public void setBis(String bis) {
        this.bis = bis;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public void setMusic(boolean music) {
        isMusic = music;
    }

    /**
     * Leaves out the token, client id, flags and the pre, ptime, bis and host fields, then appends
     * Param's crumbs and userId.
     */
    @Override
    public String toString() {
        return "VodParam{" +
                "vodId='" + vodId + '\'' +
                ", title='" + title + '\'' +
                ", channel='" + channel + '\'' +
                ", vsetId='" + vsetId + '\'' +
                ", vsetTitle='" + vsetTitle + '\'' +
                ", em='" + em + '\'' +
                ", firstClassify='" + firstClassify + '\'' +
                ", secondClassify='" + secondClassify + '\'' +
                ", thirdClassify='" + thirdClassify + '\'' +
                '}'+ super.toString();
    }
}
