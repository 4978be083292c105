/*
 * A callback that stores a collection-status result in the parent's isCollected and then fires
 * showActionDialog, so observers see the new status first.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

internal class MyDataCollectionCallback(var viewModel: VideoClassDetailViewModel) : (CollectionStatusBean?,String) -> Unit{
    override fun invoke(bean: CollectionStatusBean?, msg: String) {
        viewModel.isCollected.value = bean
        viewModel.showActionDialog.call()
    }


}
