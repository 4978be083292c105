/*
 * A failure callback that toasts the message when non-null and ignores the first two arguments.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.ext.showToast

val GetDataErrorToast = { _: ColumnBean?, _: String?, msg: String? ->
    msg?.let {
        showToast(it)
    }
}
