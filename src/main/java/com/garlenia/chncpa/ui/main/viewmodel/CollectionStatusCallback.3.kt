/*
 * A function object that writes a collection-status result into a child row model's
 * mCollectionStatusBean LiveData and ignores the message.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

internal class CollectionStatusCallback(var mViewModel: VideoClassDetailChildViewModel) : (CollectionStatusBean?,String) -> Unit{
    override fun invoke(bean: CollectionStatusBean?, msg: String) {
        mViewModel?.mCollectionStatusBean?.value = bean
    }

}
