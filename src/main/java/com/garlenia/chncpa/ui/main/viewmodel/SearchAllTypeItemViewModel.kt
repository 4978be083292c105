/*
 * Turns one SearchResultBean into the display strings for a search-result row and a click command
 * that opens the matching screen. The count, price and duration strings are computed once, when
 * the item is constructed, from the bean and the constructor arguments. On click, the bean's
 * OBJECTTYPE selects an ARouter route. For most routes, isTop decides whether the id passed along
 * is XWID or SOURCEDB_ID, while the audio routes choose by VIPFLAG instead. Any unmatched type is
 * handed to AllTypeJumpHelper as a JumpTypeBean.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.utils.TimeUtils
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.router.AllTypeJumpHelper
import com.km.kmbaselib.router.JumpTypeBean
import com.km.kmbaselib.utils.ConstantUtils

/**
 * textType is appended as the unit word in the count text, for example VIDEOCOUNT "12" with
 * textType "集" gives "共12个集". isTop switches most routes to pass XWID instead of SOURCEDB_ID as
 * the target id.
 */
class SearchAllTypeItemViewModel(parent: KmBaseViewModel, val data: SearchResultBean, val textType:String = "", val isTop: Boolean = false) :
    KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * 数量
     */
    var uiVIDEOCOUNT : String = if (data.VIDEOCOUNT.isNotEmpty()) "共"+data.VIDEOCOUNT+"个$textType" else ""
    /**
     * 是否需要开通会员支付
     */
    val isVip = data.FEE_TYPE == "1" || data.FEE_TYPE == "2"
    /**
     * isVipBuy is true only for FEE_TYPE "3", so it never overlaps isVip. With FEE_TYPE "3",
     * originalPrice "20" and price "30", the row shows both "会员¥20购买" and "￥30", because isVip is
     * false. FEE_TYPE "1" or "2" hides uiPrice no matter what price holds.
     */
    val isVipBuy = data.FEE_TYPE == "3"
    /**
     * 原价框的内容 :"会员"+价格+"购买"
     */
    val uiOriginalPrice = if (isVipBuy && data.originalPrice.isNotEmpty()) {
        "会员¥${data.originalPrice}购买"
    } else ""
    /**
     * 价格框的内容 :"￥"+价格
     */
    val uiPrice = if (!isVip && data.price.isNotEmpty()) {
        "￥${data.price}"
    } else ""
    /**
     * 时长
     */
    val uiDirection = if (data.DURATION.isNotEmpty()) {
        // The raw DURATION string goes to TimeUtils.handleTimeShows with true as the second
        // argument. An empty DURATION skips the call and yields an empty string.
        TimeUtils.handleTimeShows(data.DURATION,true)
    } else ""

    /**
     * The wrapped BindingAction takes no argument, so running this command never reads a Boolean
     * value.
     */
    var itemClick: BindingCommand<Boolean> =  BindingCommand(object : BindingAction {
        // Only the first matching branch runs. Each branch builds one ARouter postcard, adds its
        // extras and calls navigation() immediately; nothing is kept on the view model.
        override fun call() {

            // OBJECTTYPE is compared against SearchType.type strings. Types with no branch here
            // (such as ALL and RECOMMEND) fall through to AllTypeJumpHelper.
            when (data.OBJECTTYPE) {
                /** 视频  */
               SearchType.VIDEO.type -> {
                    // The video route puts the id under bundle_key_tovideo_withguid, while the
                    // other id-passing routes below use bundle_key_totemplatelist_withid or other
                    // keys.
                    ARouter.getInstance().build("/app/VideoDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_tovideo_withguid,
                            if (isTop) {
                                data.XWID
                            } else {
                                data.SOURCEDB_ID
                            }
                        )
                        .navigation()
                }
                /** 视频专辑  */
                SearchType.VIDEO_LIST.type -> {
                    ARouter.getInstance().build("/base/VideoClassDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            if (isTop) {
                                data.XWID
                            } else {
                                data.SOURCEDB_ID
                            }
                        )
                        .navigation()
                }
                /** 数字电台  */
                SearchType.AUDIO.type -> {

                    // For digital radio, VIPFLAG == 1 decides three extras together: isNeedPay
                    // true, KEY_INDEX_MODE "0" and the id from SOURCEDB_ID. Any other VIPFLAG
                    // gives false, "1" and DETAILSID. isTop is not consulted, and ALBUMIMAGELINK
                    // is always passed.
                    ARouter.getInstance().build("/base/MusicPlayerActivity")
                        .withBoolean(
                            "isNeedPay",
                            data.VIPFLAG == 1
                        )
                        .withString(
                            ConstantUtils.KEY_INDEX_MODE,
                            if (data.VIPFLAG == 1) "0" else "1"
                        )
                        .withString(
                            ConstantUtils.bundle_key_SearchHasNewImgUrl,
                            data.ALBUMIMAGELINK
                        )
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            if (data.VIPFLAG == 1) {
                                data.SOURCEDB_ID
                            } else {
                                data.DETAILSID
                            }
                        )
                        .navigation()
                }
                /** 数字专辑  */
                SearchType.AUDIO_LIST.type -> {
                    // The digital album route is the only one that also sets
                    // bundle_key_CopyrightProtection, always to true.
                    ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            if (isTop) {
                                data.XWID
                            } else {
                                data.SOURCEDB_ID
                            }
                        )
                        .withBoolean(
                            ConstantUtils.bundle_key_CopyrightProtection,
                            true
                        )
                        .navigation()
                }
                /** 音乐会视频  */
                SearchType.YIN_YUE_AUDIO.type -> {
                    // The concert video, concert video album and article routes differ only in
                    // path. Each passes the isTop-selected id under
                    // bundle_key_totemplatelist_withid.
                    ARouter.getInstance().build("/app/AudioDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            if (isTop) {
                                data.XWID
                            } else {
                                data.SOURCEDB_ID
                            }
                        )
                        .navigation()
                }
                /** 音乐会视频专辑  */
                SearchType.YIN_YUE_AUDIO_LIST.type -> {
                    ARouter.getInstance().build("/app/AudioPackageDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            if (isTop) {
                                data.XWID
                            } else {
                                data.SOURCEDB_ID
                            }
                        )
                        .navigation()
                }
                /** 文章  */
                SearchType.ARTICLE.type -> {
                    ARouter.getInstance().build("/app/NewsDetailActivity")
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            if (isTop) {
                                data.XWID
                            } else {
                                data.SOURCEDB_ID
                            }
                        )
                        .navigation()
                }
                SearchType.FEE_AUDIO_LIST.type -> {
                    // The paid music pack passes DETAILSID under the literal key musicpackId,
                    // whatever isTop is.
                    ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                        .withString("musicpackId", data.DETAILSID)
                        .navigation()
                }
                SearchType.FEE_AUDIO.type -> {
                    // The paid single track chooses isNeedPay and the id from VIPFLAG exactly as
                    // the AUDIO branch does. Instead of an index mode or image link, it sets
                    // bundle_key_searchManBuMusic to true.
                    ARouter.getInstance().build("/base/MusicPlayerActivity")
                        .withBoolean(
                            "isNeedPay",
                            data.VIPFLAG == 1
                        )
                        .withBoolean(
                            ConstantUtils.bundle_key_searchManBuMusic,
                            true
                        )
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            if (data.VIPFLAG == 1) {
                                data.SOURCEDB_ID
                            } else {
                                data.DETAILSID
                            }
                        )
                        .navigation()
                }
                SearchType.QUANQUKU.type -> {
                    // The full catalogue screen is opened without extras, so nothing from the bean
                    // is used.
                    ARouter.getInstance().build("/base/AllMusicActivity")
                        .navigation()
                }
                SearchType.FEE_CLOLUMN.type -> {
                    // Theme columns branch again on COLUMNTYPE. Values 1, 2 and 5 pass the
                    // isTop-selected id, each under a different key, and 3 opens
                    // LiveDetailActivity with PAGELINK as url. Every other value, 4 included,
                    // falls through to a web view with DRETITLE as title and PAGELINK as url.
                    when (data.COLUMNTYPE) {
                        1 -> {
                            ARouter.getInstance().build("/base/ChenliActivity")
                                .withString(
                                    "serviceId",
                                    if (isTop) data.XWID else data.SOURCEDB_ID
                                )
                                .navigation()
                        }
                        2 -> {
                            // This route's key is bundle_key_columd_with rather than the
                            // template-list key the other id-passing routes use.
                            ARouter.getInstance().build("/app/ChangZhengVideoDetailActivity")
                                .withString(
                                    ConstantUtils.bundle_key_columd_with,
                                    if (isTop) data.XWID else data.SOURCEDB_ID
                                )
                                .navigation()
                        }
                        3 -> {
                            // Only PAGELINK is passed, so isTop has no effect on this route.
                            ARouter.getInstance().build("/base/LiveDetailActivity")
                                .withString(
                                    "url",
                                    data.PAGELINK
                                )
                                .navigation()
                        }
                        5 -> {
                            ARouter.getInstance().build("/base/Classical100MusicActivity")
                                .withString(
                                    ConstantUtils.bundle_key_totemplatelist_withid,
                                    if (isTop) data.XWID else data.SOURCEDB_ID
                                )
                                .navigation()

                        }
                        else -> ARouter.getInstance().build("/base/WebviewActivity")
                            .withString(
                                ConstantUtils.bundle_key_towebshow_withtitle,
                                data.DRETITLE
                            )
                            .withString(
                                ConstantUtils.bundle_key_towebshow_withurl,
                                data.PAGELINK
                            )
                            .navigation()
                    }
                }
                else -> {
                    // The fallback is driven by the bean's VTYPE rather than OBJECTTYPE. XWID
                    // fills both the second and the last positions of the JumpTypeBean.
                    AllTypeJumpHelper.jump(JumpTypeBean(data.VTYPE,data.XWID,data.PAGELINK,data.ALBUMID,data.FEE_TYPE,data.DRETITLE,data.SOURCEDB_ID,data.XWID))
                }
            }
        }
    })



}
