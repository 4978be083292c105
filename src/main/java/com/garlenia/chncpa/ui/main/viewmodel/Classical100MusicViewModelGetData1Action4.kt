/*
 * A callback taking a collection-status result, a code and a message, and ignoring all three.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

internal object Classical100MusicViewModelGetData1Action4 : (CollectionStatusBean?,String?,String?) -> Unit{
    override fun invoke(result: CollectionStatusBean?, code: String?, message: String?) {
    }
}
