/*
 * Shows the outcome of a collection request as a toast: code "000004" gets a fixed
 * already-collected message, and any other code shows the server message if there is one.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

internal object CollectionToastCallback : (CollectionStatusBean?, String?, String?) -> Unit {
    override fun invoke(bean: CollectionStatusBean?, code: String?, msg: String?) {
        if (code == "000004") {
            "您已经收藏过此商品了".showToast()
        } else {
            msg?.showToast()
        }
    }
}
