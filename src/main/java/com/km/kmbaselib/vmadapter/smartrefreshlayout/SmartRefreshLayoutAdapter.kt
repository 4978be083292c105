/*
 * Hooks the refresh and load-more gestures to optional BindingCommands whenever either attribute
 * is bound.
 */
package com.km.kmbaselib.vmadapter.smartrefreshlayout

import androidx.databinding.BindingAdapter
import com.km.kmbaselib.base.binding.commend.BindingCommand
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * SmartRefreshLayout 的绑定：下拉刷新与上拉加载交给命令，命令收到这个布局（用来结束刷新）
 */
object SmartRefreshLayoutAdapter {

    /**
     * Because requireAll is false, a layout may set just one attribute, and the other arrives as
     * null.
     */
    @BindingAdapter(value = ["onRefreshCommand", "onLoadMoreCommand"], requireAll = false)
    @JvmStatic
    fun setImageResourceId(
        smartRefreshLayout: SmartRefreshLayout,
        onRefreshCommand: BindingCommand<SmartRefreshLayout>?,
        onLoadMoreCommand: BindingCommand<SmartRefreshLayout>?
    ) {
        // A listener is set even when the command is null, and in that case the gesture reaches no
        // command.
        smartRefreshLayout.setOnRefreshListener { onRefreshCommand?.execute(smartRefreshLayout) }
        smartRefreshLayout.setOnLoadMoreListener { onLoadMoreCommand?.execute(smartRefreshLayout) }
    }
}
