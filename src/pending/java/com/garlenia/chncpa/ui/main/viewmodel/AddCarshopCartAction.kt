/*
 * Adds the action dialog's current music item to the shopping cart, sending an empty id when none
 * is set.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal class AddCarshopCartAction(private val model: AllMusicViewModel) : () -> Unit {

    //加入购物车
    override fun invoke() {
        model.addGoodsToShopCart(model.showActionDialog.value?.musicId ?: "")
    }
}
