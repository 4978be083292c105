/*
 * A no-argument callback whose invoke has an empty body, so it does nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal object JudgeIsBindPhoneEmpty32 : () -> Unit {
    override fun invoke() {}
}
