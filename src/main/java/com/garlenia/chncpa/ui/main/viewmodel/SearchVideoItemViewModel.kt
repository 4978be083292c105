/*
 * Item view model for one search result: it works out list labels from the SearchResultBean's
 * count, fee and price fields once, at construction, and its click command opens a detail screen
 * through ARouter, chosen by typeTemplate. Most branches pass data.SOURCEDB_ID as the key. The
 * music branch passes DETAILSID instead. Template "6" checks YINYUECHONGTYPE again to choose
 * between a package screen and a single-audio screen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils

/**
 * 搜索一条数据的ViewModel
 */
class SearchVideoItemViewModel(
    parent: KmBaseViewModel,
    val data: SearchResultBean,
    val title: String,
    val imgurl: String,
    val desc: String,
    val typeTemplate: String,//模板id
    val price: String = ""
) : KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * Uses the same test as the template "6" click branch, so a true value matches an item that
     * opens AudioPackageDetailActivity.
     */
    var isAudioGroup: Boolean =
        typeTemplate == "6" && data.YINYUECHONGTYPE == "1" //是否是音频系列 多集音频

    //多集音频 共多少个节目数
    var allCount: String = "共" + data.VIDEOCOUNT + "个节目"

    // 列表标签，规则同 SearchAllTypeItemViewModel：数量、会员、"会员¥价格购买"、"￥价格"
    val uiVIDEOCOUNT: String = if (!data.VIDEOCOUNT.isNullOrEmpty()) allCount else ""
    /**
     * FEE_TYPE "1" or "2" counts as member content. Any other value, null included, does not.
     */
    val isVip = data.FEE_TYPE == "1" || data.FEE_TYPE == "2"
    /**
     * Filled only when FEE_TYPE is "3" and originalPrice is present. For example, originalPrice
     * "30" gives "会员¥30购买".
     */
    val uiOriginalPrice = if (data.FEE_TYPE == "3" && !data.originalPrice.isNullOrEmpty()) "会员¥${data.originalPrice}购买" else ""
    /**
     * Member items never show a price. FEE_TYPE "0" with price "9.9" gives "￥9.9", while FEE_TYPE
     * "1" with the same price gives "".
     */
    val uiPrice = if (!isVip && !data.price.isNullOrEmpty()) "￥${data.price}" else ""


    //点击item事件
    var itemClick: BindingCommand<Boolean> =
        BindingCommand<Boolean>(object : BindingAction {
            override fun call() {
                // A typeTemplate with no branch here, such as "4", makes the click do nothing.
                when (typeTemplate) {
                    "0" -> {//视频详情
                        // Video detail takes SOURCEDB_ID under the guid key. The other SOURCEDB_ID
                        // branches use the template-list id key.
                        ARouter.getInstance().build("/app/VideoDetailActivity")
                            .withString(
                                ConstantUtils.bundle_key_tovideo_withguid,
                                data.SOURCEDB_ID
                            )
                            .navigation()
                    }
                    "1" -> {//模板 列表
                        // Template "1" opens a class/list detail keyed by SOURCEDB_ID.
                        ARouter.getInstance().build("/base/VideoClassDetailActivity")
                            .withString(
                                ConstantUtils.bundle_key_totemplatelist_withid, data.SOURCEDB_ID
                            ).navigation()
                    }

                    "2" -> {//音乐播放页面
                        // The music branch needs DETAILSID. If it is null or empty, a toast is
                        // shown and no screen opens.
                        if (!TextUtils.isEmpty(data.DETAILSID)) {
                            // The player opens with isNeedPay false and index mode "1". A null
                            // PAGELINK is sent as an empty share URL.
                            ARouter.getInstance().build("/base/MusicPlayerActivity")
                                .withBoolean("isNeedPay", false)
                                .withString(ConstantUtils.KEY_INDEX_MODE, "1")
                                .withString(ConstantUtils.bundle_key_tomusicplayer_withshareurl, data.PAGELINK ?: "")
                                .withString(ConstantUtils.bundle_key_totemplatelist_withid, data.DETAILSID)
                                .navigation()
                        } else showToast("音频数据异常")
                    }

                    "3" -> {
                        ARouter.getInstance().build("/app/DigitalRecordDetailActivity")
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, data.SOURCEDB_ID)
                            .navigation()
                    }
                    "5"->{//资讯
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, data.SOURCEDB_ID)
                            .navigation()
                    }
                    "6"->{
                        // YINYUECHONGTYPE "1" marks a multi-episode audio package. Any other value
                        // opens the single-audio detail.
                        if (data.YINYUECHONGTYPE == "1") {
                            ARouter.getInstance().build("/app/AudioPackageDetailActivity")
                                .withString(
                                    ConstantUtils.bundle_key_totemplatelist_withid, data.SOURCEDB_ID
                                ).navigation()
                        } else {
                            ARouter.getInstance().build("/app/AudioDetailActivity")
                                .withString(
                                    ConstantUtils.bundle_key_totemplatelist_withid, data.SOURCEDB_ID
                                ).navigation()
                        }
                    }
                }
            }
        })


}
