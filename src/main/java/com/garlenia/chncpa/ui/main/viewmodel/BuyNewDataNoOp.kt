/*
 * Callback that takes no arguments and does nothing, for places that need a () -> Unit.
 */
package com.garlenia.chncpa.ui.main.viewmodel

object BuyNewDataNoOp : () -> Unit {
    override fun invoke() {
    }
}
