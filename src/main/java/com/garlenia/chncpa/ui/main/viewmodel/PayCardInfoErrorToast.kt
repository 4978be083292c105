/*
 * Error callback for the popup that shows the message as a toast and ignores the data list and
 * code.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.ext.showToast
import kotlin.jvm.functions.Function3

/**
 * popupwindow数据错误监听回调事件
 */
object PayCardInfoErrorToast :
//数据加载错误回调(数据,code,msg)
    Function3<ArrayList<HuiYuanData>?, Int?, String?, Unit> {
    override fun invoke(
        data: ArrayList<HuiYuanData>?,
        code: Int?,
        msg: String?
    ) {
        // A null message shows nothing.
        if (null != msg)
            msg.showToast()
    }
}
