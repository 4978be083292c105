/*
 * A failure callback for member-data requests that shows the message as a toast, or shows nothing
 * when the message is null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.ext.showToast

/**
 *  错误处理
 */
object ShowErrorToast : (ArrayList<HuiYuanData>?, Int?, String?) -> Unit{
    override fun invoke(result: ArrayList<HuiYuanData>?, code: Int?, msg: String?) {
        msg?.let { showToast(it) }
    }
}
