/*
 * Handles the buy click: shows an already-purchased toast when purchasedState is "1", otherwise
 * requests pay card info for the column's product id.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.showToast

internal class BuyClickPurchaseCheck(private val viewModel: ChenliViewModel) : () -> Unit {
    override fun invoke() {
        if ("1" == viewModel.purchasedState.value) {
            showToast("该专栏您已经购买")
        } else {
            viewModel.getPayCardInfoData(viewModel.mColumnBean!!.value!!.productId)
        }

    }
}
