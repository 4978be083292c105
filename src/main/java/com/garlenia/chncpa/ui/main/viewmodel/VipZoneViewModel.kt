/*
 * Holds search state for a VIP zone screen: a keyword value and a search event that observers
 * react to.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.rxbus.event.SingleLiveEvent

class VipZoneViewModel(application: Application) : KmBaseViewModel(application) {


    // 搜索关键字
    var keyword = MutableLiveData<String>()

    var doSearch = SingleLiveEvent<Boolean>()

    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * Fires doSearch again so observers repeat the search with the current keyword.
     */
    fun reDoSearch() {
        doSearch.call()
    }

}
