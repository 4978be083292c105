/*
 * A no-argument callback whose invoke does nothing.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal object Classical100MusicViewModelGetData1Action2 : () -> Unit{
    override fun invoke() {
    }
}
