/*
 * Gates buying on the column's sale window: a toast is shown before startSellTime or after
 * endSellTime, and otherwise the confirm dialog event fires.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.showToast

internal class LiveDetailViewModelBuyClickCall2(private val viewModel: LiveDetailViewModel) :
    () -> Unit {
    override fun invoke() {
        val startSellTime = viewModel.mColumnBean.value?.startSellTime ?: 0L
        // A missing bean turns both times into 0L, so the end check always shows the ended toast.
        val endSellTime = viewModel.mColumnBean.value?.endSellTime ?: 0L
        val nowTime = System.currentTimeMillis()
        if (startSellTime - nowTime > 0) {
            showToast("购买时间还没开始，暂不支持购买")
        } else {
            if (nowTime - endSellTime > 0) {
                showToast("购买时间已结束，暂不支持购买")
            } else {
                viewModel.showConfirmDialog.call()
            }
        }
    }
}
