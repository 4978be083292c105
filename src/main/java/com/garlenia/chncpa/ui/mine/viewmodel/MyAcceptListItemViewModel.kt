/*
 * Item view model for one order-list row: it holds display values from the parent list plus the
 * source OrderNewData, whose type picks the screen the row's click opens.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.OrderNewData

/**
 * Only bean is read by the click logic; statestr is a var, so the shown state text can be replaced
 * after construction.
 */
class MyAcceptListItemViewModel(
    parent: KmBaseViewModel,
    val bean: OrderNewData,
    val title: String,
    val orderno: String,
    val date: String,
    val state: Boolean,
    val price: String,
    val imgurl: String,
    val name: String,
    var statestr: String,
    val actionstr: String,
) :
    KmItemViewModel<KmBaseViewModel>(parent) {


    var itemJumpOnClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Type 2 opens the music-package detail with the package id as musicpackId, type 3
            // opens the full music list, and any other type makes the click do nothing.
            when (bean.type) {
                2 -> {
                    ARouter.getInstance().build("/app/MusicPackageDetailActivity")
                        .withString(
                            "musicpackId",
                            bean.payMemberBuyGoodsMusicPackageInfo.musicPackageId
                        )
                        .navigation()
                }
                3 -> {
                    ARouter.getInstance().build("/base/AllMusicActivity").navigation()
                }
            }

        }
    })

}
