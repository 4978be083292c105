/*
 * Shared title-bar view model. The title LiveData holds no value until a screen sets one, and
 * finishClick closes the screen through the base finish().
 */
package com.garlenia.chncpa.ui.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 通用标题栏：返回与标题
 */
class TitleLayoutViewModel(application: Application) : KmBaseViewModel(application) {

    var title = MutableLiveData<String>()

    var finishClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        finish()
    })
}
