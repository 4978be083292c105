/*
 * Holds bitrate maps, a list of channel entries and an LSPlayer reference, with two lookup helpers
 * over them. getLSChannelInfo finds a channel entry through a name index built from channel_info
 * on first use, and it tolerates a null list. getCdnBitinfoRange splits one cdnbitrate_info value
 * into parts, and it requires that map to be set first.
 */
package cntv.sdk.player.bean;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

/**
 * 直播的策略统一入口定义
 */
public class LiveStrategy {
    private Map<String, String> bitrate_info;
    private Map<String, String> cdnbitrate_info;
    private Map<String, String> bitrate_desc;
    private Map<String, String> userbitrate_info;
    private List<LSChannelInfo> channel_info;

    public List<LSChannelInfo> getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(List<LSChannelInfo> channel_info) {
        this.channel_info = channel_info;
    }

    public Map<String, String> getCdnbitrate_info() {
        return cdnbitrate_info;
    }

    public void setCdnbitrate_info(Map<String, String> cdnbitrate_info) {
        this.cdnbitrate_info = cdnbitrate_info;
    }

    /**
     * getLSChannelInfo builds this once from channel_info, keeping the last entry when channel
     * names repeat. A later setChannel_info does not rebuild it.
     */
    private ArrayMap<String, LSChannelInfo> channelInfoArrayMap;


    public LSPlayer getPlayer() {
        return player;
    }

    public void setPlayer(LSPlayer player) {
        this.player = player;
    }

    private LSPlayer player;

    public Map<String, String> getBitrate_desc() {
        return bitrate_desc;
    }

    public void setBitrate_desc(Map<String, String> bitrate_desc) {
        this.bitrate_desc = bitrate_desc;
    }

    public Map<String, String> getUserbitrate_info() {
        return userbitrate_info;
    }

    public void setUserbitrate_info(Map<String, String> userbitrate_info) {
        this.userbitrate_info = userbitrate_info;
    }


    public Map<String, String> getBitrate_info() {
        return bitrate_info;
    }

    public void setBitrate_info(Map<String, String> bitrate_info) {
        this.bitrate_info = bitrate_info;
    }


    public LSChannelInfo getLSChannelInfo(String channel) {
        LSChannelInfo lsChannelInfo = null;
        if (!TextUtils.isEmpty(channel)) {
            if (channelInfoArrayMap == null) {
                channelInfoArrayMap = new ArrayMap<String, LSChannelInfo>();
                if (channel_info != null) {
                    for (LSChannelInfo info : channel_info) {
                        channelInfoArrayMap.put(info.getChannel(), info);
                    }
                }
            }
            lsChannelInfo = channelInfoArrayMap.get(channel);
        }
        return lsChannelInfo;

    }

    /**
     * cdnbitrate_info must be non-null, or the get call throws NullPointerException. A missing key
     * yields a two-element array of nulls. Otherwise the text after the first "=" is split on "-",
     * so "s=500-1200" gives ["500", "1200"]. A value with no "=" is split whole, because indexOf
     * returns -1 and the substring then starts at 0.
     */
    public  String[] getCdnBitinfoRange(String stream){
        String cdnMsg = cdnbitrate_info.get(stream);
        if (cdnMsg == null) {
            return new String[2];
        } else {
            return cdnMsg.substring(cdnMsg.indexOf("=") + 1).split("-");
        }
    }
    @Override
    public String toString() {
        // Leaves out bitrate_desc and userbitrate_info. It prints the lazily built index, which is
        // null until the first non-empty lookup.
        return "LiveStrategy{" +
                "bitrate_info=" + bitrate_info +
                ", cdnbitrate_info=" + cdnbitrate_info +
                ", channel_info=" + channel_info +
                ", channelInfoArrayMap=" + channelInfoArrayMap +
                ", player=" + player +
                '}';
    }
}
