/*
 * Callback that marks a returned ColumnBean as purchased ("1") or not ("2") according to isBuy,
 * then stores the bean, its price and its product id in the LiveDetailViewModel. Null beans are
 * ignored and msg is unused.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.ColumnBean

class ColumnDetailPurchaseCallback(private val isBuy: Boolean, private val model: LiveDetailViewModel):
    Function2<ColumnBean?, String, Unit> {
    override fun invoke(bean: ColumnBean?, msg: String) {
        if (bean == null) return
        if (isBuy) {
            bean.purchased = "1"
        } else {
            bean.purchased = "2"
        }
        model.mColumnBean.value = bean
        model.mColumnBean.value!!.price = model.price?.value ?: ""
        model.productId.value = bean.productId
    }
}
