/*
 * Turns navigation requests into screen launches through ARouter. jump takes either a
 * JumpTypeBean, which goes straight to pageJump, or a deep-link Uri, which flipperDeeplink first
 * checks against the fixed scheme and host and then turns into a JumpTypeBean picked by its last
 * path segment. pageJump then dispatches on the bean's vType string to one route path and attaches
 * the bean fields that route reads as extras. Beyond the two private scheme and host fields, no
 * state is kept between calls, and input that matches no case is dropped without any feedback.
 */
package com.km.kmbaselib.router

import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.OnItemClickUtils
import com.km.kmbaselib.utils.SPUtils
import java.util.Locale

object AllTypeJumpHelper {
    /**
     * Deep links are accepted only when their scheme and host equal these two values exactly; no
     * code here reassigns them.
     */
    private var mScheme = "ncpa"
    private var mHost = "www.deeplink.example"

    /**
     * Any other argument type, including null, matches no branch and does nothing.
     */
    fun jump(info: Any?) {
        when (info) {
            is JumpTypeBean -> pageJump(info)
            is Uri -> flipperDeeplink(info)
        }
    }

    /**
     * 深度链接跳转
     */
    private fun flipperDeeplink(mUri: Uri) {
        val scheme = mUri.scheme
        val host = mUri.host
        // The == comparison is case-sensitive, so a Uri whose scheme or host differs only in
        // letter case is ignored entirely.
        if (scheme == mScheme && host == mHost) {
            // Both sides are uppercased with the same locale, so the segment match ignores case:
            // for example, ".../path/VIDEOSET?itemId=12" and ".../videoset?itemId=12" both reach
            // the videoSet branch with itemId "12". A null segment, or one matching no listed
            // name, falls through and nothing is opened.
            when (mUri.lastPathSegment?.uppercase(Locale.getDefault())) {
                "singleVideo".uppercase(Locale.getDefault()) ->{
                    // Only this branch passes vipFlag on, so only single-video deep links can
                    // trigger the membership check in pageJump's "1" case.
                    val bean = JumpTypeBean(TypePath.singleVideo.type,mUri.getQueryParameter("itemId").toString(),
                     vipFlag = mUri.getQueryParameter("vipFlag").toString())
                    pageJump(bean)
                }
                "videoSet".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.videoSet.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "audioSet".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.audioSet.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "webPage".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.webPage.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "liveVideo".uppercase(Locale.getDefault()) -> {
                    // The itemUrl query value goes in as the third constructor argument, with an
                    // empty string when the parameter is absent.
                    val bean = JumpTypeBean(TypePath.liveVideo.type,mUri.getQueryParameter("itemId").toString(),
                    mUri.getQueryParameter("itemUrl") ?: "")
                    pageJump(bean)
                }
                "imageText".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.imageText.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "songLibrary".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.songLibrary.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "audioSetChenLi".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.audioSetChenLi.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "videoSetChangZheng".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.videoSetChangZheng.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "audioprogramsSet".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.audioprogramsSet.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "buyMembership".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.buyMembership.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "memberCenter".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.memberCenter.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
                "subjectJump".uppercase(Locale.getDefault()) -> {
                    val bean = JumpTypeBean(TypePath.subjectJump.type,mUri.getQueryParameter("itemId").toString())
                    pageJump(bean)
                }
            }
        }
    }
    /**
     * Only the cases below react; any other vType, like "102", returns without navigating.
     */
    private fun pageJump(bean: JumpTypeBean) {
            when (bean.vType) {
                // 此类型不跳转
                "102" -> {
                }
                "1" -> { //跳转视频详情
                    // The content is blocked only when vipFlag is exactly "2" and either no user
                    // UUID is stored or IS_MAIN_HUIYUAN is false. For example, vipFlag "2" with a
                    // stored UUID but IS_MAIN_HUIYUAN false shows the toast and returns; vipFlag
                    // "1" always proceeds.
                    if ("2".equals(bean.vipFlag) && (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID)) || !ConstantUtils.IS_MAIN_HUIYUAN)) {
                        showToast("请开通会员观看此内容")
                        return
                    }
                    // Both the vipFlag and the itemId are forwarded, so the detail screen receives
                    // the flag even after the check above has passed.
                    ARouter.getInstance().build("/app/VideoDetailActivity")
                        .withString(ConstantUtils.bundle_key_tovideo_vip_flog, bean.vipFlag)
                        .withString(ConstantUtils.bundle_key_tovideo_withguid, bean.itemId).navigation()

                }
                //跳转视频视频专辑
                "2" -> {
                    ARouter.getInstance().build("/base/VideoClassDetailActivity").withString(
                        ConstantUtils.bundle_key_totemplatelist_withid,
                        bean.itemId
                    ).navigation()
                }
                //跳转资讯 NewsDetailActivity
                "31" -> {
                    // This case forwards both the item URL and the id, unlike most cases, which
                    // forward only the id.
                    ARouter.getInstance().build("/app/NewsDetailActivity").withString(
                        ConstantUtils.bundle_key_tomusicplayer_withurl, bean.itemUrl
                    ).withString(
                        ConstantUtils.bundle_key_totemplatelist_withid, bean.itemId
                    ).navigation()
                }
//                跳转到单曲播放
                "5" -> {
                    // A non-empty mid decides both extras: isNeedPay becomes true and itemUrl is
                    // sent as the share URL. With an empty or null mid, isNeedPay is false and the
                    // share URL is "".
                    ARouter.getInstance().build("/base/MusicPlayerActivity")
                        .withBoolean("isNeedPay", TextUtils.isEmpty(bean.mid).not())//是：否音频专辑
                        .withString(
                            ConstantUtils.bundle_key_tomusicplayer_withshareurl,
                            if (TextUtils.isEmpty(bean.mid)) "" else bean.itemUrl
                        )
                        .withString(ConstantUtils.bundle_key_totemplatelist_withid, bean.itemId)
                        .navigation()
                }

                //          跳转音频专辑
                "6" -> {
                    // With no mid, the album opens by itemId on the digital record screen, as in
                    // case "420". Otherwise mid alone is sent under "musicpackId", and itemId is
                    // not passed.
                    if (TextUtils.isEmpty(bean.mid)) {
                        ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid,
                                bean.itemId
                            )
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                            .withString("musicpackId", bean.mid)
                            .navigation()
                    }
                }
                //          跳转指定网页
                "7" -> {
                    // An empty or null itemUrl skips navigation silently, because the web view
                    // would have nothing to load.
                    if (!TextUtils.isEmpty(bean.itemUrl)) {
                        ARouter.getInstance().build("/base/WebviewActivity")
                            .withString(ConstantUtils.bundle_key_towebshow_withtitle, bean.title)
                            .withString(ConstantUtils.bundle_key_towebshow_withurl, bean.itemUrl)
                            .navigation()
                    }
                }
                //          跳转直播 LiveDetailActivity
                "8" -> {
                    // As with "7", no live screen opens unless itemUrl is non-empty, and only the
                    // URL is passed.
                    if (!TextUtils.isEmpty(bean.itemUrl)) {
                        ARouter.getInstance().build("/base/LiveDetailActivity")
                            .withString("url", bean.itemUrl)
                            .navigation()

                    }
                }
                //          跳转指定自定义页面
                "82" -> {
                    // Routing for this type is delegated entirely to OnItemClickUtils.customJump,
                    // which gets the id and title.
                    OnItemClickUtils.customJump(bean.itemId, bean.title)
                }
//数字唱片跳转到详情计划-新增与已下载-->独立专用详情页
                "420" -> {
                    // This route matches the mid-less branch of case "6", opening the same screen
                    // with the same extra.
                    ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            bean.itemId
                        )
                        .navigation()
                }
                //                音频点播
                "94" -> {
                    ARouter.getInstance().build("/app/AudioDetailActivity")
                        .withString(ConstantUtils.bundle_key_totemplatelist_withid, bean.itemId)
                        .navigation()
                }
                //势不可挡
                "96" -> {
                    // Unlike the other detail routes, the id goes under bundle_key_columd_with
                    // rather than the template-list id key.
                    ARouter.getInstance().build("/app/ChangZhengVideoDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_columd_with,
                            bean.itemId
                        )
                        .navigation()
                }
                //          大美陈列
                "95" -> {
                    // The id is sent under the literal key "serviceId", not under a ConstantUtils
                    // key.
                    ARouter.getInstance().build("/base/ChenliActivity")
                        .withString("serviceId", bean.itemId)
                        .navigation()
                }
                //付费类型
                //直播预告
                "401" -> {
                    // Cases "401" to "413" all open MainActivity and differ only in the "key"
                    // extra: "401", "403", "404" and "405" map to "1", "2", "3" and "4", "402"
                    // maps to "22", and "406" to "413" pass their own code unchanged.
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "1").navigation()
                }
                //视频 视频二级列表
                "402" -> {
                    // This is the only MainActivity case that also forwards the bean's itemId.
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "22")
                        .withString("itemId", bean.itemId)
                        .navigation()
                }
                //音频
                "403" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "2").navigation()
                }
                //数字专辑
                "404" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "3").navigation()
                }

                //艺术家
                "405" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "4").navigation()
                }
                // 乐评
                "406" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "406").navigation()
                }
                // 乐团
                "407" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "407").navigation()
                }
                // 乐器
                "408" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "408").navigation()
                }
                // 戏院
                "409" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "409").navigation()
                }
                // 精品课
                "410" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "410").navigation()
                }
                // 明星音乐节目
                "411" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "411").navigation()
                }
                // 数字推荐
                "412" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "412").navigation()
                }
                // 活动
                "413" -> {
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("key", "413").navigation()
                }
                // 三视通销售
                "414" -> {
                    // Cases "414", "417", "418" and "419" share this screen and pass their own
                    // vType, so it can tell which sale type to show. isAutoPlay is read from
                    // ConstantUtils at the moment of the jump.
                    ARouter.getInstance().build("/base/MySaleActivity")
                        .withBoolean("isAutoPlay",  ConstantUtils.IS_AUTO_PLAY)
                        .withString("vType",  bean.vType)
                        .navigation()
                }
                // 音频专辑销售
                "415" -> {
                    ARouter.getInstance().build("/app/AudioPackageDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            bean.itemId
                        )
                        .navigation()
                }
                // 音频单曲销售,Classical100MusicActivity
                "416" -> {
                    // When modelBottomId is null, empty or whitespace, itemId fills the
                    // template-list id extra. Otherwise modelBottomId takes that extra, and itemId
                    // and source travel as separate extras.
                    if (bean.modelBottomId.isNullOrBlank()){
                        ARouter.getInstance().build("/base/Classical100MusicActivity")
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, bean.itemId)
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/base/Classical100MusicActivity")
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, bean.modelBottomId)
                            .withString("itemId", bean.itemId)
                            .withString("source", bean.source)
                            .navigation()
                    }

                }
                // 乐团销售,
                "417" -> {
                    // This case is identical to "414" apart from the vType value forwarded.
                    ARouter.getInstance().build("/base/MySaleActivity")
                        .withBoolean("isAutoPlay", ConstantUtils.IS_AUTO_PLAY)
                        .withString("vType", bean.vType)
                        .navigation()
                }
                // 乐器销售,
                "418" -> {
                    ARouter.getInstance().build("/base/MySaleActivity")
                        .withBoolean("isAutoPlay", ConstantUtils.IS_AUTO_PLAY)
                        .withString("vType", bean.vType)
                        .navigation()
                }
                // 戏院销售
                "419" -> {
                    ARouter.getInstance().build("/base/MySaleActivity")
                        .withBoolean("isAutoPlay", ConstantUtils.IS_AUTO_PLAY)
                        .withString("vType", bean.vType)
                        .navigation()
                }
            }
    }
}
