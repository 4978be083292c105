/*
 * Error callback with the (ColumnBean?, Int?, String?) failure signature; it ignores the bean and
 * code and shows the message as a toast only when the message is non-null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.ext.showToast

object BuyNewDataErrorToast : (ColumnBean?, Int?, String?) -> Unit {
    override fun invoke(type: ColumnBean?, code: Int?, err: String?) {
        err?.let {
            showToast(err)
        }
    }
}
