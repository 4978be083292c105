package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

/** The video categories header: its title, the item style (2 = list) and the back and search buttons. */
class VideoClassViewModel(application: Application) : KmBaseViewModel(application) {

    var title = MutableLiveData<String>()
    var typeItem = MutableLiveData<Int>()

    var finishClick = BindingCommand<Boolean>(BindingAction { finish() })

    var toSearchClick = BindingCommand<Boolean>(BindingAction {
        ARouter.getInstance().build("/app/SearchActivity").navigation()
    })
}
