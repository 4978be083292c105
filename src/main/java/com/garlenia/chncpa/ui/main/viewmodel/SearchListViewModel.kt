/*
 * Runs a paged keyword search for a list screen and turns each result into a
 * SearchVideoItemViewModel shown through observableList. Pull-to-refresh, reDoSearch and
 * dataRefresh reset pagenum to 0 before calling doSearch, while load-more raises pagenum first.
 * doSearch cancels any request still running and sends keyword, page and type to the repository.
 * Its answer either replaces the list (page 0) or is appended to it. pagenum is the shared state:
 * an empty or failed later page steps it back, so the same page is asked for again. handleData and
 * onError set dataState, and deleteClick removes the stored search history and signals the view
 * through updateHistory.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseOther
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.rxbus.event.SingleLiveEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import me.tatarka.bindingcollectionadapter2.OnItemBind

class SearchListViewModel(application: Application) : KmBaseViewModel(application) {
    //页码
    var pagenum: Int = 0

    /**
     * The one request in flight, kept so the next doSearch can dispose it before its results
     * arrive and mix pages.
     */
    private var searchObserver: DisposableObserver<BaseResponseOther<List<SearchResultBean>>>? = null


    /**
     * Type code that doSearch sends as a request argument and also uses to choose how each
     * result's subtitle is built; results whose type is outside 0, 1, 2, 3, 5 and 6 are not added.
     */
    var type: MutableLiveData<String> = MutableLiveData()
    /**
     * Search text, read trimmed by doSearch, so "  opera " is sent as "opera", and a blank value
     * switches the request to its no-keyword arguments.
     */
    var keyword = SingleLiveEvent<String>()
    /**
     * Fired with no value by deleteClick after the stored history is removed.
     */
    var updateHistory = SingleLiveEvent<Boolean>()


    /**
     * Rows of the list; cleared when page 0 arrives and appended to on later pages, and its
     * emptiness decides dataState in handleData and onError.
     */
    val observableList = ObservableArrayList<SearchVideoItemViewModel>()
    //返回一个itemBinding，未知模板使用视频布局
    val itemBinding: OnItemBind<SearchVideoItemViewModel> = OnItemBind { itemBinding, position, viewModel ->
        when (viewModel.typeTemplate) {
            "0" -> itemBinding.set(BR.mItemViewModel, R.layout.item_search_video)
            "1" -> itemBinding.set(BR.mItemViewModel, R.layout.item_search_videolist)
            "2" -> itemBinding.set(BR.mItemViewModel, R.layout.item_search_single_music)
            "3" -> itemBinding.set(BR.mItemViewModel, R.layout.item_search_audio_music)
            "5" -> itemBinding.set(BR.mItemViewModel, R.layout.item_search_news)
            "6" -> itemBinding.set(BR.mItemViewModel, R.layout.item_search_voice_performance)
            else -> itemBinding.set(BR.mItemViewModel, R.layout.item_search_video)
        }
    }
    //删除点击事件
    var deleteClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            val kv = MMKV.defaultMMKV()
            // Acts only when the key exists, so tapping delete with no stored history sends no
            // notification.
            if (kv != null && kv.containsKey(ConstantUtils.SERRCH_HISTORY_KEY)) {
                kv.removeValueForKey(ConstantUtils.SERRCH_HISTORY_KEY)
                //发送通知
                updateHistory.call()
            }
        }
    })

    //下拉刷新
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(
            object : BindingConsumer<SmartRefreshLayout> {
                override fun call(t: SmartRefreshLayout) {
                    // Back to the first page, so a successful answer clears the list instead of
                    // appending.
                    pagenum = 0
                    doSearch(t)
                }
            })

    //上拉加载更多
    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(
            object : BindingConsumer<SmartRefreshLayout> {
                override fun call(t: SmartRefreshLayout) {
                    // Raised before the request; if that page comes back empty or fails, doSearch
                    // steps it back (2 → 3 → 2), so the next load-more asks for page 3 again.
                    pagenum++
                    doSearch(t)
                }
            })

    fun reDoSearch() {
        pagenum = 0
        // No layout is passed, so no refresh or load-more indicator is finished for this request.
        doSearch(null)
    }

    fun clearAll() {
        pagenum = 0
        // Calling handleData on the emptied list moves dataState to the empty state at once.
        observableList.clear()
        handleData()
    }

    override fun dataRefresh() {
        super.dataRefresh()
        pagenum = 0
        // The dialog is dismissed in both onNext and onError.
        showDialog("刷新中...")
        doSearch(null)
    }

    fun doSearch(refreshLayout:SmartRefreshLayout?) {
        // Disposing the previous observer runs its doOnDispose, which finishes the refresh and
        // load-more indicators that request was holding.
        searchObserver?.dispose()
        // The third argument is "3" when the trimmed keyword is empty and "10" otherwise, and the
        // eleventh is "textnull" or "query" by the same test; type.value + "" sends the text
        // "null" when no type is set.
        searchObserver = AppInjection.provideAppDataRepository().search_mobile(
            keyword.value?.trim() ?: "",
            pagenum.toString(),
            if (TextUtils.isEmpty(keyword.value?.trim())) "3" else "10",
            "relevance",
            "",
            "",
            type.value + "",
            "",
            "",
            "",
            if (TextUtils.isEmpty(keyword.value?.trim())) "textnull" else "query",
            "all"
        ).compose(RxSchedulersHelper.io_main()).doOnDispose { refreshLayout?.finishRefresh(); refreshLayout?.finishLoadMore() }.subscribeWith(object :
            DisposableObserver<BaseResponseOther<List<SearchResultBean>>>() {
            // Success and failure answers alike end in handleData, so dataState follows the list
            // after every answer.
            override fun onNext(t: BaseResponseOther<List<SearchResultBean>>) {
                dismissDialog()
                if (t.isSuccess) {
                    //加载成功
                    if (t.result == null || t.result?.size == 0) {
                        if (pagenum == 0) {
                            refreshLayout?.finishRefresh()
                            observableList.clear()
                            showToast("搜索数据为空")
                        } else {
                            pagenum--
                            refreshLayout?.finishLoadMore()
                            refreshLayout?.setNoMoreData(true)
                            showToast("暂无更多数据")
                        }
                    } else {
                        if (pagenum == 0) {
                            refreshLayout?.finishRefresh(true)
                        } else {
                            refreshLayout?.finishLoadMore(true)
                        }

                        if (pagenum == 0) {
                            observableList.clear()
                        }

                        // The non-null assertion rests on the null case being handled above.
                        for (item in t.result!!) {
                            // The branches differ in the third text. Types 0 and 2 format DURATION
                            // with getFormatDuration2, and type 6 uses getFormatDuration3. Types 1
                            // and 3 build a count label from VIDEOCOUNT. Type 5 uses PLAYTIME and
                            // IMAGELINK instead of IMAGELINK2. A DURATION that is not a whole
                            // number, such as "3:20", is formatted as 0.
                            when (type.value) {
                                "0" -> observableList.add(
                                    SearchVideoItemViewModel(
                                        this@SearchListViewModel, item,
                                        item.DRETITLE,
                                        item.IMAGELINK2,
                                        NcpaMusicPlayerManager.getInstance()
                                            .getFormatDuration2((item.DURATION.toIntOrNull() ?: 0)),
                                        type.value ?: "0"
                                    )
                                )
                                "1" -> observableList.add(
                                    SearchVideoItemViewModel(
                                        this@SearchListViewModel, item,
                                        item.DRETITLE,
                                        item.IMAGELINK2,
                                        "共有" + (item.VIDEOCOUNT ?: "0") + "个视频",
                                        type.value ?: "0"
                                    )
                                )
                                "2" -> observableList.add(
                                    SearchVideoItemViewModel(
                                        this@SearchListViewModel, item,
                                        item.DRETITLE,
                                        item.IMAGELINK2,
                                        NcpaMusicPlayerManager.getInstance()
                                            .getFormatDuration2((item.DURATION.toIntOrNull() ?: 0)),
                                        type.value ?: "0"
                                    )
                                )
                                "3" -> observableList.add(
                                    SearchVideoItemViewModel(
                                        this@SearchListViewModel, item,
                                        item.DRETITLE,
                                        item.IMAGELINK2,
                                        "共有" + (item.VIDEOCOUNT ?: "0") + "首单曲",
                                        type.value ?: "0",
                                        ""
                                    )
                                )
                                "5" -> observableList.add(
                                    SearchVideoItemViewModel(
                                        this@SearchListViewModel, item,
                                        item.DRETITLE,
                                        item.IMAGELINK,
                                        item.PLAYTIME ,
                                        type.value ?: "0"
                                    )
                                )
                                "6" -> observableList.add(
                                    SearchVideoItemViewModel(
                                        this@SearchListViewModel, item,
                                        item.DRETITLE,
                                        item.IMAGELINK2,
                                        NcpaMusicPlayerManager.getInstance()
                                            .getFormatDuration3((item.DURATION.toIntOrNull() ?: 0)),
                                        type.value ?: "0"
                                    )
                                )
                            }
                        }
                    }
                } else {
                    //加载失败
                    if (pagenum == 0) {
                        // A failed first page leaves no rows, while a failed later page keeps the
                        // rows already loaded.
                        observableList.clear()
                        refreshLayout?.finishRefresh()
                    } else {
                        // Undoes the load-more increment so the failed page is requested again
                        // next time.
                        pagenum--
                        refreshLayout?.finishLoadMore()
                        refreshLayout?.setNoMoreData(true)
                    }

                    showToast("服务器异常")
                }
                handleData()
            }

            // Unknown host, connect failure and timeout set the network-error state, and any other
            // error sets the empty state. Either state is set only when no rows are shown, so a
            // failed later page keeps the loaded list visible. handleData is not called here.
            override fun onError(e: Throwable) {
                dismissDialog()
                if (e is UnknownHostException) {
                    showToast("网络异常")
                    if (observableList.isEmpty()) {
                        dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                    }
                } else if (e is ConnectException) {
                    showToast("网络连接异常")
                    if (observableList.isEmpty()) {
                        dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                    }
                } else if (e is SocketTimeoutException) {
                    showToast("连接超时")
                    if (observableList.isEmpty()) {
                        dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
                    }
                } else {
                    showToast("服务器异常")
                    if (observableList.isEmpty()) {
                        dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
                    }
                }
                // Same page rollback as in onNext, so load-more after an error asks for the same
                // page.
                if (pagenum == 0) {
                    refreshLayout?.finishRefresh()
                } else {
                    pagenum--
                    refreshLayout?.finishLoadMore()
                }
                e.printStackTrace()
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Maps list emptiness to dataState; called after each onNext and from clearAll.
     */
    fun handleData() {
        if (observableList.isEmpty()) {
            dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
        } else {
            dataState.value = ConstantUtils.DATA_STATE_SUCCESS
        }
    }

}
