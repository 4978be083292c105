/*
 * Stores a collection-status result on the view model, marks it collected only when status is 1,
 * then triggers the action dialog.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.CollectionStatusBean

internal class MoreActionCollectCallback(private val model: VideoDetailViewModel) {
    operator fun invoke(bean: CollectionStatusBean?, msg: String) {
        model.isCollected.value = bean
        model.isCollectedState.value = bean != null && bean.status == 1
        model.showActionDialog.call()
    }
}
