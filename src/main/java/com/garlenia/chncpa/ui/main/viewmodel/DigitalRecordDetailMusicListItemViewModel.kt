/*
 * Item view model for one list entry, holding display strings, an action icon and type, and
 * observable selection and playback flags.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean

class DigitalRecordDetailMusicListItemViewModel(
    parent: KmBaseViewModel,
    val data: VideoCollectionDetailBean,
    val title: String,
    val desc: String,
    val time: String,
    val actionIcon: Int,
    val actionType: Int
) : KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * Both flags start false, and only the click command below changes either one.
     */
    var isSelectedPlay = MutableLiveData<Boolean>(false)
    var isPlaying = MutableLiveData<Boolean>(false)

    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // Assigning value (not postValue) must happen on the main thread; this only raises the
            // flag and never clears it.
            isSelectedPlay.value = true
        }
    })

}
