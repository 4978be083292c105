/*
 * Callback taking a HuiYuanData list, code and message; its empty body discards every argument.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import java.util.ArrayList

object PayCardInfoEmptyCallback : ((ArrayList<HuiYuanData>?, Int?, String?) -> Unit) {

    override fun invoke(list: ArrayList<HuiYuanData>?, code: Int?, message: String?) {
    }

}
