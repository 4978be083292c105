/*
 * Reports a purchase-button click as analytics event 910016. The event is built from the music
 * package currently held in the view model's showActionDialog value.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.aliyun.atm.analytics.ATMEvent
import com.km.kmbaselib.atm.AtmManager
import kotlin.jvm.functions.Function0

/**
 * 上传购买事件
 */
internal class UploadBuyClickEvent(private val model: MusicPackageViewModel) : Function0<Unit> {
    override fun invoke() {
        //购买点击事件上报
        val map: MutableMap<String, String> = HashMap()
        // Missing dialog data, ids or names become empty strings, so the event is still sent when
        // no package is shown.
        map["v_id"] = (model.showActionDialog.value)?.musicPackageId ?: ""
        map["v_n"] = model.showActionDialog.value?.musicPackageName ?: ""
        map["bt_shr"] = "0"
        val click = ATMEvent()
        click.eventArgs = map
        click.eventCode = "910016"
        AtmManager.getInstance().uploadCommonEvent(click)
    }
}
