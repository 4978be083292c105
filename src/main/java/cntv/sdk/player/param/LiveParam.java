/*
 * Holds live-playback parameters on top of Param: channel id and name, the selected definition
 * name, DRM and audio flags, a token with its position, and user-level and CDN bitrate maps
 * exposed through ILiveStrategyParam. getAdBitrateRange does not use this object's bitrate maps.
 * It reads the global live strategy from LiveChannelConfigNew each time it is called, so its
 * result follows that shared strategy.
 */
package cntv.sdk.player.param;

import android.text.TextUtils;

import cntv.sdk.player.bean.LSChannelInfo;
import cntv.sdk.player.bean.LiveStrategyNew;
import cntv.sdk.player.config.LiveChannelConfigNew;

import java.util.Map;

/**
 * 直播参数
 */
public class LiveParam extends Param implements ILiveStrategyParam {

    //直播频道号
    private String channelId;
    //频道名
    private String channelName;
    //当前的清晰度
    private String playserName;

    private LSChannelInfo channelInfo;

    //是否为音频频道
    private boolean isMusic;

    //是否使用drm
    private boolean isDrm = true;

    private String channelIdConfig;

    private String vToken;

    private int vTokenPos;

    private Map<String, String> lsBitrateInfo;//用户等级码率

    private Map<String, String> lsCdnBitrateInfo;//cdn码率

    /**
     * Selects the user level that getAdBitrateRange looks up; only 0, 1 and 2 are mapped, and it
     * starts at 0.
     */
    private int adBitrateRange = 0;

    public String getChannelId() {
        // Null-safe, so callers get an empty string before setChannelId has stored anything.
        return channelId == null ? "" : channelId;
    }

    public void setChannelId(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            this.channelId = "";
        } else {
            this.channelId = channelId.trim().replaceAll("p[ado]://cctv_p2p_hd", "");
        }
    }

    public String getChannelName() {
        return channelName == null ? "" : channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getPlayserName() {
        return playserName == null ? "" : playserName;
    }

    public boolean isMusic() {
        return isMusic;
    }

    public void setMusic(boolean music) {
        isMusic = music;
    }

    public boolean isDrm() {
        return isDrm;
    }


    public void setDrm(boolean drm) {
        isDrm = drm;
    }

    public void setPlayserName(String playserName) {
        this.playserName = playserName;
    }

    /**
     * Returns null until setvToken is called; the on-demand class spells this accessor getVToken,
     * so code handling both types must use each name.
     */
    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public int getvTokenPos() {
        return vTokenPos;
    }

    public void setvTokenPos(int vTokenPos) {
        this.vTokenPos = vTokenPos;
    }

    public void setChannelIdConfig(String channelIdConfig) {
        this.channelIdConfig = channelIdConfig;
    }

    public void setLSBitrateInfo(Map<String, String> bitrateInfo) {
        this.lsBitrateInfo = bitrateInfo;
    }

    public void setLSCdnBitrateInfo(Map<String, String> bitrateInfo) {
        this.lsCdnBitrateInfo = bitrateInfo;
    }

    public LSChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LSChannelInfo lsChannelInfo) {
        channelInfo = lsChannelInfo;
    }


    /**
     * Maps adBitrateRange 0 to the NLOGIN entry of the strategy's user bitrate map, 1 to VIP and 2
     * to LOGIN. It returns an empty string when no strategy or map is loaded or the level is
     * outside 0 to 2, and whatever get gives (null for a missing key in a standard map) when the
     * key is absent.
     */
    public String getAdBitrateRange() {
        String adRange = "";
        LiveStrategyNew localStrategyNew = LiveChannelConfigNew.getInstance().getLiveStrategy();
        if (localStrategyNew != null && localStrategyNew.getUserbitrate_info() != null) {
            switch (adBitrateRange) {
                case 0:
                    adRange = localStrategyNew.getUserbitrate_info().get("NLOGIN");
                    break;
                case 1:
                    adRange = localStrategyNew.getUserbitrate_info().get("VIP");
                    break;
                case 2:
                    adRange = localStrategyNew.getUserbitrate_info().get("LOGIN");
                    break;

            }
        }


        return adRange;
    }


    public void setAdBitrateRange(int adRange) {
        this.adBitrateRange = adRange;
    }

    /**
     * Unlike the id and name getters, these ILiveStrategyParam getters return null until their
     * setters are called.
     */
    @Override
    public String getChannelIdConfig() {
        return channelIdConfig;
    }

    @Override
    public Map<String, String> getLSBitrateInfo() {
        return lsBitrateInfo;
    }

    @Override
    public Map<String, String> getLSCdnBitrateInfo() {
        return lsCdnBitrateInfo;
    }

    /**
     * Prints channelIdConfig under the label isLSChannelDrm and appends Param's output after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "LiveParam{" +
                "channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", isLSChannelDrm=" + channelIdConfig +
                ", lsBitrateInfo=" + lsBitrateInfo +
                ", lsCdnBitrateInfo=" + lsCdnBitrateInfo +
                "}" + super.toString();
    }
}
