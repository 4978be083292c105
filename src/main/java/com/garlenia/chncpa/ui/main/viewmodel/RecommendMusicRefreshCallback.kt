/*
 * Ignores the result, code and message it receives and only ends the refresh and load-more states
 * of an optional SmartRefreshLayout, doing nothing when the layout is null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.player.MusicBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class RecommendMusicRefreshCallback(private val smartRefreshLayout: SmartRefreshLayout?) : Function3<NewDataListBean<MusicBean>?, Int?, String?, Unit> {

    override fun invoke(bean: NewDataListBean<MusicBean>?, code: Int?, message: String?) {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

}
