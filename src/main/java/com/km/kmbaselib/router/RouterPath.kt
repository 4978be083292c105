/*
 * Collects navigation path strings as compile-time constants so callers name a destination by
 * constant instead of repeating a literal. Each path has two segments: a group prefix (/base, /app
 * or /baseui) followed by a screen name, and every value here is distinct. Because these are const
 * val, each use is inlined into the calling code at compile time, so changing a value only takes
 * effect in modules that are recompiled.
 */
package com.km.kmbaselib.router

/**
 * A stateless singleton whose only members are string constants, so reading it needs no setup or
 * call order.
 */
object RouterPath{
        const val URL_ChenliActivity = "/base/ChenliActivity"
        const val URL_EditorDetailActivity = "/base/EditorDetailActivity"
        const val URL_MyBuyActivity = "/base/MyBuyActivity"
        const val URL_MySaleActivity = "/base/MySaleActivity"
        const val URL_MyOrderActivity = "/base/MyOrderActivity"
        const val URL_MyNOSaleActivity = "/base/MyNoSaleActivity"
        const val URL_TemplateListActivity = "/base/TemplateListActivity"
        const val URL_UserinfoActivity = "/base/UserinfoActivity"
        /**
         * Unlike most paths here, this path segment itself begins with URL_, so whatever is
         * registered for it must use this exact string.
         */
        const val URL_LoginPwdActivity = "/base/URL_LoginPwdActivity"
        const val URL_LoginSmsActivity = "/base/URL_LoginSmsActivity"
        /**
         * This path sits under /app while the neighbouring login and account paths use /base; the
         * prefix is part of the string, so it must match exactly.
         */
        const val URL_RegisterActivity = "/app/RegisterActivity"
        const val URL_BindPhoneActivity = "/base/BindPhoneActivity"
        const val URL_ResetPwdActivity = "/base/ResetPwdActivity"
        const val URL_ScanQRActivity = "/app/ScanQRActivity"
        const val URL_LoginQRCodeActivity = "/base/LoginQRCodeActivity"
        /**
         * This is the only path under the /baseui prefix.
         */
        const val URL_GruidActivity = "/baseui/GruidActivity"

        const val URL_AboutUsActivity = "/base/AboutUsActivity"
        const val URL_AppSettingActivity = "/base/AppSettingActivity"
        const val URL_ContactUsActivity = "/base/ContactUsActivity"

        /**
         * The entries from here on mostly use the /app prefix, though the /base ones further down
         * show the prefix does not follow the grouping of these blocks.
         */
        const val URL_MainActivity = "/app/MainActivity"
        const val URL_FristEnterActivity = "/app/FristEnterActivity"
        const val URL_WebviewActivity = "/base/WebviewActivity"
        /**
         * The constant name drops the Activity suffix, but the path value still ends in
         * ExchangeActivity, so the name and the value differ.
         */
        const val URL_Exchange = "/app/ExchangeActivity"
        const val URL_My_Exchange = "/app/MyExchangeActivity"
        const val URL_DisclaimerActivity = "/app/DisclaimerActivity"
        const val URL_VideoDetailActivity = "/app/VideoDetailActivity"
        const val URL_SearchActivity = "/app/SearchActivity"
        const val URL_VisitHistoryActivity = "/app/VisitHistoryActivity"




        /**
         * The block from here through AppCardActivity mixes /base and /app prefixes, so check each
         * value rather than assuming one per block.
         */
        const val URL_LiveDetailActivity = "/base/LiveDetailActivity"
        const val URL_SureOrderActivity = "/base/SureOrderActivity"
        const val URL_ShopCarActivity = "/base/ShopCarActivity"
        const val URL_AllMusicActivity = "/base/AllMusicActivity"
        const val URL_Classical100MusicActivity = "/base/Classical100MusicActivity"
        const val URL_Classical100MusicMoreActivity = "/base/Classical100MusicMoreActivity"
        const val URL_VideoClassActivity = "/base/VideoClassActivity"
        const val URL_VideoClassDetailActivity = "/base/VideoClassDetailActivity"


        const val URL_ChangzhengDetailActivity = "/base/ChangzhengDetailActivity"
        const val URL_SearchMusicStoreActivity = "/base/SearchMusicStoreActivity"
        const val URL_MusicPlayerActivity = "/base/MusicPlayerActivity"
        const val URL_CollectionActivity = "/app/CollectionActivity"
        const val URL_DownloadActivity = "/app/DownloadActivity"
        const val URL_MusicPackageActivity = "/app/MusicPackageActivity"
        const val URL_MusicPackageDetailActivity = "/app/MusicPackageDetailActivity"
        const val URL_MusicStoreActivity = "/app/MusicStoreActivity"
        const val URL_NewsDetailActivity = "/app/NewsDetailActivity"
        const val URL_AudioDetailActivity = "/app/AudioDetailActivity"
        const val URL_AudioPackageDetailActivity = "/app/AudioPackageDetailActivity"
        const val URL_DigitalRecordActivity = "/app/DigitalRecordActivity"
        const val URL_DigitalRecordDetailActivity = "/app/DigitalRecordDetailActivity"
        const val URL_DigitalRecordListActivity = "/app/DigitalRecordListActivity"
        const val URL_AudioProgramActivity = "/app/AudioProgramActivity"
        const val URL_PaySucessActivity = "/app/PaySucessActivity"
        const val URL_PayFailActivity = "/app/PayFailActivity"
        const val URL_AppCardActivity = "/base/AppCardActivity"

        const val URL_ProjectionActivity = "/app/ProjectionActivity"
        /**
         * The last entry uses the /app prefix, which differs in both group and name from the /base
         * ChangzhengDetailActivity path.
         */
        const val URL_ChangZhengVideoDetailActivity= "/app/ChangZhengVideoDetailActivity"

}
