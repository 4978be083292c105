/*
 * Backs the purchases screen; only its back command lives here, and it closes the page through the
 * base view model's finish().
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 我的购买：页面本身只有返回，各标签页的数据由各自的 fragment 取
 */
class MyBuyViewModel(application: Application) : KmBaseViewModel(application) {

    var finishClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                finish()
            }
        })
}
