/*
 * Holds the display fields of one music package row and two click commands bound from its layout.
 * A tap opens the package detail route with the bean's id, and the more button delegates to the
 * owning list view model.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.MusicPackageBean

/**
 * 音乐包列表的一项：名称、曲目数、图片、价格；点击进入音乐包详情，更多按钮打开操作菜单
 */
class MusicPackageAllStyleItemViewModel(
    parent: KmBaseViewModel,
    val musicPackageBean: MusicPackageBean,
    val title: String?,
    val desc: String?,
    val imgurl: String?,
    val price: String?
) : KmItemViewModel<KmBaseViewModel>(parent) {

    var itemClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // The id travels under the key musicpackId, so the detail route has to read it under that
        // same name.
        ARouter.getInstance().build("/app/MusicPackageDetailActivity")
            .withString("musicpackId", musicPackageBean.musicPackageId)
            .navigation()
    })

    // The parent must be a MusicPackageViewModel, or the cast throws ClassCastException.
    var moreActionCarClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        (parent as MusicPackageViewModel).showActionDialog(musicPackageBean)
    })
}
