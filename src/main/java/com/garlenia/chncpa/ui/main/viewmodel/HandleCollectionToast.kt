/*
 * A failure callback with the loadFailure shape that ignores item and code and toasts the message
 * when non-null.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.showToast

val HandleCollectionToast: (item: CollectionStatusBean?, code: String?, msg: String?) -> Unit =
    { _: CollectionStatusBean?, _: String?, toastMessage: String? ->
        toastMessage?.let { showToast(it) }
    }
