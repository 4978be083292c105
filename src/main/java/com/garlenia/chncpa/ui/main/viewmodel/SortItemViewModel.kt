/*
 * One letter chip in the composer index; tapping it writes the chip's data string into the
 * parent's sortChange, and index plays no part in the click.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmItemViewModel

/**
 * 曲库作曲家首字母排序的一项（"全部"、A-Z、"其他"）；点击把该字母交给 sortChange
 */
class SortItemViewModel(
    parent: AllMusicViewModel,
    val data: String,
    val index: Int
) : KmItemViewModel<AllMusicViewModel>(parent) {

    var itemClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        parent.sortChange.value = data
    })
}
