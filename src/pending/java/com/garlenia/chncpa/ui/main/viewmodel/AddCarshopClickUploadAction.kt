/*
 * Reports an add-to-cart click as analytics event 910015, carrying the track name, the track id
 * and a fixed bt_shr of "0".
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager

/**
 * 加入购物车按钮 点击上报ATM事件
 */
internal class AddCarshopClickUploadAction(
    private val viewModel: MusicPlayerViewModel,
) {

    fun handler() {
        val params = mutableMapOf<String, String>()
        //v_n参数，v_id参数，bt_shr参数
        params["v_n"] = viewModel.mMusicBean.value?.musicName ?: ""
        params["v_id"] = viewModel.mMusicBean.value?.musicId ?: ""
        params["bt_shr"] = "0"
        val event = ATMEvent()
        event.eventCode = "910015"
        event.eventArgs = params
        AtmManager.getInstance().uploadCommonEvent(event)
    }
}
