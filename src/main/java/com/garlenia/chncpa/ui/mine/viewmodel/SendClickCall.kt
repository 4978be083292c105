/*
 * Click handler posting true to showSend via postValue, so any thread may call it.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

internal class SendClickCall(private val model: MySaleViewModel) : () -> Unit {
    override fun invoke() {
        model.showSend.postValue(true)
    }
}
