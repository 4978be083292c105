/*
 * Item view model for a music package category tile whose click routes by type. Type 1 opens the
 * package list for its category, except the "私人定律" tile, which calls the parent instead. Type 2
 * opens the digital record list.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel

class MusicPackageClassItemViewModel constructor(
    parent: KmBaseViewModel,
    val type: Int,
    val ownCategoryId: String,
    val title: String,
    val imgRes: Int
) : KmItemViewModel<KmBaseViewModel>(parent) {

    var itemClick = BindingCommand<Boolean>(
        object : BindingAction {
            override fun call() {
                // Any type other than 1 or 2 makes the click do nothing.
                when (type) {
                    1 -> {
                        // Matching is on the exact title text, and this branch casts the parent,
                        // so the parent must be a MusicStoreViewModel for this tile.
                        if ("私人定律" == title) {
                            //跳转私人定律
                            (parent as MusicStoreViewModel).gotoPrivate()
                        } else {
                            ARouter.getInstance().build("/app/MusicPackageActivity")
                                .withString("ownCategoryId", ownCategoryId)
                                .withString("title", title)
                                .navigation()
                        }
                    }
                    2 -> {
                        // Only the title is passed here; ownCategoryId is not used for type 2.
                        ARouter.getInstance().build("/app/DigitalRecordListActivity")
                            .withString("title", title)
                            .navigation()
                    }
                }
            }
        }
    )
}
