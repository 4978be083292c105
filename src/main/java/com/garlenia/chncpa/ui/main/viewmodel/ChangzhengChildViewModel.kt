/*
 * Models one video card whose parent must be a ChangzhengDetailViewModel, because every command
 * and status refresh casts the parent to that type and delegates to it; with any other parent the
 * cast throws ClassCastException. Collection state is first read from the shared LiveData. It is
 * requested again at construction and by updateCollectionStatus, but only when a UUID is stored
 * under SP_USER_UUID. Without that UUID, the collect command shows a toast and routes to the SMS
 * login screen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.BigImgBean
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

class ChangzhengChildViewModel(
    parent: KmBaseViewModel,
    val data: BigImgBean?,
    val title: String?,
    val desc: String?,
    val imgurl: String?,
    var mCollectionStatusBean: MutableLiveData<CollectionStatusBean>
) : KmItemViewModel<KmBaseViewModel>(parent) {
    var parent: KmBaseViewModel = parent

    /**
     * Read once at construction: status 1 gives true, and any other status or a null LiveData
     * value gives false.
     */
    var collected = mCollectionStatusBean.value?.let { 1 == it.status } ?: false

    init {
        // A null or empty stored UUID counts as logged out, and no status request is made.
        if (!SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty()) {
            (parent as ChangzhengDetailViewModel).getCollectionStatus(this)
        }
    }

    //点击
    var itemClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            (this@ChangzhengChildViewModel.parent as ChangzhengDetailViewModel).choiceVideo(data)
        }
    })
    var collectClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            // When logged in, this row is handed to the parent so the parent knows which card to
            // update.
            if (!SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty()) {
                (this@ChangzhengChildViewModel.parent as ChangzhengDetailViewModel).handleCollection(this@ChangzhengChildViewModel)
            } else {
                showToast("请登录后观看")
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            }
        }
    })
    var shareClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            (this@ChangzhengChildViewModel.parent as ChangzhengDetailViewModel).shareVideo(data)
        }
    })

    /**
     * Repeats the guarded status request from the init block so callers can refresh this card's
     * state later.
     */
    fun updateCollectionStatus() {
        if (!SPUtils.getString(ConstantUtils.SP_USER_UUID).isNullOrEmpty()) {
            (parent as ChangzhengDetailViewModel).getCollectionStatus(this)
        }
    }

}
