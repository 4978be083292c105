/*
 * A failure callback for collection-status requests: it ignores the bean and code, and toasts the
 * message only when present.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

private object HandleCollectionErrorCallback:((CollectionStatusBean?, String?, String?) -> Unit){
    override fun invoke(bean: CollectionStatusBean?, code: String?, msg: String?) {
        if (msg != null) {
            showToast(msg)
        }
    }
}
