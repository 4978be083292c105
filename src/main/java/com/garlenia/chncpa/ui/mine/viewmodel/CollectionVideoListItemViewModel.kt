/*
 * Row view model for a collected-video list. While isShowBox is true, its click command toggles
 * this row's isCheckBox and adjusts the parent's selectItemCount; otherwise it passes
 * mCollectionBean to the parent's handleData. The parent must be a CollectionVideoListViewModel,
 * and both LiveData flags must hold values.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.CollectionBean

/**
 * 收藏视频列表
 */
class CollectionVideoListItemViewModel(
    parent: KmBaseViewModel,var mCollectionBean: CollectionBean,
    val title:String,
    val desc:String,
    val imgurl:String,
    var isShowBox:MutableLiveData<Boolean>,
    var isCheckBox:MutableLiveData<Boolean>
) : KmItemViewModel<KmBaseViewModel>(parent) {

    //按钮点击事件
    var itemClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            if (isShowBox.value!!) {//显示box，点击就记录点击状态
                // The count moves by one to match the new check state: 3 becomes 4 when checking
                // and 2 when unchecking, and a null count is read as 0.
                isCheckBox.value=!isCheckBox.value!!
                (parent as CollectionVideoListViewModel).selectItemCount.value=((parent as CollectionVideoListViewModel).selectItemCount.value?:0) + if(isCheckBox.value!!) {1}else{-1}
            } else {
                (parent as CollectionVideoListViewModel).handleData(mCollectionBean)
            }
        }
    })
}
