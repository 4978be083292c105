/*
 * Backs one row of a collected-audio list: a tap toggles the row's check state while selection
 * boxes are shown, or otherwise passes its bean to the parent list view model.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.CollectionBean

/**
 * The parent must really be a CollectionAudioListViewModel, because the click handler casts it to
 * that type.
 */
class CollectionAudioListItemViewModel(parent: KmBaseViewModel,var mCollectionBean: CollectionBean ,val title: String, val desc: String, val imgurl: String, var isShowBox: MutableLiveData<Boolean>,
                                       var isCheckBox: MutableLiveData<Boolean>) : KmItemViewModel<KmBaseViewModel>(parent as KmBaseViewModel) {

    var itemClick: BindingCommand<Boolean> = BindingCommand<Boolean> (object : BindingAction {
        override fun call() {
                if (isShowBox.value!!) {
                    // The count follows the new state: unchecked to checked with a count of 2
                    // gives 3, and a null count is read as 0.
                    isCheckBox.value=!isCheckBox.value!!
                    (parent as CollectionAudioListViewModel).selectItemCount.value = ((parent as CollectionAudioListViewModel).selectItemCount.value?:0)+if (isCheckBox.value!!) 1 else -1
                } else {
                    (parent as CollectionAudioListViewModel).handleData(mCollectionBean)
                }
        }
    })
}
