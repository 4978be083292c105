/*
 * Takes the same three arguments as the failure callback, ends both refresh and load-more on the
 * optional layout, ignores all its arguments and does nothing when the layout is null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.player.MusicBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

//单曲列表请求的回调：结束刷新与加载
class SingleMusicListFinishCallback(
        private val smartRefreshLayout: SmartRefreshLayout?,
) : (NewDataListBean<MusicBean>?, Int?, String?) -> Unit {
    override fun invoke(data: NewDataListBean<MusicBean>?, code: Int?, msg: String?) {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

}
