/*
 * Holds the display values for one order row and exposes two click commands for the layout to
 * bind. The plain item click does nothing. The jump click reads the order's type and opens a
 * screen through ARouter, passing the music package id along for type 2.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.OrderNewData

class MySendListItemViewModel(parent: KmBaseViewModel,
                              val orderNewData: OrderNewData,
                              val title: String,
                              val orderno: String,
                              val date: String,
                              val isshowed: Boolean,
                              val price: String,
                              val imgurl: String,
                              val name: String,
                              var statestr: String,
                              val actionstr: String
) : KmItemViewModel<KmBaseViewModel>(parent) {
    /**
     * Bound as an empty action, so the row accepts taps without doing anything.
     */
    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
        }
    })
    var itemJumpOnClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {

            // Only types 2 and 3 navigate. Any other type matches no branch, and the tap is
            // ignored.
            when(orderNewData.type){
                2-> ARouter.getInstance().build("/app/MusicPackageDetailActivity").withString("musicpackId",orderNewData.payMemberBuyGoodsMusicPackageInfo.musicPackageId).navigation()
                3->ARouter.getInstance().build("/base/AllMusicActivity").navigation()

            }

        }
    })
}
