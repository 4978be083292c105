/*
 * Returns this module's layout resource ids for the four states that StateLayoutFactory asks for.
 */
package com.km.kmbaselib.widget.statelayout

import com.km.kmbaselib.R

/**
 * 默认的状态布局：加载中、网络错误、无数据、普通提示
 */
class KmLayoutFactory : StateLayoutFactory {
    override fun getLoading(): Int = R.layout.layout_view_loading
    override fun getNeterr(): Int = R.layout.layout_view_net_err
    override fun getDataEmpty(): Int = R.layout.layout_view_empty
    override fun getNormalMsg(): Int = R.layout.layout_view_normal_msg
}
