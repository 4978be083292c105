/*
 * Backs a screen that shows the saved user phone number after a fixed label and offers a command
 * that closes the screen.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

class ExchangeViewModel(application: Application) : KmBaseViewModel(application) {

    val phoneStr = MutableLiveData<String>()

    init {
        // The number is read only once, at construction, so a number saved afterwards does not
        // appear until a new view model is created.
        phoneStr.value = "手机号：" + SPUtils.getString(ConstantUtils.SP_USER_PHONE)
    }

    val callFinish = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

}
