/*
 * No-op callback with no arguments, for slots where nothing should happen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal object JudgeIsBindPhoneEmpty1 : () -> Unit {
    override fun invoke() {}
}
