/*
 * Maps numeric channel ids to the channel kinds that have an AuthHelper.
 */
package app.auth;

import java.util.HashMap;

public enum ChannelType {

    CHANNEL_BJ_CM(600001),
    CHANNEL_CM(600002),
    CHANNEL_ALI(600003),
    CHANNEL_CM_ALL(600004),
    CHANNEL_HB_CM(600006),
    CHANNEL_SH_CM(600007);

    public int channelId;

    ChannelType(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Filled from values() when the class loads. For example, fromId(600003) gives CHANNEL_ALI,
     * while 600005 has no constant and gives null.
     */
    public static final HashMap<Integer, ChannelType> BY_ID = new HashMap<Integer, ChannelType>();
    static {
        for (ChannelType element : values()) {
            BY_ID.put(element.channelId, element);
        }
    }

    public static ChannelType fromId(int id) {
        return BY_ID.get(id);
    }

}
