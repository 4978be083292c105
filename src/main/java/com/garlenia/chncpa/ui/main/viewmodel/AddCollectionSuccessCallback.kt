/*
 * Handles a successful add-to-favourites result. It shows a toast, sets the returned status bean
 * to favourited, and posts it to the view model's mCollectionStatusBean. It then uploads an
 * analytics event tagged with the current video's id and title.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

//收藏成功的回调
class AddCollectionSuccessCallback(private val mViewModel: VideoClassDetailChildViewModel) :
    Function2<CollectionStatusBean?, String, Unit> {
    /**
     * bean may be null; the status is then skipped and null is still posted.
     */
    override fun invoke(bean: CollectionStatusBean?, msg: String) {
        showToast("收藏成功")
        bean?.status = 1
        mViewModel.mCollectionStatusBean.value = bean
        val args = hashMapOf<String, String>()
        // If data or a field on it is missing, the value falls back to an empty string, so the
        // event args never hold null.
        args["v_id"] = mViewModel.data?.id ?: ""
        args["v_n"] = mViewModel.data?.title ?: ""
        args["bt_fav"] = "1"
        val analyticsEvent = ATMEvent().apply {
            eventArgs = args
            eventCode = "910001"
        }
        AtmManager.instance.uploadCommonEvent(analyticsEvent)
    }
}
