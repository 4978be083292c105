/*
 * Provides a shared no-argument function whose invocation does nothing at all.
 */
package com.garlenia.chncpa.ui.main.viewmodel

object PayCardInfoEmptyLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
