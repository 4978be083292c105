/*
 * Reports a buy-click analytics event: the live item's title and an id go into a string map, which
 * is tagged with a fixed event code and uploaded through AtmManager.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager

internal class LiveDetailViewModelBuyClickCall1(private val viewModel: LiveDetailViewModel) :
    () -> Unit {
    override fun invoke() {
        val map: HashMap<String, String> = HashMap()
        map["v_n"] = viewModel.mLiveDataBean.value?.title ?: ""

        // Takes mid when it is non-empty, otherwise itemId; a missing bean yields an empty string.
        map["v_id"] = if (!TextUtils.isEmpty(viewModel.mLiveDataBean.value?.mid)) {
            viewModel.mLiveDataBean.value?.mid ?: ""
        } else {
            viewModel.mLiveDataBean.value?.itemId ?: ""
        }

        map["bt_shr"]= "0"

        val eve = ATMEvent()
        eve.eventArgs = map
        eve.eventCode = "910016"
        AtmManager.getInstance().uploadCommonEvent(eve)
    }
}
