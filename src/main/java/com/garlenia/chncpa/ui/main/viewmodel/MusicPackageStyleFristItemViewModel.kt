/*
 * Binds one store-section tile to its layout; a tap is passed to OnItemClickUtils.templateOnclick
 * with the tile's template bean and that bean's title.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.TemplateContentBean
import com.km.kmbaselib.utils.OnItemClickUtils

/**
 * 音乐商城分区里的一项：标题、图片、价格，点击按栏目项跳转
 */
class MusicPackageStyleFristItemViewModel(
    parent: KmBaseViewModel,
    val templateContentBean: TemplateContentBean?,
    val title: String?,
    val imgurl: String?,
    val price: String?
) : KmItemViewModel<KmBaseViewModel>(parent) {

    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // A null templateContentBean passes null for both arguments, and the title comes from
            // the bean, not from the title field.
            OnItemClickUtils.templateOnclick(templateContentBean, templateContentBean?.title)
        }
    })
}
