/*
 * Serializable channel settings for live playback: flags held as "1"/"0" strings, a pipe-separated
 * list of playable bitrates, bitrate lists for login, VIP and DLNA users, and two priority fields.
 * getPriority, isBitrateContainsPriority, getDrm and the is-methods turn these strings into the
 * values playback code uses. A forced priority wins over the default one, and an empty drm counts
 * as "1".
 */
package cntv.sdk.player.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 直播的频道EPG信息.
 */

public class LSChannelInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channel;
    private String lb;//1:支持直播反查, 0:不支持直播反查
    private String video_type;
    private String bitrate;//可播放的码率，支持sdk模式和默认清晰度选择强制使用清晰度模式
    private String Priority;//默认码率
    private String audio;//是否有音频信号，0：没有，1：有
    /**
     * Defaults to "1", and getDrm also reports "1" for null or empty, so DRM is skipped only for
     * an explicit value other than "1".
     */
    private String drm = "1";//1是需要调用DRM，0是不需要调用DRM
    //新增三个字段用于登陆与非登陆，以及DLNA进行不同的码率模式添加：
    private String login_bitrate;//登陆用户
    private String vip_bitrate;//VIP用户
    private String dlna_bitrate;//DLNA用户

    private String vb;//返回码率(wifi用户)
    /**
     * These are boxed Booleans, so null means the value is absent, which differs from false.
     */
    private Boolean p2p;//返回码率是否支持p2p（wifi用户）
    private Boolean pcdn;//返回码率是否支持pcdn（wifi用户）

    // -----------------------强制使用清晰度数据模式-----------------------
    private String priority;//默认清晰度
    public String getDlna_bitrate() {
        return dlna_bitrate;
    }

    public void setDlna_bitrate(String dlna_bitrate) {
        this.dlna_bitrate = dlna_bitrate;
    }
    public String getVb() {
        return vb;
    }

    public void setVb(String vb) {
        this.vb = vb;
    }

    public Boolean getP2p() {
        return p2p;
    }

    public void setP2p(Boolean p2p) {
        this.p2p = p2p;
    }

    public Boolean getPcdn() {
        return pcdn;
    }

    public void setPcdn(Boolean pcdn) {
        this.pcdn = pcdn;
    }

    public String getLogin_bitrate() {
        return login_bitrate;
    }

    public void setLogin_bitrate(String login_bitrate) {
        this.login_bitrate = login_bitrate;
    }


    public String getVip_bitrate() {
        return vip_bitrate;
    }

    public void setVip_bitrate(String vip_bitrate) {
        this.vip_bitrate = vip_bitrate;
    }


    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }


    /**
     * 默认进去的清晰度
     * @return 强制清晰度不为空时返回强制清晰度，否则返回默认码率
     */
    public String getPriority() {
        // This copies the forced value into Priority.
        if (!TextUtils.isEmpty(priority)) {
            Priority = priority;
        }
        // Returns null when neither field holds a value.
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getDrm() {
        return TextUtils.isEmpty(drm)?"1":drm;
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }


    public boolean isAllowLiveBack() {
        // Only the exact string "1" enables live back; null, "0" or any other text gives false.
        return TextUtils.equals("1", lb);
    }

    public boolean isHasAudio() {
        return TextUtils.equals("1", audio);
    }
    public boolean isNeedDrm(){
        // True only when getDrm reports "1", so an empty value counts as needing DRM.
        return TextUtils.equals("1", getDrm());
    }

    public String[] getBitrateArray() {
        if (!TextUtils.isEmpty(bitrate)) {
            // The pipe is escaped because split takes a regex. "450|850|1200" gives three entries,
            // and trailing empty entries are dropped, so "450|850|" gives two.
            return bitrate.split("\\|");
        }
        return null;
    }

    public boolean isBitrateContainsPriority() {
        // Compares the effective priority with each entry from getBitrateArray.
        String p = !TextUtils.isEmpty(priority) ? priority : Priority;
        String[] arr = getBitrateArray();
        // Unlike getPriority, this reads priority without copying it into Priority. With bitrate
        // "450|850|1200" and Priority "850" the result is true; with no bitrate or no priority it
        // is false.
        if (arr == null || p == null) {
            return false;
        }
        for (String b : arr) {
            if (TextUtils.equals(b, p)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Prints only the first seven fields; the user-specific bitrates, vb, p2p, pcdn and the forced
     * priority are left out.
     */
    @Override
    public String toString() {
        return "LSChannelInfo{" +
                "channel='" + channel + '\'' +
                ", lb='" + lb + '\'' +
                ", video_type='" + video_type + '\'' +
                ", bitrate='" + bitrate + '\'' +
                ", Priority='" + Priority + '\'' +
                ", audio='" + audio + '\'' +
                ", drm='" + drm + '\'' +
                '}';
    }
}
