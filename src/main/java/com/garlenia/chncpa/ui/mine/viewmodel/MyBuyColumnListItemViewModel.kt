/*
 * Holds the display data for one purchased-column list row: optional live and column beans, a
 * title, an image URL, a column type and a packageListNull flag. It also exposes a click command
 * to the layout.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsColumnInfo
import com.km.kmbaselib.business.bean.PayMemberBuyGoodsLiveInfo

/**
 * Both bean parameters default to null and packageListNull defaults to true, so callers may pass
 * only the parent, title, imgurl and columnType.
 */
class MyBuyColumnListItemViewModel  (
    parent: KmBaseViewModel,
    var mPayMemberBuyGoodsLiveInfo: PayMemberBuyGoodsLiveInfo? = null,
    var mPayMemberBuyGoodsColumnInfo: PayMemberBuyGoodsColumnInfo?= null,
    val title:String,
    val imgurl:String,
    var columnType:Int,
    var packageListNull:Boolean ?= true
) : KmItemViewModel<KmBaseViewModel>(parent) {
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
        }
    })
}
