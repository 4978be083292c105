/*
 * Integer constants for the play-mode flag that CNVideoInfo stores and switches on in
 * setSeekPosition and getDataSource, and for client type codes. Stored flags are compared by
 * value, so changing a number changes what they mean.
 */
package cntv.sdk.player.Info;

/**
 * 常量
 */

public class Const {

    //-------------------------播放模式（flag）-----------------------
    public static final int NONE = 0;           // 默认模式
    public static final int LIVE = 101;         // 直播
    public static final int VOD = 102;          // 点播
    public static final int BACK = 104;         //  直播回看
    public static final int TIMESHIFT = 105;   // 时移模式
    public static final int LOCAL = 106;        // 客户端播放

    //-------------------------客户端类型（client）-----------------------
    public static final int CLIENT_THEATER = 1;     // 影院
    public static final int CLIENT_CBOX = 0;        // cbox
    public static final int CLIENT_IPANDA = 2;      // IPANDA
    public static final int CLIENT_YANGBO = 3;      // YANGBO
}
