/*
 * Item view model for one entry of a video collection detail list, delegating work to its parent,
 * which it casts to VideoClassDetailViewModel. The parent must be that type, or the cast throws.
 * Collection status is requested from the parent at construction and through
 * updateCollectionStatus, only when a user UUID is stored. Sharing and collecting hand this item
 * or its data back to the parent.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.base.viewmodel.KmItemViewModel
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.business.bean.VideoCollectionDetailBean
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

class VideoClassDetailChildViewModel(
    var parent: KmBaseViewModel,
    val data: VideoCollectionDetailBean?,
    val title: String?,
    val desc: String?,
    val imgurl: String?,
    var mCollectionStatusBean: MutableLiveData<CollectionStatusBean>
) : KmItemViewModel<KmBaseViewModel>(parent) {

    //收藏状态
    var collected = SingleLiveEvent<Boolean>().apply {
        // Evaluated once at construction, so true only if the shared bean already holds status 1
        // then.
        value = mCollectionStatusBean.value?.status == 1
    }

    init {
        // The request is skipped when no user UUID is stored.
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            (parent as VideoClassDetailViewModel).getCollectionStatus(this)
        }
    }

    //点击
    var itemClick = BindingCommand<Boolean>(BindingAction {
        data?.apply {
            // Only type "0" with a non-empty id navigates, passing the id as the video guid; "2"
            // and any other type do nothing.
            when (type) {
                "0" -> {
                    if (!TextUtils.isEmpty(id))
                        ARouter.getInstance().build("/app/VideoDetailActivity")
                            .withString(
                                ConstantUtils.bundle_key_tovideo_withguid,
                                id
                            )
                            .navigation()
                }
                "2" -> {
                }
            }
        }
    })

    //分享
    var shareClick = BindingCommand<Boolean>(BindingAction {
        (this.parent as VideoClassDetailViewModel).showShareDialog.value = data

    })

    //收藏
    var collectionClick = BindingCommand<Boolean>(BindingAction {
        // handleCollection is passed to judgeIsBindPhone as a callback, so it runs only if that
        // call invokes it.
        viewModel.judgeIsBindPhone {
            (this.parent as VideoClassDetailViewModel).handleCollection(this)
        }
    })

    /**
     * Applies the same UUID guard as init, letting callers request a fresh status later.
     */
    fun updateCollectionStatus() {
        if (!TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            (this.parent as VideoClassDetailViewModel).getCollectionStatus(this)
        }
    }


}
