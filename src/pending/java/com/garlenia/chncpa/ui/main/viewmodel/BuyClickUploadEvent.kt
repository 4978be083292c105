/*
 * Uploads a buy-click analytics event built from the service id and the dialog's column name, each
 * falling back to an empty string when null, with bt_shr fixed at "0".
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager

import java.util.HashMap

internal class BuyClickUploadEvent(private val viewModel: ChenliViewModel) : () -> Unit {
    override fun invoke() {
        val eventArgs = HashMap<String, String>()
        eventArgs["v_id"] = viewModel.serviceId.value ?: ""
        eventArgs["v_n"] = viewModel.callForTalDialog.value?.columnName ?: ""
        eventArgs["bt_shr"] = "0"

        val atmEvent = ATMEvent()
        atmEvent.eventArgs = eventArgs
        atmEvent.eventCode = "910016"
        AtmManager.getInstance().uploadCommonEvent(atmEvent)

    }
}
