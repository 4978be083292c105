/*
 * Represents one track row in a music list and decides what a tap does from the track's audition
 * flag and the parent's purchase state. The selection and playing flags are observable and start
 * as false. The parent must be a ChenliMusicListViewModel, because the click handler casts it and
 * would throw otherwise.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.ChenliMusicBean
import com.km.kmbaselib.ext.showToast

/**
 * 音乐列表项
 *
 * @param parent 须为 ChenliMusicListViewModel
 */
class ChenliMusicListItemViewModel(
    parent: KmBaseViewModel,
    val data:ChenliMusicBean,
    val title:String,
    val desc:String,
    val time:String,
    val actionIcon:Int,
    val actionType:Int
) : KmItemViewModel<KmBaseViewModel>(parent) {

    /**
     * 是否被选中
     */
    var isSelectedPlay = MutableLiveData<Boolean>(false)

    /**
     * 是否被播放
     */
    var isPlaying = MutableLiveData<Boolean>(false)

    /**
     * 项点击
     */
    var itemClick = BindingCommand<Boolean>(object :BindingAction{
        override fun call() {
            // Audition tracks always play. A purchase state of "1" passes "1", and any other
            // value, null included, passes "2".
            if("试听" == data.isAudition){
                if("1" != (parent as ChenliMusicListViewModel).purchasedState.value) {
                    (parent as ChenliMusicListViewModel).playColumnistMusic(data, "2")
                }else{
                    (parent as ChenliMusicListViewModel).playColumnistMusic(data, "1")
                }
            }else{
                // Other tracks play only when the purchase state is exactly "1"; otherwise a toast
                // asks the user to buy first.
                if("1" == (parent as ChenliMusicListViewModel).purchasedState.value) {
                    (parent as ChenliMusicListViewModel).playColumnistMusic(data, "1")
                }else{
                    showToast("请购买后收听")
                }
            }
        }
    })
}
