/*
 * Callback that uploads an analytics event for a share click in the action dialog. The event
 * carries the package name and id, each empty when the dialog value is null, plus a fixed "bt_shr"
 * value and a fixed event code.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager

internal class AddCarshopClickShareAction(private val viewModel: MusicPackageViewModel) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        val map = HashMap<String, String>()
        map["v_n"] = viewModel.showActionDialog.value?.musicPackageName
            ?: ""
        map["v_id"] = viewModel.showActionDialog.value?.musicPackageId
            ?: ""
        map["bt_shr"] = "0"

        var event = ATMEvent()
        event.eventArgs = map
        event.eventCode = "910015"
        AtmManager.getInstance().uploadCommonEvent(event)
    }
}
