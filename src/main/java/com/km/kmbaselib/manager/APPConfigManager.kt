/*
 * Turns a JSON remote-configuration payload into values on the shared static fields of
 * ConstantUtils, which the rest of the app reads afterwards. One instance is created lazily under
 * a lock. Callers pass the raw JSON string to updateConfig. Gson parses it into a UrlConfigBean
 * whose data list holds title/url pairs, and each recognised title writes its url, or a value
 * derived from it, into one ConstantUtils field. Fields whose titles never arrive keep whatever
 * value they already had, so the outcome depends on the order and contents of every call made so
 * far.
 */
package com.km.kmbaselib.manager

import android.text.TextUtils
import com.google.gson.Gson
import com.km.kmbaselib.business.bean.ConfigBean
import com.km.kmbaselib.business.bean.UrlConfigBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import kotlin.LazyThreadSafetyMode

/**
 * The private constructor means the only way to get an instance is through the companion, so every
 * caller shares the same ConstantUtils writer.
 */
class APPConfigManager private constructor() {
    companion object {

        /**
         * SYNCHRONIZED mode means that if several threads touch instance at the same time, the
         * constructor still runs exactly once and all of them see that object.
         */
        val instance: APPConfigManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            APPConfigManager()
        }

        /** Kotlin callers reach the one instance as getInstance() too. */
        @JvmName("getInstanceFn")
        fun getInstance(): APPConfigManager = instance
    }

    /**
     * Writes are made one field at a time as entries are read, and nothing is rolled back. If
     * parsing of the list stops partway, the fields set before that point keep their new values.
     * Calling this again with a different payload overwrites only the titles it contains.
     */
    fun updateConfig(jsonstr: String) {
        // Any exception thrown inside, such as Gson rejecting malformed JSON or a type mismatch in
        // the payload, is caught and the result is discarded. A bad payload therefore leaves
        // ConstantUtils unchanged and raises nothing to the caller.
        runCatching {
            // A new Gson is built on each call. For an empty or whitespace-only string Gson
            // returns null, which the safe call on the next line routes to the error log branch.
            val urlConfigBean = Gson().fromJson(jsonstr, UrlConfigBean::class.java)
            // This covers both a null bean and a null or empty data list; either one writes
            // nothing and only logs.
            if (!urlConfigBean?.data.isNullOrEmpty())
                urlConfigBean.apply {
                    // Inside apply, the name data first means the bean's list. The loop variable
                    // below then shadows it, so in the loop body data is the current ConfigBean
                    // entry.
                    val configList: List<ConfigBean> = data ?: emptyList()
                    for (data in configList) {
                        // Entries with a null or empty title or url are skipped entirely. Because
                        // of this, url is non-empty in every branch below, and a blank remote
                        // value can never clear a field that was set earlier.
                        if (TextUtils.isEmpty(data.title)
                            || TextUtils.isEmpty(data.url)
                        ) {
                            continue
                        }
                        // Titles are matched exactly and are case-sensitive. Unknown titles fall
                        // to the empty else and are ignored. If the same title appears twice, the
                        // later entry wins because each branch simply overwrites its field.
                        when (data.title) {
                            "APP_THEME" -> {
                                // Maps the theme name to a skin index: "default" gives 0,
                                // "china_red" gives 1 and "custom" gives 2. Any other string, for
                                // example "blue", also gives 0.
                                ConstantUtils.SWITCHSKIN = when (data.url) {
                                    "default" -> 0
                                    "china_red" -> 1
                                    "custom" -> 2
                                    else -> 0
                                }
                            }

                            "Play_VodConfigUrl" -> {
                                // Most branches below follow this same shape and copy the url
                                // string unchanged into the field named after the title.
                                ConstantUtils.play_VodConfigUrl = data.url ?: ""
                            }

                            "LIVE_DETAIL_PAGEID" -> {
                                ConstantUtils.URL_LIVE_BANNER = data.url ?: ""
                            }

                            "H5_singleShareUrl_v2" -> {
                                ConstantUtils.h5_singleShareUrl = data.url ?: ""
                            }

                            "BASE_URL" -> {
                                ConstantUtils.BASE_URL = data.url ?: ""
                            }

                            "media_play_referer" -> {
                                ConstantUtils.play_RefererUrl = data.url ?: ""
                            }

                            "Play_ExoDrmLicense" -> {
                                ConstantUtils.play_ExoDrmLicense = data.url ?: ""
                            }

                            "EDITOR_URL" -> {
                                ConstantUtils.EDITOR_URL = data.url ?: ""
                            }

                            "NEWS_LIST_URL" -> {
                                ConstantUtils.NEWS_LIST_URL = data.url ?: ""
                            }

                            "H5_help_center" -> {
                                ConstantUtils.h5_help_center = data.url ?: ""
                            }

                            "liveHeartbeatTimeSecond" -> {
                                // Parses the value as whole seconds. For example, "30" becomes 30,
                                // while "30.5" or "abc" fail toIntOrNull and fall back to 20.
                                ConstantUtils.liveHeartbeatTimeSecond =
                                    data?.url?.toIntOrNull() ?: 20
                            }

                            "iPad_APP_LATEST_VERSION" -> {
                                ConstantUtils.UPDATE_INFO = data.url ?: ""
                            }

                            "OLD_ID_SHOW" -> {
                                if (!ConstantUtils.isTestDebug) {
                                    // Elvis binds tighter than ==, so this reads as (url ?: "") ==
                                    // "0". The flag becomes true only when the remote value is
                                    // exactly "0"; "1" or "00" make it false.
                                    ConstantUtils.OLD_ID_SHOW = data.url ?: "" == "0"
                                } else {
                                    // In test-debug builds the remote value is ignored and the
                                    // flag is always forced to false.
                                    ConstantUtils.OLD_ID_SHOW = false
                                }
                            }

                            "CLASSICAL_GEJU" -> {
                                ConstantUtils.CLASSICAL_GEJU = data.url ?: ""
                            }

                            "CLASSICAL_URL" -> {
                                ConstantUtils.CLASSICAL_URL = data.url ?: ""
                            }

                            "TEMPLATE_ID_CHANGZHENG" -> {
                                ConstantUtils.TEMPLATE_ID_CHANGZHENG = data.url ?: ""
                            }

                            "VIDEO_TRY_ONE_MINUTE_IS_ON" -> {
                                // Same comparison shape as OLD_ID_SHOW, but here true means the
                                // url is exactly "1"; any other non-empty value, such as "true",
                                // gives false.
                                ConstantUtils.VIDEO_TRY_ONE_MINUTE_IS_ON = data.url ?: "" == "1"
                            }

                            "NEWS_DETAIL_URL_TEMPLATE" -> {
                                ConstantUtils.NEWS_DETAIL_URL_TEMPLATE = data.url ?: ""
                            }

                            "H5_privacyPolicy" -> {
                                ConstantUtils.h5_privacyPolicy = data.url ?: ""
                            }

                            "H5_projectionGuides" -> {
                                ConstantUtils.h5_projectionGuides = data.url ?: ""
                            }

                            "VIDEOINFO_URL" -> {
                                ConstantUtils.VIDEOINFO_URL = data.url ?: ""
                            }

                            "ONE_CLICK_LOGIN_IS_OPEN" -> {
                                // True only for the exact string "1".
                                ConstantUtils.authLoginOpen = data.url ?: "" == "1"
                            }

                            "TEMPLATE_ID_NEWS_ALL" -> {
                                ConstantUtils.TEMPLATE_ID_NEWS_ALL = data.url ?: ""
                            }

                            "CLASSICAL_SHINEI" -> {
                                ConstantUtils.CLASSICAL_SHINEI = data.url ?: ""
                            }

                            "VIDEO_ALBUM_DETAIL_URL" -> {
                                ConstantUtils.VIDEO_ALBUM_DETAIL_URL = data.url ?: ""
                            }

                            "HUIYUAN_QUANKU" -> {
                                ConstantUtils.HUIYUAN_QUANKU = data.url ?: ""
                            }

                            "HUIYUAN_BASE_URL" -> {
                                // Unlike OLD_ID_SHOW, test-debug builds leave this field untouched
                                // rather than resetting it, so it keeps whatever value it held
                                // before this call.
                                if (!ConstantUtils.isTestDebug) {
                                    ConstantUtils.HUIYUAN_BASE_URL = data.url ?: ""
                                }
                            }

                            "API_VERSION" -> {
                                ConstantUtils.API_VERSION = data.url ?: ""
                            }

                            "CLASSICAL_CHUANTONG" -> {
                                ConstantUtils.CLASSICAL_CHUANTONG = data.url ?: ""
                            }

                            "LIVE_PAY_AGREEMENT_URL" -> {
                                ConstantUtils.LIVE_PAY_AGREEMENT_URL = data.url ?: ""
                            }

                            "CLASSICAL_DUZOU" -> {
                                ConstantUtils.CLASSICAL_DUZOU = data.url ?: ""
                            }

                            "H5_packageShareUrl_v2" -> {
                                ConstantUtils.h5_packageShareUrl = data.url ?: ""
                            }

                            "SHARE_URL_APP_CARD" -> {
                                ConstantUtils.SHARE_URL_APP_CARD = data.url ?: ""
                            }

                            "NEWS_DETAIL_URL" -> {
                                ConstantUtils.NEWS_DETAIL_URL = data.url ?: ""
                            }

                            "DISCLAIMERS_H5_URL" -> {
                                ConstantUtils.DISCLAIMERS_H5_URL = data.url ?: ""
                            }

                            "TEMPLATE_ID_NEWS_OTHER" -> {
                                ConstantUtils.TEMPLATE_ID_NEWS_OTHER = data.url ?: ""
                            }

                            "VIDEO_ALBUM_LIST_URL" -> {
                                ConstantUtils.VIDEO_ALBUM_LIST_URL = data.url ?: ""
                            }

                            "CHNCPA_HOME" -> {
                                ConstantUtils.CHNCPA_HOME = data.url ?: ""
                            }

                            "H5_termsOfService" -> {
                                ConstantUtils.h5_termsOfService = data.url ?: ""
                            }

                            "TEMPLATE_ID_LIVE" -> {
                                ConstantUtils.TEMPLATE_ID_LIVE = data.url ?: ""
                            }

                            "Play_LiveVdnUrl" -> {
                                ConstantUtils.play_LiveVdnUrl = data.url ?: ""
                            }

                            "Play_VodVdnUrl" -> {
                                ConstantUtils.play_VodVdnUrl = data.url ?: ""
                            }

                            "Base_AUTH_URL" -> {
                                ConstantUtils.base_AUTH_URL = data.url ?: ""
                            }

                            "HUIYUAN_MUSIC_BASE_URL" -> {
                                ConstantUtils.HUIYUAN_MUSIC_BASE_URL = data.url ?: ""
                            }

                            "vodHeartbeatTime" -> {
                                // Same integer parse with a default of 20 as
                                // liveHeartbeatTimeSecond, applied to this separate field.
                                ConstantUtils.vodHeartbeatTime = data?.url?.toIntOrNull() ?: 20
                            }

                            "CLASSICAL_OTHER" -> {
                                ConstantUtils.CLASSICAL_OTHER = data.url ?: ""
                            }

                            "media_play_origin" -> {
                                ConstantUtils.play_OriginUrl = data.url ?: ""
                            }

                            "DIGITAL_RECORD_DETAIL_URL" -> {
                                ConstantUtils.DIGITAL_RECORD_DETAIL_URL = data.url ?: ""
                            }

                            "BASE_URL_GUOTAI" -> {
                                ConstantUtils.BASE_URL_GUOTAI = data.url ?: ""
                            }

                            "CLASSICAL_SHENGYUE" -> {
                                ConstantUtils.CLASSICAL_SHENGYUE = data.url ?: ""
                            }

                            "Play_LiveConfigUrl_V2" -> {
                                // The title carries a _V2 suffix, but the value goes into the
                                // unsuffixed play_LiveConfigUrl field. Renaming either side breaks
                                // the match silently because unknown titles are ignored.
                                ConstantUtils.play_LiveConfigUrl = data.url ?: ""
                            }

                            "AD_URL" -> {
                                ConstantUtils.AD_URL = data.url ?: ""
                            }

                            "BASE_URL_GUOTAI_Img" -> {
                                ConstantUtils.BASE_URL_GUOTAI_Img = data.url ?: ""
                            }

                            "BASE_URL_GUOTAI_SEARCH" -> {
                                ConstantUtils.BASE_URL_GUOTAI_SEARCH = data.url ?: ""
                            }

                            "CLASSICAL_JIAOXIANG" -> {
                                ConstantUtils.CLASSICAL_JIAOXIANG = data.url ?: ""
                            }

                            "isVodDrmHlsPriority" -> {
                                // A url of "1" turns this priority flag on; any other value, "0"
                                // included, turns it off.
                                ConstantUtils.vodDrmHlsPriority = data.url ?: "" == "1"
                            }

                            "TEMPLATE_ID_CHENLI" -> {
                                ConstantUtils.TEMPLATE_ID_CHENLI = data.url ?: ""
                            }

                            "TEMPLATE_ID_NEWS_CHINA" -> {
                                ConstantUtils.TEMPLATE_ID_NEWS_CHINA = data.url ?: ""
                            }

                            "TEMPLATE_ID_AD" -> {
                                ConstantUtils.TEMPLATE_ID_AD = data.url ?: ""
                            }

                            "TEMPLATE_ID_VIDEO" -> {
                                ConstantUtils.TEMPLATE_ID_VIDEO = data.url ?: ""
                            }

                            "audio_VIDA_Info_New_Url" -> {
                                // The url is stored as given; no check is made that it is a
                                // well-formed URL.
                                ConstantUtils.audio_VIDA_Info_New_Url = data.url ?: ""
                            }

                            "audio_VIDA_Info_Collection_Url" -> {
                                // This is the last recognised title; any title added to the
                                // payload also needs a branch here, or it is dropped without
                                // notice.
                                ConstantUtils.audio_VIDA_Info_Collection_Url = data.url ?: ""
                            }

                            else -> {

                            }
                        }
                    }
                }
            else
                MyLogger.e("读取配置信息失败无数据tag")// 解析配置信息失败
        }
    }

}
