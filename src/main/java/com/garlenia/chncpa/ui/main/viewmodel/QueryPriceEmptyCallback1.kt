/*
 * Callback object whose invoke does nothing, for places needing a no-argument function.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal object QueryPriceEmptyCallback1 : ()->Unit {
    override fun invoke() {
    }

}
