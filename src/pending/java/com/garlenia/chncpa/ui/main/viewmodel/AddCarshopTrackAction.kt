/*
 * Uploads an analytics event for the music item shown in the action dialog. Its name and id fall
 * back to empty strings when the dialog value is null. The event is handed to AtmManager under a
 * fixed event code.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager

internal class AddCarshopTrackAction(private val viewModel: AllMusicViewModel) : () -> Unit {

    //添加数据埋点
    override fun invoke() {
        var eventArgs: MutableMap<String, String> = mutableMapOf()
        eventArgs["v_n"] = viewModel.showActionDialog.value?.musicName ?: ""
        eventArgs["v_id"] = viewModel.showActionDialog.value?.musicId ?: ""
        eventArgs["bt_fav"] = "0"

        val atmEvent = ATMEvent()
        atmEvent.eventArgs = eventArgs
        atmEvent.eventCode = "910015"
        AtmManager.getInstance().uploadCommonEvent(atmEvent)
    }
}
