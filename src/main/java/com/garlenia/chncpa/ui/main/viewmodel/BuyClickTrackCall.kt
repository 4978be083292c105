/*
 * Uploads a buy-click analytics event through AtmManager, carrying the service id and the dialog's
 * column name.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager

internal class BuyClickTrackCall(private val model: Classical100MusicViewModel) : () -> Unit {

    override fun invoke() {
        // 购买点击
        val map = hashMapOf<String, String>()
        // A missing value is sent as an empty string, so every key is still present in the event
        // arguments.
        map.put("v_id", model.serviceId.value ?: "")
        map.put("v_n", model.callForTalDialog.value?.columnName ?: "")
        map.put("bt_shr", "0")
        val atmevent = ATMEvent()
        atmevent.eventArgs = map
        atmevent.eventCode = "910016"
        AtmManager.getInstance().uploadCommonEvent(atmevent)
    }
}
