/*
 * Holds the app's global settings in one object: server addresses, remote-config values, run-time
 * flags, preference keys, data-state codes, template types and page argument keys. Every address
 * starts from SERVER, and the remote-config fields start empty, false or 20 until other code
 * writes them. Several members appear twice, as two spellings or as a property plus a function,
 * and each pair reads one backing field. PALY_KEY is read from SPUtils on every access, so
 * SPUtils.init must have run before it is used.
 */
package com.km.kmbaselib.utils

/**
 * 全局常量与配置：服务地址、存储键、数据状态、模板类型、页面参数键
 *
 * The server addresses all start from one setting, the system property `chncpa.server`
 * (for example `http://127.0.0.1:8080/`); the downloaded config (URL_CONFIG, applied by
 * APPConfigManager) may then point each of them elsewhere.
 */
object ConstantUtils {

    /** The one setting the server addresses start from, always ending in "/". */
    private val SERVER: String = System.getProperty("chncpa.server", "").let {
        // Adds a trailing slash when missing, so "abc" becomes "abc/" and joins cleanly with
        // "config/app_config.json". An empty property stays empty, which leaves the config
        // addresses as bare relative paths.
        if (it.isEmpty() || it.endsWith("/")) it else "$it/"
    }

    // ---------------- 服务地址 ----------------
    var BASE_URL_DEFULT: String = SERVER
    /**
     * These are vars so the downloaded config can repoint them at run time, and a value copied out
     * earlier keeps the old address after that.
     */
    var BASE_URL: String = SERVER
    var BASE_URL_GUOTAI: String = SERVER
    var BASE_URL_GUOTAI_SEARCH: String = SERVER
    var BASE_URL_GUOTAI_Img: String = SERVER
    var Base_AUTH_URL: String = SERVER
    var HUIYUAN_BASE_URL: String = SERVER
    var HUIYUAN_MUSIC_BASE_URL: String = SERVER
    var play_VodVdnUrl: String = SERVER
    var play_LiveVdnUrl: String = SERVER
    /**
     * Both config addresses are fixed from SERVER when the object is created, so changing BASE_URL
     * later does not move them.
     */
    var URL_CONFIG: String = SERVER + "config/app_config.json"
    var URL_TEST_CONFIG: String = SERVER + "config/app_config_test.json"

    /** The config and the auth code spell these two ways; each pair is one value. */
    var base_AUTH_URL: String
        /**
         * Base_AUTH_URL and base_AUTH_URL would both compile to getBase_AUTH_URL, so the alias
         * accessors get their own JVM names; writing either spelling updates Base_AUTH_URL.
         */
        @JvmName("getBaseAuthUrlAlias") get() = Base_AUTH_URL
        @JvmName("setBaseAuthUrlAlias") set(value) {
            Base_AUTH_URL = value
        }
    var Play_VodVdnUrl: String
        /**
         * Same clash as above: play_VodVdnUrl and Play_VodVdnUrl share one generated getter name.
         */
        @JvmName("getPlayVodVdnUrlAlias") get() = play_VodVdnUrl
        @JvmName("setPlayVodVdnUrlAlias") set(value) {
            play_VodVdnUrl = value
        }

    // ---------------- 远程配置项（APPConfigManager 写入） ----------------
    var play_VodConfigUrl: String = ""
    var play_LiveConfigUrl: String = ""
    var play_RefererUrl: String = ""
    var play_OriginUrl: String = ""
    var play_ExoDrmLicense: String = ""
    var vodDrmHlsPriority: Boolean = false
    /**
     * Read-only view of vodDrmHlsPriority; writes go through the var.
     */
    val isVodDrmHlsPriority: Boolean
        get() = vodDrmHlsPriority
    /**
     * Both heartbeat intervals start at 20 until the remote config sets them.
     */
    var vodHeartbeatTime: Int = 20
    var liveHeartbeatTimeSecond: Int = 20
    var URL_LIVE_BANNER: String = ""
    var h5_singleShareUrl: String = ""
    var h5_packageShareUrl: String = ""
    var H5_singleShareUrl: String
        /**
         * h5_ and H5_ spellings collide as getH5_singleShareUrl on the JVM, hence the renamed
         * alias accessors.
         */
        @JvmName("getH5SingleShareUrlAlias") get() = h5_singleShareUrl
        @JvmName("setH5SingleShareUrlAlias") set(value) {
            h5_singleShareUrl = value
        }
    var H5_packageShareUrl: String
        @JvmName("getH5PackageShareUrlAlias") get() = h5_packageShareUrl
        @JvmName("setH5PackageShareUrlAlias") set(value) {
            h5_packageShareUrl = value
        }
    var h5_help_center: String = ""
    var h5_privacyPolicy: String = ""
    var h5_termsOfService: String = ""
    var h5_projectionGuides: String = ""
    var EDITOR_URL: String = ""
    var NEWS_LIST_URL: String = ""
    var NEWS_DETAIL_URL: String = ""
    var NEWS_DETAIL_URL_TEMPLATE: String = ""
    var VIDEOINFO_URL: String = ""
    var VIDEO_ALBUM_LIST_URL: String = ""
    var VIDEO_ALBUM_DETAIL_URL: String = ""
    var DIGITAL_RECORD_DETAIL_URL: String = ""
    var audio_VIDA_Info_New_Url: String = ""
    var audio_VIDA_Info_Collection_Url: String = ""
    var DISCLAIMERS_H5_URL: String = ""
    var LIVE_PAY_AGREEMENT_URL: String = ""
    var SHARE_URL_APP_CARD: String = ""
    var AD_URL: String = ""
    var UPDATE_INFO: String = ""
    var API_VERSION: String = ""
    var CHNCPA_HOME: String = ""
    var CLASSICAL_URL: String = ""
    var CLASSICAL_GEJU: String = ""
    var CLASSICAL_SHINEI: String = ""
    var CLASSICAL_CHUANTONG: String = ""
    var CLASSICAL_DUZOU: String = ""
    var CLASSICAL_OTHER: String = ""
    var CLASSICAL_SHENGYUE: String = ""
    var CLASSICAL_JIAOXIANG: String = ""
    var TEMPLATE_ID_AD: String = ""
    var TEMPLATE_ID_CHANGZHENG: String = ""
    var TEMPLATE_ID_CHENLI: String = ""
    var TEMPLATE_ID_LIVE: String = ""
    var TEMPLATE_ID_VIDEO: String = ""
    var TEMPLATE_ID_NEWS_ALL: String = ""
    var TEMPLATE_ID_NEWS_CHINA: String = ""
    var TEMPLATE_ID_NEWS_OTHER: String = ""
    var HUIYUAN_QUANKU: String = ""
    var SWITCHSKIN: Int = 0
    var OLD_ID_SHOW: Boolean = false
    var VIDEO_TRY_ONE_MINUTE_IS_ON: Boolean = false

    /** 一键登录开关 */
    var authLoginOpen: Boolean = false
    /**
     * The Boolean property's JVM getter is already named isAuthLoginOpen, so the function form
     * below is renamed to isAuthLoginOpenFn; both read authLoginOpen.
     */
    val isAuthLoginOpen: Boolean
        get() = authLoginOpen

    @JvmName("isAuthLoginOpenFn")
    fun isAuthLoginOpen(): Boolean = authLoginOpen

    // ---------------- 运行状态 ----------------
    var IS_MAIN_HUIYUAN: Boolean = false
    var IS_AUTO_PLAY: Boolean = false
    var ORDER_TYPE: Int = 0
    var QIANQUKA_LIST: List<*>? = null
    var headurllocal: String = ""

    /**
     * Renamed because the var already generates setHeadurllocal(String).
     */
    @JvmName("setHeadurllocalFn")
    fun setHeadurllocal(value: String) {
        headurllocal = value
    }

    /** The key the player keeps its per-user lists under: the signed-in user's uuid. */
    val PALY_KEY: String?
        get() = SPUtils.getString(SP_USER_UUID)

    /**
     * Reads SPUtils on each call, so before any sign-in, or after the key is removed, it returns
     * "" rather than null, since getString defaults to "".
     */
    @JvmName("getPalyKeyFn")
    fun getPALY_KEY(): String? = PALY_KEY

    // ---------------- 开关 ----------------
    val isTestDebug: Boolean = false

    @JvmName("isTestDebugFn")
    fun isTestDebug(): Boolean = isTestDebug
    /**
     * These switches are vals set to false and cannot be changed at run time.
     */
    val isHttpLog: Boolean = false
    val LOG_ENABLE: Boolean = false

    fun getApplicationName(): String = "chncpa"

    // ---------------- 密钥（占位，真值不在代码中） ----------------
    val HUIYUAN_APPID: String = "HUIYUAN_APPID_PLACEHOLDER"
    val HUIYUAN_SERCET: String = "HUIYUAN_SERCET_PLACEHOLDER"
    val HUIYUAN_TOKEN: String = "HUIYUAN_TOKEN_PLACEHOLDER"
    val HUIYUAN_PRODUCTID: String = "HUIYUAN_PRODUCTID_PLACEHOLDER"
    val ANDROID_APP_ID: String = "ANDROID_APP_ID_PLACEHOLDER"
    val WEIXIN_APPID: String = "WEIXIN_APPID_PLACEHOLDER"
    val lelink_APP_ID: String = "LELINK_APP_ID_PLACEHOLDER"
    val lelink_APP_SECRET: String = "LELINK_APP_SECRET_PLACEHOLDER"
    val PLAYER_APP_KEY: String = "PLAYER_APP_KEY_PLACEHOLDER"
    val PLAYER_APP_SECRET: String = "PLAYER_APP_SECRET_PLACEHOLDER"

    /**
     * The vals' own getters already take names like getHUIYUAN_APPID, so these function twins
     * carry an Fn JVM name; each returns the same value.
     */
    @JvmName("getHuiyuanAppidFn")
    fun getHUIYUAN_APPID(): String = HUIYUAN_APPID

    @JvmName("getHuiyuanSercetFn")
    fun getHUIYUAN_SERCET(): String = HUIYUAN_SERCET

    @JvmName("getHuiyuanTokenFn")
    fun getHUIYUAN_TOKEN(): String = HUIYUAN_TOKEN

    @JvmName("getHuiyuanProductidFn")
    fun getHUIYUAN_PRODUCTID(): String = HUIYUAN_PRODUCTID

    /**
     * Renamed for the same reason, since the var already generates getVodHeartbeatTime.
     */
    @JvmName("getVodHeartbeatTimeFn")
    fun getVodHeartbeatTime(): Int = vodHeartbeatTime

    // ---------------- 本地存储键 ----------------
    val SP_USER_UUID: String = "sp_user_uuid"
    val SP_USER_PHONE: String = "sp_user_phone"
    val SP_USER_NICKNAME: String = "sp_user_nickname"
    val SP_USER_HEADPHOTO: String = "sp_user_headphoto"
    val SP_USERINFO: String = "sp_userinfo"
    val SP_TOKEN: String = "sp_token"
    val SP_VERIFYCODE_KEY: String = "sp_verifycode_key"
    val SP_regCode_key: String = "sp_regcode_key"
    val SP_TIMESTAMP_KEY: String = "sp_timestamp_key"
    val SP_AuthDeviceId: String = "sp_auth_device_id"
    val SP_DeviceTOKEN: String = "sp_device_token"
    val SP_AUTH_PLATFORM: String = "sp_auth_platform"
    val SP_APP_CHANNL: String = "sp_app_channl"
    val SP_APPKEY: String = "sp_appkey"
    val SP_IS_FRIST_GUIDE: String = "sp_is_frist_guide"
    val SP_IS_CLOSE_PUSH: String = "sp_is_close_push"
    val SP_IS_Showed_PushDialog: String = "sp_is_showed_push_dialog"
    val SP_IS_WANOS_PHONE: String = "sp_is_wanos_phone"
    val SP_URL_CONFIG: String = "sp_url_config"
    val SP_URL_AD: String = "sp_url_ad"
    val SP_AD_SHOWTIME: String = "sp_ad_showtime"
    val SP_TEST_API_ENV: String = "sp_test_api_env"
    val SP_TEST_H5_LOGCAT: String = "sp_test_h5_logcat"
    val SAVE_CHENLI_CACHE_KEY: String = "save_chenli_cache_key"
    val SERRCH_HISTORY_KEY: String = "serrch_history_key"

    /**
     * The key vals already generate these getter names, so the function twins are renamed with an
     * Fn suffix.
     */
    @JvmName("getSpUserUuidFn")
    fun getSP_USER_UUID(): String = SP_USER_UUID

    @JvmName("getSpAuthDeviceIdFn")
    fun getSP_AuthDeviceId(): String = SP_AuthDeviceId

    @JvmName("getSpIsWanosPhoneFn")
    fun getSP_IS_WANOS_PHONE(): String = SP_IS_WANOS_PHONE

    // ---------------- 数据状态 ----------------
    val DATA_STATE_LOADING: Int = 0
    val DATA_STATE_SUCCESS: Int = 1
    val DATA_STATE_ISEMPTY: Int = 2
    val DATA_STATE_EMPTY: Int = 3
    val DATA_STATE_NET_ERROE: Int = 4
    val DATA_STATE_ERROR: Int = 5

    // ---------------- 模板类型 ----------------
    val TEMPLATE_TYPE_BANNER: String = "1"
    /**
     * Template types are compared as strings, "1" to "16" plus "254" and "255"; TEMPLATE_SUPPORT
     * below lists all eighteen, and a type outside it is not in the list.
     */
    val TEMPLATE_TYPE_ONE_BIG_TWO_PIC: String = "2"
    val TEMPLATE_TYPE_ONE_BIG_THREE_PIC: String = "3"
    val TEMPLATE_TYPE_ONE_LINE_ONE_PIC: String = "4"
    val TEMPLATE_TYPE_ONE_LINE_THREE_PIC: String = "5"
    val TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT: String = "6"
    val TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT: String = "7"
    val TEMPLATE_TYPE_SCROLL_SQUARE: String = "8"
    val TEMPLATE_TYPE_HOR_SCROLL_AUDIO: String = "9"
    val TEMPLATE_TYPE_LIVE: String = "10"
    val TEMPLATE_TYPE_LIVE_RESCAN: String = "11"
    val TEMPLATE_TYPE_CLASSICAL: String = "12"
    val TEMPLATE_TYPE_AUDIOLIST: String = "13"
    val TEMPLATE_TYPE_AUDIO_TYPE: String = "14"
    val TEMPLATE_TYPE_BANNER_TWO: String = "15"
    val TEMPLATE_TYPE_AD_TIME: String = "16"
    val TEMPLATE_MUSIC_254_TYPE: String = "254"
    val TEMPLATE_MUSIC_255_TYPE: String = "255"

    /** 支持显示的模板类型 */
    val TEMPLATE_SUPPORT: List<String> = listOf(
        TEMPLATE_TYPE_BANNER, TEMPLATE_TYPE_ONE_BIG_TWO_PIC, TEMPLATE_TYPE_ONE_BIG_THREE_PIC,
        TEMPLATE_TYPE_ONE_LINE_ONE_PIC, TEMPLATE_TYPE_ONE_LINE_THREE_PIC, TEMPLATE_TYPE_LEFT_PIC_RIGHT_TEXT,
        TEMPLATE_TYPE_LEFT_SMALL_PIC_RIGHT_TEXT, TEMPLATE_TYPE_SCROLL_SQUARE, TEMPLATE_TYPE_HOR_SCROLL_AUDIO,
        TEMPLATE_TYPE_LIVE, TEMPLATE_TYPE_LIVE_RESCAN, TEMPLATE_TYPE_CLASSICAL, TEMPLATE_TYPE_AUDIOLIST,
        TEMPLATE_TYPE_AUDIO_TYPE, TEMPLATE_TYPE_BANNER_TWO, TEMPLATE_TYPE_AD_TIME,
        TEMPLATE_MUSIC_254_TYPE, TEMPLATE_MUSIC_255_TYPE
    )

    // ---------------- 事件 ----------------
    val MUSIC_ACTION_TYPE_PLAY: Int = 1
    val event_code_920001: String = "920001"
    val event_code_920003: String = "920003"

    // ---------------- 页面参数键 ----------------
    val KEY_INDEX_MODE: String = "key_index_mode"
    /**
     * A route path rather than a bundle argument key like the others in this group.
     */
    val URL_SEARCHACTIVITY: String = "/app/SearchActivity"
    val bundle_key_totemplatelist_withid: String = "bundle_key_totemplatelist_withid"
    val bundle_key_totemplatelist_withtitle: String = "bundle_key_totemplatelist_withtitle"
    val bundle_key_towebshow_withurl: String = "bundle_key_towebshow_withurl"
    val bundle_key_towebshow_withtitle: String = "bundle_key_towebshow_withtitle"
    val bundle_key_towebshow_isShowWebTitle: String = "bundle_key_towebshow_isShowWebTitle"
    val bundle_key_tovideo_withguid: String = "bundle_key_tovideo_withguid"
    val bundle_key_tovideo_vip_flog: String = "bundle_key_tovideo_vip_flog"
    val bundle_key_tomusicplayer_withurl: String = "bundle_key_tomusicplayer_withurl"
    val bundle_key_tomusicplayer_withimageurl: String = "bundle_key_tomusicplayer_withimageurl"
    val bundle_key_tomusicplayer_withshareurl: String = "bundle_key_tomusicplayer_withshareurl"
    val bundle_key_columd_with: String = "bundle_key_columd_with"
    val bundle_key_CopyrightProtection: String = "bundle_key_CopyrightProtection"
    val bundle_key_SearchHasNewImgUrl: String = "bundle_key_SearchHasNewImgUrl"
    val bundle_key_searchManBuMusic: String = "bundle_key_searchManBuMusic"
    val bundle_key_syn_cookies: String = "bundle_key_syn_cookies"
}
