/*
 * Drives a paged news list. It builds the page URL from pageId and numPage, downloads the raw
 * body, parses it with Gson into NewsDataBean, and wraps each entry in a NewsListItemViewModel.
 * These rows live in observableList, which itemBinding renders with item_news_list. The refresh
 * paths reset numPage to 1 so the list is replaced, while load-more increments it so results are
 * appended, and empty or failed later pages roll the page number back. Every row shares the
 * isShowClickBox LiveData, so selection mode switches for all rows at once, while each row gets
 * its own checked flag seeded from isClickAllBox.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.google.gson.Gson
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.km.kmbaselib.base.binding.commend.BindingConsumer
import com.km.kmbaselib.base.viewmodel.KmBaseViewModel
import com.km.kmbaselib.business.bean.NewsDataBean
import com.km.kmbaselib.business.network.AppDataRepository
import com.km.kmbaselib.business.network.AppInjection
import com.km.kmbaselib.business.network.RxSchedulersHelper
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.observers.DisposableObserver

import me.tatarka.bindingcollectionadapter2.ItemBinding

import okhttp3.ResponseBody

class NewsListViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Restarts at page 1 with no refresh layout, so the finish and no-more-data calls in getData
     * are skipped.
     */
    override fun dataRefresh() {
        super.dataRefresh()
        numPage = 1
        getData(null)
    }

    val observableList = ObservableArrayList<NewsListItemViewModel>()
    val itemBinding = ItemBinding.of<NewsListItemViewModel>(BR.mItemViewModel, R.layout.item_news_list)
    var numPage = 1
    var pageId = MutableLiveData<String>()
    var isShowClickBox = MutableLiveData<Boolean>(false)
    var isClickAllBox = MutableLiveData(false)
    var isClickBox = MutableLiveData<Boolean>(false)
    var selectItemCount = MutableLiveData<Int>(0)

    /**
     * this deals with the data
     */
    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }

    // 上下拉刷新事件封装
    var onRefresh: BindingCommand<SmartRefreshLayout> = BindingCommand<SmartRefreshLayout>(
        object : BindingConsumer<SmartRefreshLayout> {
            override fun call(mSmartRefreshLayout: SmartRefreshLayout) {
                numPage = 1
                getData(mSmartRefreshLayout)
            }
        })

    var onLoadMore: BindingCommand<SmartRefreshLayout> = BindingCommand<SmartRefreshLayout>(
        object : BindingConsumer<SmartRefreshLayout> {
            override fun call(mSmartRefreshLayout: SmartRefreshLayout) {
                // The page is advanced before the request; onNext steps it back on an empty page
                // and onError steps it back when it is above 1. For example, page 3 failing
                // returns numPage to 2.
                numPage++
                getData(mSmartRefreshLayout)
            }
        })


    /**
     * With isAllClick true, every current row is checked and the count becomes the list size. With
     * false, the rows' checked flags and the count are left as they were. Each row is pointed at
     * isShowClickBox again, the same LiveData it was created with.
     */
    fun setShowBoxState(isShowBox: Boolean, isAllClick: Boolean) {
        isClickAllBox.value = isAllClick
        isShowClickBox.value = isShowBox
        if (isAllClick) {
            selectItemCount.value = observableList.size
        }
        for (mModel in observableList) {
            mModel.isShowBox = isShowClickBox
            if (isAllClick) {
                mModel.isCheckBox.value = isAllClick
            }

        }

    }

    /**
     * The state depends only on list size. After a failed refresh the earlier rows remain, so the
     * result is still success.
     */
    fun handleEmptyData() {
        if (observableList.isEmpty()) {
            dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
        } else {
            dataState.value = ConstantUtils.DATA_STATE_SUCCESS
        }
    }

    fun getData(mSmartRefreshLayout: SmartRefreshLayout?) {
        // Every occurrence of ID and NUM is replaced. For example, pageId "12" on page 3 puts 12
        // for ID and 3 for NUM, and a null pageId puts an empty string for ID.
        val mUrl = ConstantUtils.NEWS_LIST_URL
            .replace(Regex("ID"), pageId.value ?: "")
            .replace(Regex("NUM"), "" + numPage)
        MyLogger.e("audiourl", mUrl)
        AppInjection.provideAppDataRepository().downFileByUrl(mUrl).compose(RxSchedulersHelper.io_Scheduler())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    // A parse failure is passed to onError and the method returns, so the page
                    // rollback and layout finishing follow the error path instead.
                    val mNewsDataBean = try {
                        Gson().fromJson(t.string(), NewsDataBean::class.java)
                    } catch (e: Exception) {
                        onError(e)
                        return
                    }
                    // Parsing runs on the subscription thread, while list changes and UI calls are
                    // moved to the UI through launchOnUI.
                    launchOnUI {
                        dismissDialog()
                        try {
                            mSmartRefreshLayout?.finishRefresh()
                            mSmartRefreshLayout?.finishLoadMore()
                            val newsChildList = mNewsDataBean?.data?.list
                            // Page 1 clears the list first, so a refresh replaces the rows. New
                            // rows copy isClickAllBox when they are created, so they arrive
                            // checked while select-all is on.
                            if (numPage == 1) {
                                observableList.clear()
                                if (!newsChildList.isNullOrEmpty()) {
                                    for (News in newsChildList!!) {
                                        observableList.add(
                                            NewsListItemViewModel(
                                                this@NewsListViewModel, News,
                                                News.title,
                                                News.image,
                                                isShowClickBox,
                                                MutableLiveData(isClickAllBox.value)
                                            )
                                        )
                                    }

                                }
                            } else {
                                // An empty later page marks no more data and steps numPage back,
                                // so the next load-more requests the same page again.
                                if (!newsChildList.isNullOrEmpty()) {
                                    for (News in newsChildList!!) {
                                        observableList.add(
                                            NewsListItemViewModel(
                                                this@NewsListViewModel, News,
                                                News.title,
                                                News.image,
                                                isShowClickBox,
                                                MutableLiveData(isClickAllBox.value)
                                            )
                                        )
                                    }
                                } else {
                                    //表示暂无数拿
                                    mSmartRefreshLayout?.setNoMoreData(true)
                                    numPage--
                                }
                            }
                            handleEmptyData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            handleEmptyData()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    launchOnUI {
                        // Only pages above 1 are rolled back, so a failed refresh stays on page 1.
                        if (numPage > 1) numPage--
                        dismissDialog()
                        mSmartRefreshLayout?.finishRefresh()
                        mSmartRefreshLayout?.finishLoadMore()
                        handleEmptyData()
                    }
                }

                // Dismisses the dialog and finishes both refresh and load-more after the stream
                // completes, in addition to the same calls already made in onNext.
                override fun onComplete() {
                    launchOnUI {
                        dismissDialog()
                        mSmartRefreshLayout?.finishRefresh()
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                }
            })
    }
}
