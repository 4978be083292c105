/*
 * Loads a paged grid of documentary search results and lets the user filter them by topic and
 * time. Radio-button, selector and pull-to-refresh commands reset or advance pagenum and then call
 * getData. getData sends a fixed keyword, a page size of 10 and the current type, topic and time
 * filters to the search endpoint. Page 0 replaces observableList and later pages append to it; the
 * view renders each row through itemBinding. Filter commands only request data once getData has
 * run, because isFristLoadData is cleared there.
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
import io.reactivex.observers.DisposableObserver
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class RecordMovieViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Rows bound to the grid. It is cleared when page 0 returns and appended to when a later page
     * returns.
     */
    val observableList = ObservableArrayList<VideoClassItemViewModel>()

    /**搜索主题*/
    var topic = ""
    /**
     * Sent as the type filter with every search request.
     */
    var type = ""
    /**
     * Time filter written by limitChanged.
     */
    var time = ""

    /**
     * Zero-based page index sent to the server. Load-more raises it before the request, and an
     * empty or failed load-more lowers it again, so it ends on the last page that loaded.
     */
    var pagenum: Int = 0

    var layoutManager: GridLayoutManager =
        GridLayoutManager(BaseApplication.baseApplication, 2)

    /**
     * While this is true, filter commands only store the new value and send no request.
     */
    var isFristLoadData: Boolean = true

    /**
     * Each row binds to the mItemViewModel variable of the given layout.
     */
    val itemBinding: ItemBinding<VideoClassItemViewModel> =
        ItemBinding.of(
            BR.mItemViewModel,
            R.layout.item_template_video_class_style_two
        )

    /**懒加载数据仓库*/
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    lateinit var topicChanged: BindingCommand<Int>
    lateinit var limitChanged: BindingCommand<String>
    lateinit var onRefresh: BindingCommand<SmartRefreshLayout>
    lateinit var onLoadMore: BindingCommand<SmartRefreshLayout>

    init {
        // Maps the checked radio button id to a topic; the first button clears it. An unmatched id
        // leaves topic unchanged but still refetches.
        topicChanged = BindingCommand(object : BindingConsumer<Int> {
            override fun call(id: Int) {
                when (id) {
                    R.id.mRadioButton_class11 -> topic = ""
                    R.id.mRadioButton_class12 -> topic = "剧目制作"
                    R.id.mRadioButton_class13 -> topic = "剧院纪实"
                    R.id.mRadioButton_class14 -> topic = "大师掠影"
                    R.id.mRadioButton_class15 -> topic = "其他"
                }
                // A filter change restarts at page 0 with a loading dialog and has no refresh
                // layout to finish.
                if (!isFristLoadData) {
                    pagenum = 0
                    showDialog()
                    getData(null)
                }
            }
        })

        limitChanged = BindingCommand(object : BindingConsumer<String> {
            override fun call(it: String) {
                // For example, "全部" becomes "" and every other label is stored unchanged.
                time = if (it == "全部") "" else if (it == "其他") "其他" else it
                if (!isFristLoadData) {
                    pagenum = 0
                    showDialog()
                    getData(null)
                }
            }
        })

        onRefresh = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(refreshLayout: SmartRefreshLayout) {
                pagenum = 0
                getData(refreshLayout)
            }
        })

        onLoadMore = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
            override fun call(refreshLayout: SmartRefreshLayout) {
                // The page is advanced before fetching, and getData lowers it again if that page
                // is empty or fails.
                pagenum++
                getData(refreshLayout)
            }
        })

    }

    /**
     * Clearing the list and re-adding a shallow copy sends removal and insertion events, so the
     * bound adapter redraws every row with the same item objects.
     */
    fun changeItemStyle() {
        val oldlist = observableList.clone() as ObservableArrayList<VideoClassItemViewModel>
        observableList.clear()
        observableList.addAll(oldlist)
    }

    /**
     * Restarts at page 0 behind a dialog, which onComplete or onError dismisses.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        showDialog("刷新中...")
        pagenum = 0
        getData(null)
    }

    fun getData(smartRefreshLayout: SmartRefreshLayout?) {

        // Cleared here so that later filter changes trigger requests.
        isFristLoadData = false
        AppInjection.provideAppDataRepository().playlist_search(
            "NCPA纪录", pagenum.toString(), "10", type, topic,time
        )
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : DisposableObserver<BaseResponseOther<List<SearchResultBean>>>() {

                override fun onNext(t: BaseResponseOther<List<SearchResultBean>>) {

                    if (t.isSuccess) {
                        // Null or empty result. On page 0 the list is cleared. On a later page the
                        // index is rolled back and the layout is marked as having no more data, so
                        // an empty page 3 leaves pagenum at 2.
                        if (t.result == null || t.result?.size == 0) {
                            if (pagenum == 0) {
                                smartRefreshLayout?.finishRefresh()
                                observableList.clear()
                                showToast("搜索数据为空")
                            } else {
                                pagenum--
                                smartRefreshLayout?.finishLoadMore()
                                smartRefreshLayout?.setNoMoreData(true)
                                showToast("暂无更多数据")
                            }
                        } else {
                            // Finishes whichever gesture started this request, judged by the page
                            // index.
                            if (pagenum == 0) smartRefreshLayout?.finishRefresh(true) else smartRefreshLayout?.finishLoadMore(
                                true
                            )
                            if (pagenum == 0) observableList.clear()
                            // The result cannot be null here because of the check above.
                            for (bean in t.result!!) {
                                observableList.add(
                                    VideoClassItemViewModel(
                                        this@RecordMovieViewModel,
                                        "纪录片",bean, bean.DRETITLE, bean.IMAGELINK2, bean.PLAYTIME, "")
                                )
                            }
                        }
                    } else {
                        // An unsuccessful response follows the empty-result handling and adds a
                        // server-data toast.
                        if (pagenum == 0) {
                            observableList.clear()
                            smartRefreshLayout?.finishRefresh()
                        } else {
                            pagenum--
                            smartRefreshLayout?.finishLoadMore()
                            smartRefreshLayout?.setNoMoreData(true)
                        }
                        showToast("服务器数据异常")
                    }

                    // Reaching onNext means the network call worked, so the error flag is cleared
                    // and the empty flag is taken from the list.
                    netIsError.value = false
                    dataIsEmpty.value = observableList.isEmpty()
                }

                // Each exception type picks its own toast, and all of them set netIsError. The
                // dialog is closed here because onComplete does not follow onError. A failed
                // load-more rolls the page back without setting no-more-data.
                override fun onError(e: Throwable) {
                    if (e is UnknownHostException) {
                        showToast("网络异常")
                        netIsError.value = true
                    } else if (e is ConnectException) {
                        showToast("网络连接异常")
                        netIsError.value = true
                    } else if (e is SocketTimeoutException) {
                        showToast("连接超时")
                        netIsError.value = true
                    } else {
                        showToast("服务器异常")
                        netIsError.value = true
                    }
                    dismissDialog()
                    if (pagenum == 0) smartRefreshLayout?.finishRefresh() else {
                        pagenum--
                        smartRefreshLayout?.finishLoadMore()
                    }
                    e.printStackTrace()
                    dataIsEmpty.value = observableList.isEmpty()
                }

                // Closes the dialog after onNext on the success path.
                override fun onComplete() {
                    dismissDialog()
                }
            })


    }
}
