/*
 * Bridges a track row's more button to its list screen: call() passes the row's data to the
 * parent's moreClick.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 曲库单曲的"更多"按钮：打开该单曲的操作菜单。parent 须是 AllMusicViewModel
 */
class MoreClickAction(
    private val parent: KmBaseViewModel,
    private val item: AllMusicListItemViewModel
) : BindingAction {
    override fun call() {
        (parent as AllMusicViewModel).moreClick(item.data)
    }
}
