/*
 * Holds an edit-mode flag and a back command for a data-bound screen. The view flips edit mode
 * through setTopRightState, which returns the new value so the caller can update its top-right
 * control.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection

class VisitHistoryViewModel(application: Application) : KmBaseViewModel(application) {

    //是否处于编辑状态
    var isEdit = MutableLiveData<Boolean>(false)

    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * 点击返回按钮
     */
    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    fun setTopRightState() : Boolean{
        // isEdit starts as false, so the non-null assertions hold as long as nothing assigns null
        // to it.
        isEdit.value = isEdit.value!!.not()
        return isEdit.value!!
    }

}
