/*
 * A callback for a column request that discards the result and the numeric code and passes only
 * the message on.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.ColumnBean
import com.km.kmbaselib.ext.showToast

/**
 * 有提示信息时弹出提示
 */
internal object Classical100MusicViewModelGetData2Action4 : (ColumnBean?,Int?,String?) -> Unit{
    override fun invoke(result: ColumnBean?, code: Int?, message: String?) {
        // A null message shows nothing, and no other work is done for any input.
        message?.let { showToast(it) }
    }
}
