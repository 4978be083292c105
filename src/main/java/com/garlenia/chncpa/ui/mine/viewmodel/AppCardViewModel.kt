/*
 * Backs the app card page; the share button only raises showShareDialog, and opening the dialog is
 * left to the page that observes it.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.rxbus.event.SingleLiveEvent

/**
 * 应用名片：二维码与分享
 */
class AppCardViewModel(application: Application) : KmBaseViewModel(application) {

    //显示分享弹框
    val showShareDialog = SingleLiveEvent<Boolean>()

    /**
     * finish() closes the page through the base view model.
     */
    var finishClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    var shareClick = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            showShareDialog.value = true
        }
    })
}
