/*
 * Reacts to a finished un-favourite request: uploads an analytics event tagging the item's title
 * and id with the favourite flag 0, shows a confirmation toast, then sets the view model's
 * collection status to zero.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

/**
 * Reports the un-favourite event and resets the collection status.
 */
internal class CancleCollectionCallback(private val mViewModel: ChangzhengChildViewModel) : Function2<Any?, String, Unit> {
    override fun invoke(result: Any?, msg: String) {
        val eventArgs = HashMap<String, String>()
        // Null data gives empty strings, so the event still uploads.
        eventArgs["v_n"] = mViewModel.data?.titles ?: ""
        eventArgs["v_id"] = mViewModel.data?.guid ?: ""
        eventArgs["bt_fav"] = 0.toString()
        val event = ATMEvent()
        event.eventArgs = eventArgs
        event.eventCode = "910001"
        AtmManager.instance.uploadCommonEvent(event)

        showToast("取消成功")
        mViewModel.mCollectionStatusBean?.value = (CollectionStatusBean(0,0))
    }
}
