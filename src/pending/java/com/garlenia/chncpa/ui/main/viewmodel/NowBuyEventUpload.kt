/*
 * Uploads an analytics event for the buy button. It sends the package id and name, each empty when
 * the info or field is null, plus a fixed not-shared flag.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager

class NowBuyEventUpload(private val viewModel: MusicPackageDetailViewModel) : () -> Unit {

    override fun invoke() {
        val map: MutableMap<String, String> = HashMap()
        //页面id(音乐包ID)
        map["v_id"] = viewModel.musicPackageInfo.value?.musicPackageId ?: "".toString()
        //页面名称(音乐包名称)
        map["v_n"] = viewModel.musicPackageInfo.value?.musicPackageName ?: "".toString()

        //按钮是否分享
        map["bt_shr"] = "0"

        val event = ATMEvent()
        event.eventArgs = map
        event.eventCode = "910016"
        AtmManager.getInstance().uploadCommonEvent(event)
    }

}
