/*
 * Turns a click on a template item into a screen change. templateOnclik switches on the item's
 * vtype string and routes through ARouter paths, passing the item's ids, URLs or flags as extras.
 * The "82" type hands itemId to customJump, which reads it as a braced JSON jump description, a
 * web address or nothing, and picks a route from the parsed jumptype and the caller's title. One
 * "store" jump leaves the app for a WeChat mini program through gotoPrivate. Unknown or unusable
 * input either does nothing or shows a toast, and no method keeps state between calls.
 */
package com.km.kmbaselib.utils

import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.business.bean.JumpTypeBean
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.ext.showToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @des 点击item 处理类
 */

object OnItemClickUtils {

    /** The same click, as the newer template items spell it. */
    fun templateOnclick(templateContentBean: TemplateContentBean?, title: String?) =
        templateOnclik(templateContentBean, title)

    /**
     * Dispatches on vtype. A null bean gives a null vtype, which matches no branch and falls into
     * the empty else, so nothing happens. Any named branch means the bean is non-null, which is
     * why the branches read its fields without null checks. Unknown codes are ignored silently,
     * unlike customJump, which shows a toast for them.
     */
    fun templateOnclik(templateContentBean: TemplateContentBean?, title: String?) {
        // Logs the code before dispatch, so a null bean shows up in the log as "null".
        Log.i("dxx", "templateContentBean?.vtype===============>${templateContentBean?.vtype}")
        when (templateContentBean?.vtype) {

            //视频
            "1" -> {
                //vip_flag 为 2 时需要会员权限
                if ("2" == templateContentBean.vip_flag) {

                    // Videos with vip_flag "2" must pass two checks in order: a non-empty stored
                    // user uuid, then the IS_MAIN_HUIYUAN flag. Either failing shows the same
                    // toast and returns before any navigation.
                    if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                        showToast("请开通会员观看此内容")
                        return
                    }
                    if (!ConstantUtils.IS_MAIN_HUIYUAN) {
                        showToast("请开通会员观看此内容")
                        return
                    }
                    // The gated path and the ungated path open the same page with the same two
                    // extras. The detail page therefore receives vip_flag as it is, for example
                    // "2" here, and gets itemId as the guid.
                    ARouter.getInstance().build("/app/VideoDetailActivity")
                        .withString(ConstantUtils.bundle_key_tovideo_vip_flog, templateContentBean.vip_flag)//是否是vip视频
                        .withString(ConstantUtils.bundle_key_tovideo_withguid, templateContentBean.itemId)//guid
                        .navigation()
                } else {//视频详情
                    ARouter.getInstance().build("/app/VideoDetailActivity")
                        .withString(ConstantUtils.bundle_key_tovideo_vip_flog, templateContentBean.vip_flag)//是否是vip视频
                        .withString(ConstantUtils.bundle_key_tovideo_withguid, templateContentBean.itemId)//guid
                        .navigation()
                }

            }

            //视频的分类
            "2" -> {
                // Video categories pass only itemId as the list id.
                ARouter.getInstance().build("/base/VideoClassDetailActivity")
                    .withString(ConstantUtils.bundle_key_totemplatelist_withid, templateContentBean.itemId)
                    .navigation()
            }

            //资讯详情
            "31" -> {
                // News detail receives both the item URL, under the music player URL key, and the
                // itemId.
                ARouter.getInstance().build("/app/NewsDetailActivity")
                    .withString(ConstantUtils.bundle_key_tomusicplayer_withurl, templateContentBean.itemUrl)
                    .withString(ConstantUtils.bundle_key_totemplatelist_withid, templateContentBean.itemId)
                    .navigation()

            }

            //自定义跳转
            "82" -> {
                // The jump payload is itemId, not itemUrl. The title supplies the fallback choice
                // and the page titles inside customJump.
                customJump(templateContentBean?.itemId, title)
            }

            //音乐播放
            "5" -> {
                // mid decides the paid mode. A non-empty mid sends isNeedPay true with only the
                // id. An empty or null mid sends false plus the share URL, which defaults to ""
                // when itemUrl is null, so that extra is always a string.
                if (!TextUtils.isEmpty(templateContentBean.mid)) {//有mid  说明是精品音乐包下的  需要购买才能播放

                    val aroute = ARouter.getInstance().build("/base/MusicPlayerActivity")
                        .withBoolean("isNeedPay", true)
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            templateContentBean.itemId
                        )//guid

                    aroute.navigation()
                } else {
                    ARouter.getInstance().build("/base/MusicPlayerActivity")
                        .withBoolean("isNeedPay", false)
                        .withString(
                            ConstantUtils.bundle_key_tomusicplayer_withshareurl,
                            templateContentBean.itemUrl ?: ""
                        )//itemurl
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            templateContentBean.itemId
                        )//itemid
                        .navigation()
                }

            }
            //音乐包
            "6" -> {
                // mid also picks the page here. Without mid, DigitalRecordDetailActivity is keyed
                // by itemId. With mid, MusicPackageDetailActivity is keyed by mid under
                // "musicpackId", and itemId is not passed.
                if (TextUtils.isEmpty(templateContentBean.mid)) {
                    ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            templateContentBean.itemId
                        )
                        .navigation()
                } else {
                    ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                        .withString("musicpackId", templateContentBean.mid)
                        .navigation()

                }

            }
            //自定义菜单跳转url
            "7" -> {
                // The web branch and the live branch navigate only when itemUrl is non-empty.
                // Otherwise the click does nothing and shows no message.
                if (!TextUtils.isEmpty(templateContentBean.itemUrl)) {
                    ARouter.getInstance()
                        .build("/base/WebviewActivity")
                        .withString(ConstantUtils.bundle_key_towebshow_withtitle, templateContentBean.title)
                        .withString(ConstantUtils.bundle_key_towebshow_withurl, templateContentBean.itemUrl)
                        .navigation()
                }
            }

            //直播间
            "8" -> {
                if (!TextUtils.isEmpty(templateContentBean.itemUrl)) {
                    ARouter.getInstance()
                        .build("/base/LiveDetailActivity")
                        .withString("url", templateContentBean.itemUrl)
                        .navigation()
                }

            }
            //音频/精品频道 详情/二级页面
            "94" -> {
                // Uses the same list id key as the other id-based pages, filled with itemId.
                ARouter.getInstance()
                    .build("/app/AudioDetailActivity")
                    .withString(
                        ConstantUtils.bundle_key_totemplatelist_withid,
                        templateContentBean.itemId
                    )
                    .navigation()
            }
            "95" -> {
                // Passes itemId under the plain key "serviceId" rather than a ConstantUtils key;
                // "96" does the same.
                ARouter.getInstance()
                    .build("/base/ChenliActivity")
                    .withString("serviceId", templateContentBean.itemId)
                    .navigation()
            }
//长征的忆
            "96" -> {
                ARouter.getInstance()
                    .build("/base/ChangzhengDetailActivity")
                    .withString("serviceId", templateContentBean.itemId)
                    .navigation()
            }
            "401" -> {
                // Codes 401 to 413 all open MainActivity with a "key" extra, but the values
                // differ. 401, 403, 404 and 405 send "1", "2", "3" and "4". 402 sends "22" plus
                // itemId. 406 to 413 send their own code unchanged.
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "1")
                    .navigation()

            }
            "402" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "22")
                    .withString("itemId", templateContentBean.itemId)
                    .navigation()

            }
            "403" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "2")
                    .navigation()

            }
            "404" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "3")
                    .navigation()
            }
            "405" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "4")
                    .navigation()
            }
            "406" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "406")
                    .navigation()
            }
            "407" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "407")
                    .navigation()
            }
            "408" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "408")
                    .navigation()
            }
            "409" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "409")
                    .navigation()
            }
            "410" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "410")
                    .navigation()
            }
            "411" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "411")
                    .navigation()
            }
            "412" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "412")
                    .navigation()
            }
            "413" -> {
                ARouter.getInstance().build("/app/MainActivity")
                    .withString("key", "413")
                    .navigation()
            }
            //音频二级页面
            "415" -> {
                // The audio second-level page is keyed by itemId, like "94" but on a different
                // page.
                ARouter.getInstance().build("/app/AudioPackageDetailActivity")
                    .withString(
                        ConstantUtils.bundle_key_totemplatelist_withid,
                        templateContentBean.itemId
                    )
                    .navigation()
            }
            "416" -> {
                // A blank modelBottomId makes itemId the list id. Otherwise modelBottomId becomes
                // the list id, and itemId and source go as separate extras. For example,
                // modelBottomId "7" with itemId "12" sends list id "7" and itemId "12".
                if (templateContentBean.modelBottomId.isNullOrBlank()) {
                    ARouter.getInstance().build("/base/Classical100MusicActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            templateContentBean.itemId
                        )
                        .navigation()
                } else {
                    ARouter.getInstance().build("/base/Classical100MusicActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            templateContentBean.modelBottomId
                        )
                        .withString("itemId", templateContentBean.itemId)
                        .withString("source", templateContentBean.source)
                        .navigation()
                }

            }
            else -> {
            }


        }

    }

    /**
     * 自定义跳转
     */
    fun customJump(dataStr: String?, title: String?) {

        // With an empty or null payload, only the title can choose a route. A title containing
        // "有声" opens the audio program page with no extras. Any other title, or a null one, shows
        // a toast.
        if (TextUtils.isEmpty(dataStr)) {//无数据
            if (title?.contains("有声") == true) {//未设置时  固定 有声为 有声节目
                ARouter.getInstance().build("/app/AudioProgramActivity").navigation()
            } else {
                showToast("不支持的跳转类型")
            }
        } else {
            // Only a string that both starts with "{" and ends with "}" is treated as JSON.
            // Anything else, including JSON with surrounding spaces, falls through to the URL
            // check.
            if (dataStr?.startsWith("{") == true && dataStr.endsWith("}") == true) {
                // Removes every backslash-quote pair, both characters together. An escaped payload
                // like {\"jumptype\":\"oms\"} becomes {jumptype:oms} before parsing. Unescaped
                // quotes are left alone, so ordinary JSON passes through unchanged.
                val jsonStr = dataStr.replace("\\\"", "")
                // A parse failure lands in the catch. So does any exception thrown while building
                // or running a route below.
                try {
                    val jumpTypeBean = Gson().fromJson(jsonStr, JumpTypeBean::class.java)

                    // jumptype is compared case-sensitively against fixed strings, and the first
                    // match wins. A missing or unmatched jumptype reaches the final toast. For
                    // "oms", pageid and the title are passed, with "" used for a null title.
                    if ("oms" == jumpTypeBean?.jumptype) {//oms
                        ARouter.getInstance().build("/base/TemplateListActivity")
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid,
                                jumpTypeBean.pageid
                            )
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withtitle,
                                title ?: ""
                            )
                            .navigation()
                    } else if ("custom" == jumpTypeBean?.jumptype) {//视频课堂
                        // The whole parsed bean, a Serializable JumpTypeBean, is handed to the page.
                        ARouter.getInstance().build("/base/VideoClassActivity").withSerializable(
                            "JumpTypeBean", jumpTypeBean

                        )
                            .navigation()
                    } else if ("songlib" == jumpTypeBean?.jumptype) {//全部歌曲
                        // The song library opens with no extras; pageid and the title are ignored.
                        ARouter.getInstance().build("/base/AllMusicActivity").navigation()
                    } else if ("audioprogram" == jumpTypeBean?.jumptype) {//音频节目
                        // The two audio program jumps open the same page and differ only in
                        // extras: an int type of 1 here, and the caller's title in the next
                        // branch.
                        ARouter.getInstance().build("/app/AudioProgramActivity").withInt("type", 1).navigation()
                    } else if ("audiosetprogram" == jumpTypeBean?.jumptype) {//音频合集
                        ARouter.getInstance().build("/app/AudioProgramActivity").withString("title", title).navigation()
                    } else if ("digitalrecord" == jumpTypeBean?.jumptype) {//数字唱片
                        // Digital record and music store pages each take pageid as their list id.
                        ARouter.getInstance().build("/app/DigitalRecordActivity")
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid,
                                jumpTypeBean.pageid
                            )
                            .navigation()
                    } else if ("musicstore" == jumpTypeBean?.jumptype) {//音乐商城
                        ARouter.getInstance().build("/app/MusicStoreActivity")
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid,
                                jumpTypeBean.pageid
                            )
                            .navigation()
                    } else if ("store" == jumpTypeBean?.jumptype) {//我的精品乐库
                        //把所属的分类id 带到界面
                        if ("私人定律" == title) {
                            // Matches the title exactly. This jump leaves the app for WeChat
                            // instead of routing through ARouter.
                            gotoPrivate()
                        } else {
                            // Passes the parsed musicPackageCategoryId as "ownCategoryId", so the
                            // package list is filtered by the category carried in the payload.
                            ARouter.getInstance().build("/app/MusicPackageActivity")
                                .withString(
                                    "ownCategoryId",
                                    jumpTypeBean.musicPackageCategoryId
                                )
                                .withString(
                                    "title",
                                    title
                                )
                                .navigation()
                        }


                    } else if ("classic" == jumpTypeBean?.jumptype) {//精品频道
                        // Only the title travels; pageid is not used.
                        ARouter.getInstance().build("/app/DigitalRecordListActivity")
                            .withString("title", title).navigation()
                    }else if ("classical"==jumpTypeBean?.jumptype){
                        // Uses pageid as the list id on the same page that vtype "416" opens.
                        ARouter.getInstance().build("/base/Classical100MusicActivity")
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid,
                                jumpTypeBean.pageid
                            )
                            .navigation()
                    }
                    else {
                        showToast("不支持的跳转类型")
                    }
                } catch (e: Exception) {
                    // Prints the trace and shows "数据异常", so a malformed payload ends the click
                    // without navigation.
                    e.printStackTrace()
                    showToast("数据异常")
                }
            } else {
                // Text without braces counts as a web address if it contains "http" anywhere, not
                // only at the start. It opens the web view with isShowWebTitle set to true and no
                // title extra.
                if (!TextUtils.isEmpty(dataStr) && dataStr?.contains("http") == true) {
                    ARouter.getInstance().build("/base/WebviewActivity")
                        .withString(
                            ConstantUtils.bundle_key_towebshow_withurl,
                            dataStr
                        )
                        .withBoolean(
                            ConstantUtils.bundle_key_towebshow_isShowWebTitle,
                            true
                        )
                        .navigation()
                } else {
                    showToast("不支持的跳转类型")
                }
            }

        }


    }

    /**
     * 去小程序私人定制
     */
    fun gotoPrivate() {
        // The WeChat API object is built on each call from the application context and the
        // configured app id.
        val api = WXAPIFactory.createWXAPI(BaseApplication.baseApplication, ConstantUtils.WEIXIN_APPID)
        val request = WXLaunchMiniProgram.Req()
        request.userName = "YOUR_MINIPROGRAM_USERNAME"  // 拉起的小程序的username
        request.path = ""//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The release type opens the published build of the mini program.
        request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        // sendReq hands the request to WeChat; this method does not read its result.
        api.sendReq(request)

    }
}
