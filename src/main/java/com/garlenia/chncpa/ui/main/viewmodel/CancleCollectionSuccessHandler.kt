/*
 * Runs after a cancel-collection request succeeds: it shows a toast, resets the view model's
 * collection status, then uploads an analytics event with the video's title, its id and a bt_fav
 * value of "0".
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

import java.util.HashMap

class CancleCollectionSuccessHandler constructor(private val mViewModel: VideoClassDetailChildViewModel) : (Any?, String) -> Unit {

    override fun invoke(result: Any?, msg: String) {
        showToast("取消成功")

        mViewModel.mCollectionStatusBean?.value = CollectionStatusBean(0, 0)
        val map = HashMap<String, String>()
        // A null data object or field becomes an empty string, so the event is still sent.
        map["v_n"] = mViewModel.data?.title ?: ""
        map["v_id"] = mViewModel.data?.id ?: ""
        map["bt_fav"] = "0"
        val event = ATMEvent()
        event.setEventArgs(map)
        event.setEventCode("910001")
        AtmManager.getInstance().uploadCommonEvent(event)
    }
}
