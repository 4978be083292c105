/*
 * Item view model for one track in a music package detail list, holding its MusicBean, display
 * texts and action icon, and handing clicks to MusicPackageDetailMusicItemClickAction.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.player.MusicBean

class MusicPackageDetailMusicItemViewModel constructor(
    parent: KmBaseViewModel,
    val data: MusicBean,
    val title: String,
    val desc: String,
    val time: String,
    val actionIcon: Int,
    val actionType: Int
) : KmItemViewModel<KmBaseViewModel>(parent) {
    /**
     * Both flags start false and are separate LiveData values, so selection and playback state are
     * tracked independently.
     */
    var isSelectedPlay = MutableLiveData<Boolean>(false)
    var isPlaying = MutableLiveData<Boolean>(false)
    var itemClick = BindingCommand<Boolean>(
        MusicPackageDetailMusicItemClickAction(parent, this)
    )

}
