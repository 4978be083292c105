/*
 * Toggles an item's collection state: it stores the returned status bean on the child view model,
 * then asks the parent to cancel or add the collection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

private class HandleCollectionStatusCallback(
    private val mViewModel: VideoClassDetailChildViewModel,
    private val parent:VideoClassDetailViewModel
):((CollectionStatusBean?, String) -> Unit) {
    override fun invoke(bean: CollectionStatusBean?, msg: String) {
        mViewModel.mCollectionStatusBean?.value = bean
        // A null bean or any status other than 1 falls through to addCollection.
        if (bean?.status == 1) {
            parent.cancleCollection(mViewModel)
        } else {
            parent.addCollection(mViewModel)
        }
    }
}
