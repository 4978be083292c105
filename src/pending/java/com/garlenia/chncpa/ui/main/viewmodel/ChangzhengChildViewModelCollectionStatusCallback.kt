/*
 * A two-argument callback that stores the received CollectionStatusBean in the view model,
 * ignoring the message; a null holder skips the write.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

internal class ChangzhengChildViewModelCollectionStatusCallback(private val mViewModel: ChangzhengChildViewModel) : Function2<CollectionStatusBean?, String, Unit> {
    override fun invoke(bean: CollectionStatusBean?, msg: String) {
        mViewModel.mCollectionStatusBean?.value = bean
    }
}
