/*
 * A failure callback for member-data requests that ignores the result, code and message, so the
 * failure is dropped silently.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData

/**
 *  错误回调空实现
 */
object EmptyErrorCallback : (ArrayList<HuiYuanData>?, Int?, String?) -> Unit{
    override fun invoke(result: ArrayList<HuiYuanData>?, code: Int?, msg: String?) {
    }
}
