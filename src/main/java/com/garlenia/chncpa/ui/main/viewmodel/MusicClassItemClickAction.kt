/*
 * Routes a category tap to the list screen that owns the row, passing the row's own category id
 * and the optional category bean.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.MusicCategoryBean

/**
 * 曲库分类的点击：选中该分类（有二级分类时先弹出二级分类）。parent 须是 AllMusicViewModel
 */
class MusicClassItemClickAction(
    private val parent: KmBaseViewModel,
    private val item: MusicClassItemViewModel,
    private val mMusicCategoryBean: MusicCategoryBean?
) : BindingAction {
    /**
     * The cast throws ClassCastException if parent is any other view model.
     */
    override fun call() {
        (parent as AllMusicViewModel).onclickMusciCategory(item.ownCategoryId, mMusicCategoryBean)
    }
}
