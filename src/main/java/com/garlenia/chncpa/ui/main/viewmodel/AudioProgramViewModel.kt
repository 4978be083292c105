/*
 * Backs an audio program screen with an observable list of search video row view models for the
 * layout to bind, a page counter that starts at 0, and a back command that closes the screen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel

class AudioProgramViewModel(application: Application) : KmBaseViewModel(application) {

    //可观察的列表数据
    val observableList = ObservableArrayList<SearchVideoItemViewModel>()

    //当前请求的page
    var pagenum = 0

    //返回
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // Runs when the bound back control fires; finish() comes from KmBaseViewModel.
        override fun call() {
            finish()
        }
    })

    //跳转到搜索
    var toSearchClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {

        }
    })

}
