/*
 * Backs one Lelink device row: a click finishes the parent view model, stores the device in
 * useLelinkServiceInfo and posts it on the default EventBus.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import org.greenrobot.eventbus.EventBus

class LelinkItemViewModel(parent: KmBaseViewModel, var mLelinkServiceInfo: LelinkServiceInfo, val title: String, val isSelected: Boolean) : KmItemViewModel<KmBaseViewModel>(parent) {

    //给RecyclerView中的Item的点击事件
    var itemClick = BindingCommand<Boolean>(ItemClick(parent,this))

    /**
     * Adapts the row click to a BindingAction; it reads mLelinkServiceInfo at click time, so
     * reassigning that var changes what gets posted.
     */
    private class ItemClick(val parent: KmBaseViewModel, val viewModel: LelinkItemViewModel) : BindingAction {
        override fun call() {
            viewModel.apply {
                parent.let {
                    onPostEventBus(parent,mLelinkServiceInfo)
                }
            }
        }
    }

    /**
     * Calls parent.finish() first, then records the device, and posts it on the default EventBus
     * last.
     */
    fun onPostEventBus(parent: KmBaseViewModel,mLelinkServiceInfo1: LelinkServiceInfo){
        parent.finish()
        useLelinkServiceInfo = mLelinkServiceInfo1
        EventBus.getDefault().post(mLelinkServiceInfo1)
    }
}
