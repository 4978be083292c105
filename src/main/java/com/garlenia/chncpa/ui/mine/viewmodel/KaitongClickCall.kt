/*
 * Click handler that calls the pay-dialog event once for each selected rule that needs manual
 * payment.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

internal class KaitongClickCall(private val model: MySaleViewModel) : () -> Unit {
    override fun invoke() {
        for (observable in model.observableList) {
            if (observable.mRulesData?.mXuanze == true) {
                if (model.isAutoPlay.value == true && !observable.mRulesData!!.isAutoPay) {
                    model.showPayDialog.call()
                    continue
                }
                // A null isAutoPlay matches neither check, so nothing fires for that item.
                if (model.isAutoPlay.value == false) {
                    model.showPayDialog.call()
                }
            }
        }

    }

}
