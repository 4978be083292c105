/*
 * A no-argument callback whose invoke has no effect.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal object Classical100MusicViewModelGetData1Action5 : () -> Unit{
    override fun invoke() {
    }
}
