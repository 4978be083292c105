/*
 * Holds a paged, filterable list of NCPA concert-hall performance items for a data-bound screen.
 * Three filter commands set topic, type and time. After the first load, each filter change resets
 * to page 0 and calls getData; the pull-to-refresh and load-more commands call it for page 0 and
 * for the next page. getData sends the filters, the page index and a page size of 10 to
 * playlist_search, then replaces or appends to observableList, which itemBinding renders. A
 * request counter lets only the newest call change the list, the page number and the flags; older
 * calls just stop their layout's animation.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.SearchResultBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseOther
import com.km.kmbaselib.utils.MyLogger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.lang.ref.WeakReference
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * description: NCPA直播演出
 */
class VideoLivePerformanceViewModel(application: Application) :
    KmBaseViewModel(application) {

    /**
     * Zero-based page index sent with each request. It is raised before a load-more and lowered
     * again when that page comes back empty or fails, so the next load-more asks for the same
     * page.
     */
    var pagenum : Int = 0
    val observableList: ObservableArrayList<VideoClassItemViewModel> = ObservableArrayList()
    var topic : String = ""//	否	专题, 可空, 交响音乐/室内乐/歌剧/舞剧/独奏作品/声歌作品/传统音乐/其他精选
    var type : String = ""//	否	类型, 可空, 大剧院出品/海外精选
    var time : String = ""//	否	时间, 可空
    /**
     * Set to false by the first getData call; until then the filter commands only store their
     * value and don't fetch.
     */
    var isFristLoadData = true

    // Incremented by every getData call. A response whose number is no longer current is ignored.
    private var requestSeq = 0
    // The layout last passed to getData, so a reload from page 0 can re-enable load-more on it.
    private var lastRefreshLayout: WeakReference<SmartRefreshLayout>? = null

    val itemBinding: ItemBinding<VideoClassItemViewModel> =
        ItemBinding.of(BR.mItemViewModel, R.layout.item_template_video_class_style_two)

    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    /**
     * 刷新列表item样式
     */
    fun changeItemStyle() {
        // clone gives a shallow copy holding the same item objects. Clearing the list and
        // re-adding them makes it fire change events, so the bound views redraw every item.
        @Suppress("UNCHECKED_CAST")
        val newObservableList: ObservableArrayList<VideoClassItemViewModel> =
            observableList.clone() as ObservableArrayList<VideoClassItemViewModel>
        observableList.clear()
        observableList.addAll(newObservableList)
    }

    //专题
    var topicChanged: BindingCommand<Int> = BindingCommand(object : BindingConsumer<Int> {
        override fun call(value: Int) {

            // Maps the checked radio button id to the topic text sent to the server; class11
            // clears the filter, and an unlisted id leaves topic unchanged.
            when (value) {
                R.id.mRadioButton_class11 -> {
                    topic = ""
                }
                R.id.mRadioButton_class12 -> {
                    topic = "交响音乐"
                }
                R.id.mRadioButton_class13 -> {
                    topic = "室内乐"
                }
                R.id.mRadioButton_class14 -> {
                    topic = "歌剧"
                }
                R.id.mRadioButton_class15 -> {
                    topic = "舞剧"
                }
                R.id.mRadioButton_class16 -> {
                    topic = "独奏作品"
                }
                R.id.mRadioButton_class17 -> {
                    topic = "声歌作品"
                }
                R.id.mRadioButton_class18 -> {
                    topic = "传统音乐"
                }
                R.id.mRadioButton_class19 -> {
                    topic = "其他精选"
                }
            }

            // A filter change restarts at page 0. getData receives null here, so it finishes no
            // layout, but it still re-enables load-more on the layout remembered from the last
            // refresh or load-more.
            if (!isFristLoadData) {
                pagenum = 0
                showDialog()
                getData(null)
            }

        }

    })

    //类型
    var typeChanged: BindingCommand<Int> = BindingCommand(object : BindingConsumer<Int> {
        override fun call(value: Int) {

            // class21 clears the type filter; the other two ids send their label as the type.
            when (value) {
                R.id.mRadioButton_class21 -> {
                    type = ""
                }
                R.id.mRadioButton_class22 -> {
                    type = "大剧院出品"
                }
                R.id.mRadioButton_class23 -> {
                    type = "海外精选"
                }
            }

            if (!isFristLoadData) {
                pagenum = 0
                showDialog()
                getData(null)
            }

        }

    })

    //限制
    var limitChanged: BindingCommand<String> = BindingCommand(object : BindingConsumer<String> {
        override fun call(value: String) {


            // 全部 clears the time filter; any other text, 其他 included, is sent exactly as given.
            when (value) {
                "全部" -> {
                    time = ""
                }
                "其他" -> {
                    time = "其他"
                }
                else -> {
                    time = value
                }
            }

            if (!isFristLoadData) {
                pagenum = 0
                showDialog()
                getData(null)
            }

        }

    })

    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(object :
        BindingConsumer<SmartRefreshLayout> {
        override fun call(refreshLayout: SmartRefreshLayout) {
            // A pull-to-refresh reloads from page 0, which replaces the list rather than appending
            // to it.
            pagenum = 0
            getData(refreshLayout)
        }
    })

    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(object :
        BindingConsumer<SmartRefreshLayout> {
        override fun call(refreshLayout: SmartRefreshLayout) {
            // Advanced before the request; the response handlers step it back if this page is
            // empty or fails.
            pagenum++
            getData(refreshLayout)
        }
    })

    override fun dataRefresh() {
        super.dataRefresh()
        // Full reload from page 0 behind the refresh dialog, with no layout to finish.
        showDialog("刷新中...")
        pagenum = 0
        getData(null)

    }

    /**
     * 获取数据
     */
    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {

        isFristLoadData = false

        // Example: a load-more starts as seq 3, then a filter tap starts seq 4. When seq 3
        // answers, 3 != 4, so it only ends its load-more animation and returns, leaving the list
        // and pagenum to seq 4. startPage is captured now because pagenum may have changed by
        // then.
        val seq = ++requestSeq
        val startPage = pagenum
        if (mSmartRefreshLayout != null) lastRefreshLayout = WeakReference(mSmartRefreshLayout)
        // A page-0 load clears the no-more-data state left by an earlier empty page.
        if (pagenum == 0) lastRefreshLayout?.get()?.setNoMoreData(false)

        MyLogger.e("--数据类型--","topic:"+topic+",type:"+type+",time:"+time)

        AppInjection.provideAppDataRepository().playlist_search("NCPA音乐厅"
            ,pagenum.toString()
            ,"10"
            ,type.toString()
            , topic.toString()
            ,time.toString())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object :
                DisposableObserver<BaseResponseOther<List<SearchResultBean>>>() {
                override fun onNext(response: BaseResponseOther<List<SearchResultBean>>) {

                    // Stale response: it stops only its own layout's animation, chosen by the page
                    // it started on, and changes nothing else.
                    if (seq != requestSeq) {
                        if (startPage == 0) mSmartRefreshLayout?.finishRefresh()
                        else mSmartRefreshLayout?.finishLoadMore()
                        return
                    }

                    dismissDialog()

                    if (response.isSuccess()) {

                        // Non-empty page: page 0 replaces the list and later pages append to it.
                        // Each bean becomes one item built from its title, image link and play
                        // time.
                        if (response.getResult() != null && response.getResult()!!.size != 0) {
                            if (pagenum == 0) mSmartRefreshLayout?.finishRefresh(true)
                            else mSmartRefreshLayout?.finishLoadMore(true)

                            if (pagenum == 0) observableList.clear()

                            for (bean in response.getResult()!!) {
                                observableList.add(
                                    VideoClassItemViewModel(
                                        this@VideoLivePerformanceViewModel,
                                        "演出实况",
                                        bean,
                                        bean.DRETITLE,
                                        bean.IMAGELINK2,
                                        bean.PLAYTIME,
                                        "")
                                )
                            }
                        } else if (pagenum == 0) {
                            // Empty first page: the list is cleared so the empty state can show.
                            mSmartRefreshLayout?.finishRefresh()
                            observableList.clear()
                            showToast("搜索数据为空")
                        } else {
                            // Empty later page: for example, pagenum 3 returns nothing, so it goes
                            // back to 2 and load-more stays off until the next page-0 load.
                            pagenum--
                            mSmartRefreshLayout?.finishLoadMore()
                            mSmartRefreshLayout?.setNoMoreData(true)
                            showToast("暂无更多数据")
                        }
                    } else {

                        // Unsuccessful response: page 0 empties the list, while a later page keeps
                        // the loaded items and rolls the page index back.
                        if (pagenum == 0) {
                            observableList.clear()
                            mSmartRefreshLayout?.finishRefresh()
                        } else {
                            pagenum--
                            mSmartRefreshLayout?.finishLoadMore(false)
                        }

                        showToast("服务器数据异常")
                    }

                    // Reached on every current response. It clears the network-error flag and
                    // marks the screen empty only if no items remain.
                    netIsError.value = false
                    dataIsEmpty.value = observableList.isEmpty()
                }

                override fun onError(ex: Throwable) {

                    if (seq != requestSeq) {
                        if (startPage == 0) mSmartRefreshLayout?.finishRefresh()
                        else mSmartRefreshLayout?.finishLoadMore()
                        return
                    }

                    // Every exception sets netIsError; only the toast text depends on the
                    // exception type.
                    if (ex is UnknownHostException) {
                        showToast("网络异常")
                        netIsError.value = true
                    } else if (ex is ConnectException) {
                        showToast("网络连接异常")
                        netIsError.value = true
                    } else if (ex is SocketTimeoutException) {
                        showToast("连接超时")
                        netIsError.value = true
                    } else {
                        showToast("服务器异常")
                        netIsError.value = true
                    }

                    // Items already shown are kept on error, so the empty state appears only if
                    // the list was empty before.
                    dataIsEmpty.value = observableList.isEmpty()

                    dismissDialog()

                    // Same rollback as for a failed page: page 0 only ends the refresh, while a
                    // later page lowers pagenum so load-more retries it.
                    if (pagenum == 0) mSmartRefreshLayout?.finishRefresh()
                    else{
                        pagenum--
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    ex.printStackTrace()
                }

                override fun onComplete() {
                    // Only the current request dismisses the dialog, so a stale stream finishing
                    // can't hide the dialog of a newer load.
                    if (seq == requestSeq) dismissDialog()
                }
            })
    }


}
