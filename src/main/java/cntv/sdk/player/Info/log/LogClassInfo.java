/*
 * Integer codes for player log events, grouped by hundreds: 1xx for CNVideoView, 2xx for
 * CNMediaplayer, 3xx for Mediaplayer and 4xx for the DRM agent, plus class ids 1 to 4 at the end.
 * LogManager packs a class id and an event code into one token, with the event code shifted left 8
 * bits, so event codes must stay below 65536 to keep out of the class byte.
 */
package cntv.sdk.player.Info.log;

public class LogClassInfo {
    // CNVideoView类
    public static final int CV_SETVIDEOINFO = 101;//设置视频信息
    public static final int CV_SWITCHRATE = 102;//切换码率
    public static final int CV_SWITCHMUSIC = 103;//切换音频
    public static final int CV_RETRY = 104;//重试
    public static final int CV_REPLAY = 105;//重放
    public static final int CV_PREPARE = 106;//准备播放
    public static final int CV_START = 107;//开始播放
    public static final int CV_PAUSE = 108; //暂停
    public static final int CV_SUSPEND = 109;//暂停
    public static final int CV_RESUME = 110;//重新播放
    public static final int CV_ISAUDIO = 111;//音频
    public static final int CV_ONHOMECLICK = 112;//home键
    public static final int CV_SEEKTO = 113;//seekto
    public static final int CV_SEEKTOANDSTART = 114;//seektoandstart
    public static final int CV_STOPPLAYBACK = 115;//结束播放

    // CNMediaplayer类
    public static final int CM_PLAYVIDEOINFO = 201;//播放
    public static final int CM_VIDEOPLAY = 202;//播放视频
    public static final int CM_ONVDNJSONERROR = 203;//vdn json错误
    public static final int CM_SETVIDEOINFO = 204;//设置视频信息
    public static final int CM_START = 205;//开始播放
    public static final int CM_PAUSE = 206;//暂停
    public static final int CM_SEEKTOANDSTART = 207;//seektoandstart
    public static final int CM_RELEASE = 208; //release方法
    public static final int CM_PREPARE = 209; //prepare方法
    public static final int CM_STOPPLAYBACK = 210; //stopplayback方法
    public static final int CM_JUSTSTOPPLAYER = 211; //juststopplayer方法
    public static final int CM_SUSPEND = 212; //suspend方法
    public static final int CM_RESUME = 213; //resume方法
    public static final int CM_REPLAY = 214; //replay方法
    public static final int CM_RETRY = 215; //retry方法
    public static final int CM_RESETVDNINFO = 216; //resetvdninfo
    public static final int CM_SWITCHRATE = 217; //switchrate接口
    public static final int CM_SWITCHMUSIC = 218; //switchmusic接口


    // Mediaplayer类-----------------------------------
    public static final int M_SETRENDERVIEW = 301;//setrenderview
    public static final int M_REMOVERENDERVIEW = 302;
    public static final int M_CREATEPLAYER = 303;
    public static final int M_SETENABLERENDERVIEW = 304;
    public static final int M_SETSPEED = 305;
    public static final int M_SETVIDEOPATH = 306;
    public static final int M_OPENVIDEO = 307;
    public static final int M_OPENVIDEOCREATE = 308;
    public static final int M_RELEASE = 309;
    public static final int M_START = 310;
    public static final int M_PAUSE = 311;
    public static final int M_SUSPEND = 312;
    public static final int M_SEEKTOANDSTART = 313;//seekToandstart
    public static final int M_SEEKTO = 314;//seek
    public static final int M_JUSTSTOPPLAYER = 315;//juststopPlayer
    public static final int M_STOPPLAYBACK = 316;//stopplayback
    public static final int M_PLAYERRESET = 317;//playerreset
    public static final int M_RESUME = 318;//resume


    //DRM类
    public static final int D_CHECK = 401;//check
    public static final int D_RELEASE = 402;//Release
    public static final int D_UDRMAGENTCHECKSUCCES = 403;
    public static final int D_UDRMAGENTCHECKFAIL = 404;


    //------ 类名

    public static final int C_CNVIDEOVIEW = 1;//cnvideoview

    public static final int C_CNMEDIAPLAYER = 2;//cnmediaplayer

    public static final int C_MEDIAPLAYER = 3;//mediaplayer

    public static final int C_DRMAGENT = 4;//drmagent
}
