/*
 * Drives a paged, filterable grid of short videos. Commands for topic, time filter, refresh and
 * load-more set `topic`, `time` or `pagenum`, then call `getData`. `getData` runs a search with a
 * fixed keyword, a page size of 10 and the current `type`, `topic` and `time`. Each result becomes
 * a `VideoClassItemViewModel` row in `observableList`, which `itemBinding` shows two per row
 * through `layoutManager`. A new `getData` call disposes the running one, and `onCleared` disposes
 * the last.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.BaseApplication
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseOther
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import me.tatarka.bindingcollectionadapter2.ItemBinding

//----------------------------------------短视频分类 数据model------------------------------------------------------
class ShortVideoViewModel(application: Application) : KmBaseViewModel(application) {
    //dataBinding和 recyclerview专用的
    var pagenum: Int = 0
    /**
     * Rows shown in the grid: a page 0 result replaces the contents, while later pages are
     * appended.
     */
    val observableList = ObservableArrayList<VideoClassItemViewModel>()
    var topic: String = ""
        get() {
            return field
        }
    var type = ""
    var time = ""
    var layoutManager = GridLayoutManager(BaseApplication.getBaseApplication(), 2)
    /**
     * Stays true until the first `getData` call; while true, topic and time changes only store
     * their value and load nothing.
     */
    var isFristLoadData = true
    val itemBinding: ItemBinding<VideoClassItemViewModel> = ItemBinding.of(BR.mItemViewModel, R.layout.item_template_video_class_style_two)
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }
    /**
     * The search currently running, kept so the next `getData` call or `onCleared` can dispose it.
     */
    private var request: Disposable? = null
    /**
     * Passes no refresh layout, so only the dialog and the list react; the dialog is dismissed in
     * `onComplete` or `onError`.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        showDialog("刷新中...")
        pagenum = 0
        getData(null)
    }

    //分类按钮点击
    var topicChanged = BindingCommand(object : BindingConsumer<Int> {
        override fun call(t: Int) {
            // Maps the checked button id to a topic label; `class11` clears the topic filter, and
            // an id not listed keeps the old topic but still reloads.
            when (t) {
                R.id.mRadioButton_class11 -> {
                    topic = ""
                }
                R.id.mRadioButton_class12 -> {
                    topic = "歌剧幕后"
                }
                R.id.mRadioButton_class13 -> {
                    topic = "音乐会幕后"
                }
                R.id.mRadioButton_class14 -> {
                    topic = "舞剧幕后"
                }

                R.id.mRadioButton_class15 -> {
                    topic = "戏剧戏曲幕后"
                }

                R.id.mRadioButton_class16 -> {
                    topic = "其他"
                }
            }
            // Changing the topic restarts at page 0, because the old pages belong to the previous
            // filter.
            if (!isFristLoadData) {
                pagenum = 0
                showDialog()
                getData(null)
            }
        }
    })
    var limitChanged = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            // "全部" becomes an empty filter and any other label is sent unchanged as `time`.
            var timeFilter = t
            if (t == "全部")
                timeFilter = ""
            else if (t == "其他")
                timeFilter = "其他"

            time = timeFilter
            // Same guard as the topic command: before the first load, the value is only stored.
            if (!isFristLoadData) {
                pagenum = 0
                showDialog()
                getData(null)
            }
        }
    })

    /**下拉刷新命令*/
    var onRefresh = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(t: SmartRefreshLayout) {
            // Pull-to-refresh always asks for page 0, so the result replaces the list instead of
            // adding to it.
            pagenum = 0
            getData(t)
        }
    })

    /**加载更多命令*/
    var onLoadMore = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(t: SmartRefreshLayout) {
            // The page is advanced before the request; e.g. from page 2 it asks for page 3, and if
            // page 3 is empty or fails, `getData` sets `pagenum` back to 2.
            pagenum += 1
            getData(t)
        }
    })

    /**
     * `smartRefreshLayout` is null when called from a filter change or `dataRefresh`; every call
     * to it is null-safe, so only the list and dialog change.
     */
    fun getData(smartRefreshLayout: SmartRefreshLayout?) {
        isFristLoadData = false
        // Disposing the previous search runs its `doOnDispose`, which finishes the refresh and
        // load-more states of the layout passed with that call.
        request?.dispose()
        request = AppInjection.provideAppDataRepository()
            .playlist_search(
                "排练现场",
                pagenum.toString(),
                "10",
                type.toString(),
                topic.toString(),
                time.toString()
            )
            .compose(RxSchedulersHelper.io_main())
            .doOnDispose { smartRefreshLayout?.finishRefresh(); smartRefreshLayout?.finishLoadMore() }
            .subscribeWith(object : DisposableObserver<BaseResponseOther<List<SearchResultBean>>>() {
                override fun onNext(t: BaseResponseOther<List<SearchResultBean>>) {
                    if (t.isSuccess()) {
                        // Only a non-null, non-empty page is added; an empty one goes to the
                        // branch below.
                        if (t.result != null && !(t.result!!.size == 0)) {
                            // `pagenum` at response time tells a refresh (0) from a load-more.
                            if (pagenum == 0) {
                                smartRefreshLayout?.finishRefresh(true)
                            } else {
                                smartRefreshLayout?.finishLoadMore(true)
                            }
                            if (pagenum == 0) {
                                observableList.clear()//如果是第一页来，就清空原数据
                            }
                            for (item in t.result!!) {
                                observableList.add(
                                    VideoClassItemViewModel(
                                        this@ShortVideoViewModel,
                                        "精彩瞬间",
                                        item,
                                        item.DRETITLE,
                                        item.IMAGELINK2,
                                        item.PLAYTIME,
                                        ""
                                    )
                                )
                            }
                        } else {
                            // An empty first page clears the list. An empty later page steps
                            // `pagenum` back and marks the layout as having no more data.
                            if (pagenum == 0) {
                                smartRefreshLayout?.finishRefresh()
                                observableList.clear()
                                showToast("搜索数据为空")
                            } else {
                                pagenum -= 1
                                smartRefreshLayout?.finishLoadMore()
                                //设置此次有数据，上拉加载无数据--  提示无更多数据
                                smartRefreshLayout?.setNoMoreData(true)
                                showToast("暂无更多数据")
                            }
                        }
                    } else {
                        // A response that is not a success is handled like an empty page, except
                        // that a failed first page shows no "empty" toast.
                        if (pagenum == 0) {
                            observableList.clear()
                            smartRefreshLayout?.finishRefresh()
                        } else {
                            pagenum -= 1
                            smartRefreshLayout?.finishLoadMore()
                            //设置此次有数据，上拉加载无数据--  提示无更多数据
                            smartRefreshLayout?.setNoMoreData(true)
                        }
                        showToast("服务器数据异常")
                    }
                    // Any parsed response, even a failed one, counts as reaching the network.
                    // `dataIsEmpty` is computed after the list has been updated.
                    netIsError.value = false
                    dataIsEmpty.value = observableList.isEmpty()
                }

                // Each network exception type gets its own toast. Every error sets `netIsError`,
                // and `dataIsEmpty` keeps its last value.
                override fun onError(e: Throwable) {
                    if (e is UnknownHostException) {
                        showToast("网络异常")
                        netIsError.value=true
                    } else if (e is ConnectException) {
                        showToast("网络连接异常")
                        netIsError.value=true
                    } else if (e is SocketTimeoutException) {
                        showToast("连接超时")
                        netIsError.value=true
                    } else {
                        showToast("服务器异常")
                        netIsError.value=true
                    }
                    // `onComplete` does not run after an error, so the dialog is dismissed here.
                    dismissDialog()
                    if (pagenum == 0) {
                        smartRefreshLayout?.finishRefresh()
                    } else {
                        // The failed load-more page is given back, so the next load-more asks for
                        // the same page again.
                        pagenum -= 1
                        smartRefreshLayout?.finishLoadMore()
                    }

                    e.printStackTrace()
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    override fun onCleared() {
        // Disposed before `super.onCleared()`, so a pending search cannot change the list or
        // dialog after the ViewModel is cleared.
        request?.dispose()
        super.onCleared()
    }
}
