/*
 * This is the failure callback for the single-music list. It only stops the refresh and load-more
 * of an optional SmartRefreshLayout and ignores the data, code and message it receives.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.player.MusicBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

//单曲列表请求失败的回调：结束刷新与加载
class SingleMusicListFailureCallback(
        private val smartRefreshLayout: SmartRefreshLayout?,
) : (NewDataListBean<MusicBean>?, Int?, String?) -> Unit {
    override fun invoke(data: NewDataListBean<MusicBean>?, code: Int?, msg: String?) {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

}
