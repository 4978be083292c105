/*
 * Represents one downloaded entry in a list by holding its bean, display text and two LiveData
 * flags. A single click command chooses by whether the checkbox is showing: it either flips this
 * item's check and moves the parent's selected-item count up or down, or hands the bean to the
 * parent to start playback. The parent must be a DownloadListViewModel, or the casts throw on
 * click.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.download.DownloadLocalBean

class DownloadedtemViewModel(
    parent: KmBaseViewModel, val data: DownloadLocalBean,
    val title: String, val imgurl: String, val time: String?,
    val isShowBox: MutableLiveData<Boolean>,
    val isClickBox: MutableLiveData<Boolean>
) : KmItemViewModel<KmBaseViewModel>(parent) {
    var itemClick: BindingCommand<Boolean>

    init {
        val parentModel = parent
        itemClick = BindingCommand(object : BindingAction {
            override fun call() {
                // In selection mode toggle the checkbox and adjust the selected count; otherwise open the player
                if (isShowBox.value!!) {
                    // Both flags need values before any click, because the !! throws on null. A
                    // null count counts as 0. Example: with the count at 3, clicking an unchecked
                    // item makes it 4, and clicking it again brings it back to 3.
                    isClickBox.value = !isClickBox.value!!
                    (parentModel as DownloadListViewModel).selectItemCount.value =
                        ((parentModel as DownloadListViewModel).selectItemCount.value ?: 0) + if (isClickBox.value!!) 1 else -1
                } else {
                    (parentModel as DownloadListViewModel).goToMusicPlayer.value = data
                }
            }
        })
    }
}
