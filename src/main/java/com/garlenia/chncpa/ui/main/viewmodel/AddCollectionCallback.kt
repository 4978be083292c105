/*
 * Handles a successful add-to-favorites: shows a toast, marks the returned status bean as
 * collected and publishes it to the view model, then uploads an analytics event with the video's
 * title, id and favorite flag.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

/**
 * 加入收藏回调
 */
class AddCollectionCallback(val mViewModel: ChangzhengChildViewModel) :
    (CollectionStatusBean?, String) -> Unit {
    override fun invoke(bean: CollectionStatusBean?, msg: String) {
        showToast("收藏成功")
        // A null bean skips the status change and is still published as null.
        bean?.status = 1
        mViewModel.mCollectionStatusBean.value= bean

        //埋点
        var eventArgsMap: MutableMap<String, String> = HashMap()       //创建Map
        // A missing data object or field is sent as an empty string.
        val titles = mViewModel.data?.titles ?: ""
        eventArgsMap["v_n"] = titles    //标题
        val guid = mViewModel.data?.guid ?: ""
        eventArgsMap["v_id"] = guid    // 视频ID
        eventArgsMap["bt_fav"] = "1"
        val atmEvent = ATMEvent()
        atmEvent.setEventArgs(eventArgsMap)
        atmEvent.setEventCode("910001")    // keyCode,唯一标识事件。
        AtmManager.getInstance().uploadCommonEvent(atmEvent)
    }


}
