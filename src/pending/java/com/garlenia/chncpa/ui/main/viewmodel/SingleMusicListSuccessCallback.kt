/*
 * Handles a successful single-music page. It ends refresh and load-more and clears observableList
 * on the first page. It then either appends one AllMusicListItemViewModel per MusicBean or flags
 * that no more data remains.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.player.MusicBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

//单曲列表请求成功的回调
class SingleMusicListSuccessCallback(
        private val smartRefreshLayout: SmartRefreshLayout?,
        private val viewModel: AllMusicViewModel
) : (NewDataListBean<MusicBean>?, String) -> Unit {
    override fun invoke(bean: NewDataListBean<MusicBean>?, msg: String) {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        // An rStartNo of 0 marks the first page, so old items are dropped before the new ones are
        // added.
        if (viewModel.rStartNo == 0) {
            viewModel.observableList.clear()
        }
        val allAudioBeans = bean?.list
        if (allAudioBeans.isNullOrEmpty()) {
            smartRefreshLayout?.setNoMoreData(true)
        } else {
            // If the server count already equals the list size, nothing is appended. For example,
            // a count of 40 with 40 items shown stops paging, while 20 shown appends this batch.
            if (bean?.count == viewModel.observableList.size) {
                smartRefreshLayout?.setNoMoreData(true)
            } else {
                allAudioBeans.forEach {
                    viewModel.observableList.add(AllMusicListItemViewModel(viewModel,
                            it, it.composerName, it.musicName, "${it.audioNumber}", it.duration))
                }
            }
        }
    }
}
