/*
 * Holds one purchased-audio row with its title, description and image URL for binding. When the
 * row is tapped and it has an order, it hands that order's music id to the parent list view model,
 * which opens the player.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.OrderNewData

/**
 * @Description 购买音频item
 */
class MyBuyAudioListItemViewModel(
    parent: KmBaseViewModel,
    var mMusicBean: OrderNewData?,
    val title: String,
    val desc:String,
    val imgurl:String

) : KmItemViewModel<KmBaseViewModel>(parent) {


    /* 点击跳转 */
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // A null order makes the tap do nothing. Otherwise the parent must be a
            // MyBuyAudioListViewModel, or the cast throws.
            if (mMusicBean!=null) {
                (parent as MyBuyAudioListViewModel).getMusicData(mMusicBean!!.payMemberBuyGoodsMusicInfo.musicId)
            }
        }
    })

}
