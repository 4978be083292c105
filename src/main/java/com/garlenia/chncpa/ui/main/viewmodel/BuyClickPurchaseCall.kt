/*
 * Handles a buy click: it shows a toast when the column is already purchased, and otherwise
 * requests pay-card info for the current column's product.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.showToast

internal class BuyClickPurchaseCall(private val model: Classical100MusicViewModel) : () -> Unit {

    override fun invoke() {
        if ("1" == model.purchasedState.value) {//已购买
            "该专栏您已经购买".showToast()
        } else {
            model.getPayCardInfoData(model.mColumnBean.value!!.productId)
        }
    }
}
