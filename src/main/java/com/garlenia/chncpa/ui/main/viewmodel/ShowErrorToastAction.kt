/*
 * Failure callback for collection-status requests that shows the message as a toast, ignoring the
 * bean and code.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

object ShowErrorToastAction:(CollectionStatusBean?, String?, String?) -> Unit {
    override fun invoke(bean: CollectionStatusBean?, code: String?, msg: String?) {
        if (msg != null) {
            showToast(msg)
        }
    }
}
