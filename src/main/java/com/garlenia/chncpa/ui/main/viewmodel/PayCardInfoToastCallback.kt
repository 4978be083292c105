/*
 * Callback that shows the message as a toast, ignoring list and code; a null message shows
 * nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.requset.HuiYuanData
import com.km.kmbaselib.ext.showToast
import java.util.ArrayList

object PayCardInfoToastCallback : ((ArrayList<HuiYuanData>?, Int?, String?) -> Unit) {

    override fun invoke(list: ArrayList<HuiYuanData>?, code: Int?, message: String?) {
        message?.showToast()
    }

}
