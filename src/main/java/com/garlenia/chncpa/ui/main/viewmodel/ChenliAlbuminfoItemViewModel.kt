/*
 * Holds what one album row binds to: a brief bean, a non-null title and an image URL. The title is
 * a CharSequence so that the parent can pass styled text parsed from HTML.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.ChenliBriefBean

/**
 * 专辑信息列表项
 */
class ChenliAlbuminfoItemViewModel(
    parent: KmBaseViewModel,
    var mChenliBriefBean:ChenliBriefBean,
    val title:CharSequence,
    val imgurl:String
) : KmItemViewModel<KmBaseViewModel>(parent) {
    /**
     * 项点击
     */
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
        }
    })
}
