/*
 * Loads search results page by page into an observable list that backs a bound item layout. start
 * and onRefresh reset the page to 0, while onLoadMore advances it. doSearch asks for ten results
 * with type "6" on an IO thread and handles them on the main thread. Page 0 replaces the list and
 * later pages append to it. A later page that comes back empty or fails moves the page back, so
 * the next load-more asks for the same page again.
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
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseOther
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.observers.DisposableObserver
import me.tatarka.bindingcollectionadapter2.ItemBinding

class AudioGroupViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Holds one SearchVideoItemViewModel per result. It is cleared only when page 0 returns, or
     * when a page-0 request reports failure.
     */
    val observableList = ObservableArrayList<SearchVideoItemViewModel>()
    /**
     * Sent as the last search_mobile argument. It is a var, so it can be changed before searching.
     */
    var yinyuechong = "audiolist"
    // 39 为列表项布局中绑定变量的 id
    val itemBinding: ItemBinding<SearchVideoItemViewModel> = ItemBinding.of(BR.mItemViewModel, R.layout.item_search_voice_performance)
    /**
     * A zero-based page index, sent as a string.
     */
    var pagenum = 0

    fun start() {
        pagenum = 0
        // The dialog shown here is dismissed in onNext or onError.
        showDialog()
        // With a null layout, every finish and no-more-data call below is skipped through the safe
        // call.
        doSearch(null)
    }

    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(value: SmartRefreshLayout) {
            pagenum = 0
            // The old items stay on screen until the page-0 response clears them.
            doSearch(value)
        }
    })

    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand(object : BindingConsumer<SmartRefreshLayout> {
        override fun call(value: SmartRefreshLayout) {
            // The page is advanced before the request; the handlers undo this if the page is empty
            // or fails.
            pagenum++
            doSearch(value)
        }
    })

    fun doSearch(smartRefreshLayout: SmartRefreshLayout?) {

        AppInjection.provideAppDataRepository().search_mobile("", pagenum.toString(), "10", "", "", "", "6", "", "", "", "\"text" + "null" + "\"", yinyuechong)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : DisposableObserver<BaseResponseOther<List<SearchResultBean>>>() {

                    override fun onNext(result: BaseResponseOther<List<SearchResultBean>>) {
                        dismissDialog()
                        if (result.isSuccess) {
                            // Example: with pagenum at 2 and an empty result, pagenum goes back to
                            // 1, load-more finishes, and no-more-data is set.
                            if ((result.result == null) || (result.result!!.size == 0)) {
                                // An empty first page clears the list instead of keeping stale
                                // items.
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
                                if (pagenum == 0) {
                                    smartRefreshLayout?.finishRefresh(true)
                                } else {
                                    smartRefreshLayout?.finishLoadMore(true)
                                }

                                // Only page 0 replaces the items; later pages append after the
                                // existing ones.
                                if (pagenum == 0) {
                                    observableList.clear()
                                }
                                for (bean: SearchResultBean in result.result!!) {
                                    // A DURATION that is not numeric is formatted as 0.
                                    observableList.add(SearchVideoItemViewModel(this@AudioGroupViewModel, bean, bean.DRETITLE, bean.IMAGELINK2,
                                            NcpaMusicPlayerManager.instance.getFormatDuration3(bean.DURATION.toIntOrNull()
                                                    ?: 0), "6"))
                                }
                            }
                        } else {
                            // A failed response clears the list only on page 0; on later pages it
                            // keeps the items, moves the page back and sets no-more-data.
                            if (pagenum == 0) {
                                observableList.clear()
                                smartRefreshLayout?.finishRefresh()
                            } else {
                                pagenum--
                                smartRefreshLayout?.finishLoadMore()
                                smartRefreshLayout?.setNoMoreData(true)
                            }
                            showToast("服务器异常")
                        }
                    }

                    // Unlike the failure branch in onNext, this does not clear the list or set
                    // no-more-data on load-more.
                    override fun onError(e: Throwable) {
                        showToast("服务器异常")
                        dismissDialog()
                        if (pagenum == 0) {
                            smartRefreshLayout?.finishRefresh()
                        } else {
                            pagenum--
                            smartRefreshLayout?.finishLoadMore()
                        }
                        e.printStackTrace()
                    }

                    // Nothing to do here, since the dialog and layout are already handled in
                    // onNext.
                    override fun onComplete() {

                    }
                })
    }

}
