/*
 * Applies one page of video collection results to a VideoClassDetailViewModel's row list and stops
 * the refresh layout's matching animation. Page 1 replaces the list, and later pages append to it.
 * An empty later page marks the layout as having no more data and steps pagenum back.
 * handleEmptyData runs after every path, including a thrown exception.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.km.kmbaselib.business.bean.VideoCollectionDataBean
import com.km.kmbaselib.ext.showToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal fun applyDataPage(viewModel: VideoClassDetailViewModel, smartRefreshLayout: SmartRefreshLayout?, data: VideoCollectionDataBean?){
    // The dialog is dismissed before any parsing, so it closes even when the code below throws.
    viewModel.dismissDialog()
    try {
        if (viewModel.pagenum == 1){
            smartRefreshLayout?.finishRefresh()
            // When pagenum is 1, the old rows are cleared first, so a refresh never mixes old and
            // new items.
            viewModel.observableList.clear()
            if (data?.data?.list != null && data.data?.list?.isNotEmpty()!! ){
                for (bean in data.data?.list!!){
                    // Each bean becomes a child row model with a back-reference to this parent and
                    // its own new MutableLiveData.
                    val item = VideoClassDetailChildViewModel(viewModel,bean,bean.title,bean.length,bean.image,MutableLiveData())
                    viewModel.observableList.add(item)
                }
            }
        }else{
            smartRefreshLayout?.finishLoadMore()
            if (data?.data?.list != null && data.data?.list?.isNotEmpty()!! ){
                for (bean in data.data?.list!!){
                    val item = VideoClassDetailChildViewModel(viewModel,bean,bean.title,bean.length,bean.image,MutableLiveData())
                    viewModel.observableList.add(item)
                }
            }else{
                smartRefreshLayout?.setNoMoreData(true)
                showToast("暂无更多数据")
                // For example, if page 3 comes back empty, pagenum returns to 2 and again names
                // the last page that held data.
                viewModel.pagenum--
            }
        }
        // This is called here and in the catch, so the empty state is re-evaluated whether or not
        // parsing succeeded.
        viewModel.handleEmptyData()
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel.handleEmptyData()
    }
}
