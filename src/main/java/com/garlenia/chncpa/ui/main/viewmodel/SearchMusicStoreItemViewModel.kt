/*
 * Turns one search hit into tap and more-button behaviour by branching on typeTemplate. A tap
 * navigates by ARouter path: packages and tracks go to fixed routes with their id, while paid
 * columns pick a route from columnContent.columnType. The more button casts the holder to
 * SearchListMusicStoreViewModel and passes only the bean matching typeTemplate, so the other beans
 * can stay null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBean
import com.km.kmbaselib.business.bean.MusicServiceBeanNew
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils

/**
 * One music store search row: typeTemplate "2" a track (musicBean), "1" a music package
 * (musicPackageBean), "4" a paid column (columnContent). The more button opens the action menu
 * of the SearchListMusicStoreViewModel that holds the row.
 */
class SearchMusicStoreItemViewModel(
    parent: KmBaseViewModel,
    val musicBean: MusicBean?,
    val musicPackageBean: MusicPackageBean?,
    val musicServiceBean: MusicServiceBean?,
    val title: String?,
    val imgurl: String?,
    val desc: String?,
    val typeTemplate: String,
    val price: String = "",
    val time: String? = "",
    val columnContent: MusicServiceBeanNew? = null,
) : KmItemViewModel<KmBaseViewModel>(parent) {

    //点击item事件
    var itemClick: BindingCommand<Boolean> = BindingCommand<Boolean>(BindingAction {
        // Any typeTemplate other than "1", "2" or "4" makes the tap do nothing; a null bean sends
        // an empty id instead of skipping navigation, and the track route also carries isNeedPay
        // true.
        when (typeTemplate) {
            "1" -> ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                .withString("musicpackId", musicPackageBean?.musicPackageId ?: "")
                .navigation()
            "2" -> ARouter.getInstance().build("/base/MusicPlayerActivity")
                .withBoolean("isNeedPay", true)
                .withString(ConstantUtils.bundle_key_totemplatelist_withid, musicBean?.musicId ?: "")
                .navigation()
            "4" -> when (columnContent?.columnType) {
                // A numbered branch is reached only when columnContent is non-null, so it is read
                // without safe calls; a null columnContent or any other type falls to the web view
                // with the column name and web URL, both null when columnContent is null.
                3 -> ARouter.getInstance().build("/base/LiveDetailActivity")
                    .withString("url", columnContent.webUrl)
                    .navigation()
                // Type 1 passes the product id and also the column id under serviceId.
                1 -> ARouter.getInstance().build("/base/ChenliActivity")
                    .withString("productId", columnContent.productId)
                    .withString("serviceId", columnContent.columnId)
                    .navigation()
                // Type 2 needs only the column id.
                2 -> ARouter.getInstance().build("/base/ChangzhengDetailActivity")
                    .withString("serviceId", columnContent.columnId)
                    .navigation()
                // Type 5 passes the column id under the shared template-list id key.
                5 -> ARouter.getInstance().build("/base/Classical100MusicActivity")
                    .withString(ConstantUtils.bundle_key_totemplatelist_withid, columnContent.columnId)
                    .navigation()
                else -> ARouter.getInstance().build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withtitle, columnContent?.columnName)
                    .withString(ConstantUtils.bundle_key_towebshow_withurl, columnContent?.webUrl)
                    .navigation()
            }
        }
    })

    //更多操作：购买、加入购物车、下载、收藏、分享
    var moreActionCarClick: BindingCommand<Boolean> = BindingCommand<Boolean>(BindingAction {
        // The cast throws ClassCastException when the row's view model is not a
        // SearchListMusicStoreViewModel.
        val parent = viewModel as SearchListMusicStoreViewModel
        // Unknown typeTemplate values do nothing; each branch passes its bean as is, even when
        // null.
        when (typeTemplate) {
            "1" -> parent.moreMusicPackage(musicPackageBean)
            "2" -> parent.moreMusic(musicBean)
            "4" -> parent.moreMusicService(columnContent)
        }
    })
}
