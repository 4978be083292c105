package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.rxbus.event.SingleLiveEvent

/**
 * The music store search header: keyword is what is typed; the action button reads "取消" while
 * nothing is typed and closes the screen, else "搜索" and starts the search in the visible tab.
 */
class SearchMusicStoreViewModel(application: Application) : KmBaseViewModel(application) {

    var keyword = MutableLiveData<String>()
    var doSearch = SingleLiveEvent<Boolean>()
    var actionBtnName = MutableLiveData<String>("取消")

    var finishClick = BindingCommand<Boolean>(BindingAction { finish() })

    var keywordTextChanged = BindingCommand<String>(BindingConsumer { text ->
        keyword.value = text
        actionBtnName.value = if (TextUtils.isEmpty(text.trim())) "取消" else "搜索"
    })

    var toSearchClick = BindingCommand<Boolean>(BindingAction {
        if (TextUtils.isEmpty(keyword.value?.trim())) {
            finish()
        } else {
            doSearch.call()
        }
    })
}
