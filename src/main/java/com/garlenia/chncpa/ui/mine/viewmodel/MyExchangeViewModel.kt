/*
 * Backs the redemption screen and exposes a single bound back command. When invoked, that command
 * calls the base view model's finish().
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

class MyExchangeViewModel (application: Application) : KmBaseViewModel(application) {



    //点击返回
    val callFinish: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

}
