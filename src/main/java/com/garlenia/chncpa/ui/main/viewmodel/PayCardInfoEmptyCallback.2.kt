/*
 * Error callback that takes a HuiYuanData list, a code and a message and ignores all three, so
 * failures pass silently.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import kotlin.jvm.functions.Function3

/**
 * popupwindow数据错误监听回调事件
 */
object PayCardInfoEmptyCallback :
//数据加载错误回调(数据,code,msg)
    Function3<ArrayList<HuiYuanData>?, Int?, String?, Unit> {
    override fun invoke(
        data: ArrayList<HuiYuanData>?,
        code: Int?,
        msg: String?
    ) {}
}
