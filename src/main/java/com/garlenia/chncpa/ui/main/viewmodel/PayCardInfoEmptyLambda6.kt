/*
 * Singleton no-argument callback that returns Unit and performs no work.
 */
package com.garlenia.chncpa.ui.main.viewmodel

object PayCardInfoEmptyLambda6 : Function0<Unit> {
    override fun invoke() {
    }
}
