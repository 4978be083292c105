package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

/**
 * Updates isCollected before firing showActionDialog. The string argument is ignored.
 */
internal class MyDataCollectionCallback(var viewModel: VideoClassDetailViewModel) : (CollectionStatusBean?,String) -> Unit{
    override fun invoke(p1: CollectionStatusBean?, p2: String) {
        viewModel.isCollected.value = p1
        viewModel.showActionDialog.call()
    }


}
