/*
 * Applies one page of related videos to VideoDetailViewModel.observableList, first ending the
 * SmartRefreshLayout refresh and load-more states. Page 1 replaces the list and later pages append
 * to it. dataListIsEmpty is then set from the final list, and on an exception the layout states
 * and that flag are reset on the UI thread.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.ext.showToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun VideoDetailViewModel.applyRelateList(smartRefreshLayout: SmartRefreshLayout?, data: VideoCollectionDataBean?) { //刷新相关视频数据
    dismissDialog()
    try {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        val isListNotEmpty = !data?.data?.list.isNullOrEmpty()
        when (pagenum) {
            1 -> {
                // Page 1 always clears, so an empty first page leaves the list empty and sets
                // dataListIsEmpty to true.
                observableList.clear()
                if (isListNotEmpty) {
                    data?.data?.list?.forEach {
                        observableList.add(
                            RelateVideoItemViewModel(
                                this, it, it.title, it.image
                            )
                        )
                    }
                }
            }
            else -> {
                if (isListNotEmpty) {
                    data?.data?.list?.forEach {
                        observableList.add(
                            RelateVideoItemViewModel(
                                this, it, it.title, it.image
                            )
                        )
                    }
                }else{
                    smartRefreshLayout?.setNoMoreData(true)
                    showToast("暂无更多数据")
                    // An empty later page steps pagenum back one, so it names the last page that
                    // had items; for example, 3 becomes 2.
                    pagenum--
                }
            }
        }
        dataListIsEmpty.value = observableList.isEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        launchOnUI {
            // 出错时结束刷新状态
            smartRefreshLayout?.finishRefresh()
            smartRefreshLayout?.finishLoadMore()
            this@applyRelateList.dataListIsEmpty.value = this@applyRelateList.observableList.isEmpty()
        }
    }
}
