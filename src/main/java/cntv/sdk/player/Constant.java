/*
 * Shared constants and process-wide mutable state for the player SDK: origin and referer values
 * for VDN requests, tip keys with their display text, messages describing live VDN failures, p2p
 * scheme prefixes, FLV port suffixes, and SDK identity values. The non-final static fields can be
 * read and overwritten by any code in the process, and nothing here synchronizes access to them.
 */
package cntv.sdk.player;

import cntv.sdk.player.bean.ScanVdnInfo;

public class Constant {

    // VDN 接口相关
    public static final String VDN_ORIGIN = "https://player.example";
    public static final String VDN_REFERER = "https://player.example"; // 播放视频 referer

    /**
     * The mutable strings start empty rather than null, so callers can read them before anything
     * assigns a value.
     */
    public static String liveVdnJsonDataTest = "";

    public static String currentPlayUrl = ""; // 当前播放链接
    public static String currentVdnUrl = ""; // 当前接口地址
    /**
     * Created when the class loads, so this shared instance is non-null until some code replaces
     * it.
     */
    public static ScanVdnInfo scanVdnInfo = new ScanVdnInfo();

    /**
     * Each key pairs with the TIPS_VALUE constant of the same suffix, for example TIPS_KEY_SEVEN
     * with TIPS_VALUE_SEVEN; both sets skip SIX, NINE and TEN.
     */
    public static final String TIPS_KEY_ONE = "default_video_text";				//默认提示
    public static final String TIPS_KEY_TWO = "pccanplay_text";					//不支持手机端播放
    public static final String TIPS_KEY_THREE = "listenorpcplay_text";			//电脑端收听收看提示
    public static final String TIPS_KEY_FOUR = "listen_text";					//收听文本
    public static final String TIPS_KEY_FIVE = "offline_text";
    public static final String TIPS_KEY_SEVEN = "unvalid_text"; 					//无效视频
    public static final String TIPS_KEY_EIGHT = "noplay_text"; 					//音频
    public static final String TIPS_KEY_ELEVEN = "novideo_text"; 				//音频提示

    public static final String TIPS_VALUE_ONE = "暂不支持播放该视频内容";
    public static final String TIPS_VALUE_TWO = "暂不支持播放该视频内容，请至电脑端观看";
    public static final String TIPS_VALUE_THREE = "暂不支持播放该视频内容，请收听节目或至电脑端观看";
    public static final String TIPS_VALUE_FOUR = "暂不支持播放该视频内容，请收听节目";
    public static final String TIPS_VALUE_FIVE = "暂不支持播放该视频内容";
    public static final String TIPS_VALUE_SEVEN = "该视频无法播放，请选择观看其他精彩视频";
    public static final String TIPS_VALUE_EIGHT = "暂不支持播放该音频内容";
    public static final String TIPS_VALUE_ELEVEN = "暂不支持播放该视频内容，请收听节目";

    /**
     * Numbered one to eight, each text describes a distinct cause of a live VDN failure.
     */
    public static final String LIVE_VDN_ERROR_1 = "由于域名解析失败或者域名解析出来的VIP访问不可以导致接口连接不上";
    public static final String LIVE_VDN_ERROR_2 = "由于加速域名解析失败或者加速域名访问不可达导致接口连接不上";
    public static final String LIVE_VDN_ERROR_3 = "由于VDN动态接口内容异常导致播放器获取相关功能URL失败";
    public static final String LIVE_VDN_ERROR_4 = "由于CDN不可达或者访问CDN具体的内容时请求失败";
    public static final String LIVE_VDN_ERROR_5 = "由于VDN接口未输出backup备用地址导致获取不到备用CDN地址";
    public static final String LIVE_VDN_ERROR_6 = "由于VDN静态配置接口域名解析失败或者静态配置域名访问不可达导致连接不上";
    public static final String LIVE_VDN_ERROR_7 = "由于VDN接口返回内容缺少play字段导致播放失败";
    public static final String LIVE_VDN_ERROR_8 = "由于VDN接口play为1，manifest缺少可以播放的视频流";

    /**直播相关*/
    public static final String PA = "pa://cctv_p2p_hd"; //p2p的播放协议
    /**
     * All three values share the same host part and differ only in scheme.
     */
    public static final String PD = "pd://cctv_p2p_hd"; //dash
    public static final String PP = "pp://cctv_p2p_hd";

    /**
     * Both suffixes begin with a colon so they can follow a host name directly; plain HTTP uses
     * port 8000 and HTTPS uses 8443.
     */
    public static final String WANOS_PORT_HTTP = ":8000/flv/" ;
    public static final String WANOS_PORT_HTTPS = ":8443/flv/" ;

    /**
     * 业务相关
     */
    public static final String AUTHENTICATE_URL = "https://auth.example/sdk/api/auth?";

    public static final String SDK_NAME = "播放器-Andriod";
    public static final String SDK_ID = "YOUR_SDK_ID";

}
