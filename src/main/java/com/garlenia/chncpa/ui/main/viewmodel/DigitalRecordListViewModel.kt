/*
 * Keeps a paged list of digital records for a data-bound screen. Refresh and load-more commands
 * from a SmartRefreshLayout set numPage and then call getData, which asks GetConfigByNetwork for
 * that page, filtered by the current type. The callback ends both layout animations, then either
 * replaces the list (page 1) or appends to it, turning each ChatRoomBean into an
 * AudioProgramItemViewModel shown through itemBinding. numPage is shared by the commands and the
 * callback, so it must be set before getData runs.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.config.GetConfigByNetwork
import com.garlenia.chncpa.utils.ChatRoomDataBack
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.ChatRoomBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.MyLogger
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.tatarka.bindingcollectionadapter2.ItemBinding

class DigitalRecordListViewModel(application: Application) : KmBaseViewModel(application) {
    val title = MutableLiveData<String>()
    val type = MutableLiveData<String>()

    /**
     * Bound list behind the adapter: page 1 results replace its contents, and later pages are
     * added to the end.
     */
    val observableList = ObservableArrayList<AudioProgramItemViewModel>()
    // 39 is the generated binding variable id used by item_audio_program
    val itemBinding = ItemBinding.of<AudioProgramItemViewModel>(BR.mItemViewModel, R.layout.item_audio_program)
    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }
    /**
     * Current page, counted from 1. onRefresh resets it to 1, onLoadMore raises it, and an empty
     * later page lowers it again.
     */
    var numPage = 1
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?){
        // A null type falls back to the default filter string, and numPage is read at call time.
        GetConfigByNetwork.getDigitalDataForLocal(type.value?:"全部",numPage,object :ChatRoomDataBack{
            override fun callback(datalist: ArrayList<ChatRoomBean>?, numpage:Int) {
                MyLogger.e("datalist--->",""+datalist?.size)
                launchOnUI {
                    dismissDialog()
                    // Both finish calls run whichever gesture started the request, so the layout
                    // leaves either loading state.
                    mSmartRefreshLayout?.finishRefresh()
                    mSmartRefreshLayout?.finishLoadMore()
                    // numPage is read when the callback runs, not when the request was sent. Page
                    // 1 clears the list even on a null or empty result, which leaves the list
                    // empty.
                    if (numPage==1){
                        observableList.clear()
                        if (!datalist.isNullOrEmpty()){
                            datalist.forEach {
                                // The duration prefix is stripped from each time string, and every
                                // item gets type 2.
                                observableList.add(
                                    AudioProgramItemViewModel(
                                        this@DigitalRecordListViewModel
                                        ,data = it
                                        ,title = "${it.title}"
                                        ,imgurl = "${it.image_url}"
                                        , time = "${it.time.replace("时长:","")}"
                                        , type = 2
                                    )
                                )
                            }
                        }
                    }else{
                        if (!datalist.isNullOrEmpty()){
                            datalist.forEach {
                                observableList.add(
                                    AudioProgramItemViewModel(
                                        this@DigitalRecordListViewModel
                                        ,data = it
                                        ,title = "${it.title}"
                                        ,imgurl = "${it.image_url}"
                                        , time = "${it.time.replace("时长:","")}"
                                        , type = 2
                                    )
                                )
                            }
                        }else{
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again.
                            numPage--
                            showToast("暂无更多数据")
                            mSmartRefreshLayout?.setNoMoreData(true)
                        }
                    }
                }
            }
        })
    }

    var finishClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })
    var toSearchClick: BindingCommand<Boolean> = BindingCommand(ToSearchClickAction())

    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(mSmartRefreshLayout: SmartRefreshLayout) {
            // Setting page 1 before fetching makes the callback replace the list.
            numPage = 1
            getData(mSmartRefreshLayout)
        }
    })

    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(mSmartRefreshLayout: SmartRefreshLayout) {
            // Raised before fetching, so after page 1 this asks for page 2.
            numPage++
            getData(mSmartRefreshLayout)
        }
    })

}
