/*
 * Failure callback for collection-status requests: it ignores the bean and the code, and shows the
 * message as a toast only when the message is not null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

import kotlin.jvm.functions.Function3

object CollectedStateFailureHandler : Function3<CollectionStatusBean?, String?, String?, Unit> {
    override fun invoke(bean: CollectionStatusBean?, code: String?, msg: String?) {
        msg?.apply {
            showToast(msg)
        }

    }
}
