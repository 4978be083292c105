/*
 * Callback that adds the action dialog's package to the cart, using an empty id when nothing is
 * shown.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal class AddCarshopClickCartAction(private val viewModel: MusicPackageViewModel) : () -> Unit {
    override fun invoke() {
       invokeAction()
    }

    fun invokeAction() {
        viewModel.addGoodsToShopCart(viewModel.showActionDialog.value?.musicPackageId ?: "")
    }
}
