/*
 * View model for the disclaimer screen. Its one member is a command the layout can bind to close
 * the screen through the base class's finish().
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 免责声明
 */
class DisclaimerViewModel(application: Application) : KmBaseViewModel(application) {

    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        finish()
    })
}
