/*
 * Global mutable strings. A non-empty SCENCE becomes the player-name prefix in TrackerHelper.
 */
package cntv.sdk.player.tracker.bigdata;

/**
 * Title : 大数据数据追踪
 */
public class Bigdata {
    public static String NAME;
    public static String SCENCE;
}
