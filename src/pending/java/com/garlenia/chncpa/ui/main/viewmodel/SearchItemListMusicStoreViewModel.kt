/*
 * Wraps one SearchResultBean as a row in the music-store search list and exposes two display
 * strings plus two click commands for data binding. Both strings are built once from the bean when
 * the row is created, so later changes to the bean's fields do not update them. itemClick reads
 * OBJECTTYPE (and, for columns, COLUMNTYPE) to choose an ARouter route and fills its extras from
 * the same bean. moreActionCarClick passes the whole bean back to the parent list view model,
 * which decides what to do next.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.OnItemClickUtils

/**
 * Music-store search row. Unlike SearchAllTypeItemViewModel, it has no isTop and always sends
 * sOURCEDB_ID.
 */
class SearchItemListMusicStoreViewModel(parent: KmBaseViewModel, val data: SearchResultBean) :
    KmItemViewModel<KmBaseViewModel>(parent) {


    /**
     * Built without an empty check. An empty vIDEOCOUNT gives "共个节目", and an empty price gives
     * just "￥".
     */
    var allCount : String = "共${data.VIDEOCOUNT}个节目"
    /**
     * A price of "58" gives "￥58"; the value is not formatted or rounded here.
     */
    var dPrice : String = "￥${data.price}"

    /**
     * Runs when the row is tapped and matches OBJECTTYPE against each SearchType's type in order,
     * so the first matching branch wins and each branch fires at most one navigation.
     */
    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            when (data.OBJECTTYPE) {
                // This is the only branch that uses DETAILSID instead of SOURCEDB_ID, sent under
                // the "musicpackId" key.
                SearchType.FEE_AUDIO_LIST.type -> {
                    ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                        .withString("musicpackId", data.DETAILSID)
                        .navigation()
                }
                // Always opens as paid (isNeedPay true) with sOURCEDB_ID, without looking at
                // vIPFLAG.
                SearchType.FEE_AUDIO.type -> {
                    // The template-list key used here is also used by column type 5, so both
                    // screens receive SOURCEDB_ID under the same key.
                    ARouter.getInstance().build("/base/MusicPlayerActivity")
                        .withBoolean("isNeedPay", true)
                        .withString(
                            ConstantUtils.bundle_key_totemplatelist_withid,
                            data.SOURCEDB_ID
                        )
                        .navigation()
                }
                SearchType.FEE_CLOLUMN.type -> {
                    // Same column-type mapping as the all-type row, but every id comes from
                    // sOURCEDB_ID.
                    when (data.COLUMNTYPE) {
                        // Column type 1 sends SOURCEDB_ID under the plain "serviceId" key rather
                        // than a ConstantUtils key.
                        1 -> {
                            ARouter.getInstance().build("/base/ChenliActivity")
                                .withString(
                                    "serviceId",
                                    data.SOURCEDB_ID
                                )
                                .navigation()
                        }
                        // Column type 2 sends SOURCEDB_ID under the bundle_key_columd_with key.
                        2 -> {
                            ARouter.getInstance().build("/app/ChangZhengVideoDetailActivity")
                                .withString(
                                    ConstantUtils.bundle_key_columd_with,
                                    data.SOURCEDB_ID
                                )
                                .navigation()
                        }
                        // Column type 3 passes PAGELINK as "url", so this screen gets a link
                        // rather than an id.
                        3 -> {
                            ARouter.getInstance().build("/base/LiveDetailActivity")
                                .withString(
                                    "url",
                                    data.PAGELINK
                                )
                                .navigation()
                        }
                        // Column type 5 is the last explicit case. Type 4, 0 or any other value
                        // falls through to the web view, which gets DRETITLE as its title and
                        // PAGELINK as its URL.
                        5 -> {
                            ARouter.getInstance().build("/base/Classical100MusicActivity")
                                .withString(
                                    ConstantUtils.bundle_key_totemplatelist_withid,
                                    data.SOURCEDB_ID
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
                    // Other object types respond only when vTYPE is "82"; otherwise the click does
                    // nothing.
                    if (data.VTYPE == "82") {
                        // Only XWID and DRETITLE are passed; where customJump leads depends on its
                        // own code.
                        OnItemClickUtils.customJump(
                            data.XWID,
                            data.DRETITLE
                        )
                    }
                }
            }
        }
    })


    /**
     * The parent must be a SearchListMusicStoreViewModel, or the cast throws ClassCastException.
     * Only the three fee types act; any other oBJECTTYPE is ignored.
     */
    var moreActionCarClick = BindingCommand<Boolean>(object : BindingAction {
        // Runs from the row's "more" action. Each branch hands the whole bean to a different
        // parent method, chosen by OBJECTTYPE.
        override fun call() {
            when (data.OBJECTTYPE) {
                SearchType.FEE_CLOLUMN.type -> {
                    (parent as SearchListMusicStoreViewModel).moreMusicService(data)
                }
                SearchType.FEE_AUDIO_LIST.type -> {
                    (parent as SearchListMusicStoreViewModel).moreMusicPackage(data)
                }
                SearchType.FEE_AUDIO.type -> {
                    (parent as SearchListMusicStoreViewModel).moreMusic(data)
                }
            }
        }
    })
}
