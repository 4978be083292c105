/*
 * Item view model for one music category row, holding its id, texts and selection LiveData; a
 * click is handed to MusicClassItemClickAction with the parent view model and this item.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.MusicCategoryBean

class MusicClassItemViewModel constructor(
    parent: KmBaseViewModel,
    mMusicCategoryBean: MusicCategoryBean?,
    val ownCategoryId: String,
    val title: String,
    val desc: String,
    var isSelected: MutableLiveData<Boolean>
) : KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * The category bean may be null and is passed on unchanged to the click action.
     */
    var itemClick = BindingCommand<Boolean>(
        MusicClassItemClickAction(parent, this, mMusicCategoryBean)
    )
}
