package cntv.sdk.player.param;

import java.util.Map;

/**
 * What the live strategy tells a live play: the channel's configured id and its bitrate tables.
 */
public interface ILiveStrategyParam {

    String getChannelIdConfig();

    Map<String, String> getLSBitrateInfo();

    Map<String, String> getLSCdnBitrateInfo();
}
