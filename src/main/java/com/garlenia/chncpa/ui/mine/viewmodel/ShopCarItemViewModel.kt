/*
 * Binds one cart row; tapping flips its checked state and reports the row back to the cart view
 * model.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.MusicPackageBean
import com.km.kmbaselib.business.bean.MusicServiceBean
import com.km.kmbaselib.player.MusicBean

/**
 * 购物车条目：type 1 单曲（data1）、2 音乐包（data2）、3 付费栏目（data3）
 */
class ShopCarItemViewModel(
    viewModel: ShopCarViewModel,
    val data1: MusicBean?,
    val data2: MusicPackageBean?,
    val data3: MusicServiceBean?,
    val type: Int,
    val title: String,
    val imgurl: String,
    val isChecked: MutableLiveData<Boolean>,
    val price: String
) : KmItemViewModel<ShopCarViewModel>(viewModel) {

    //点击切换选中，再由购物车刷新全选和总价
    val itemClick = BindingCommand<Boolean>(BindingAction {
        // A null state counts as unchecked, so the first tap checks it; it is flipped before
        // handleItemOnClik so that the cart sees the new state.
        isChecked.value = isChecked.value != true
        viewModel.handleItemOnClik(this)
    })
}
