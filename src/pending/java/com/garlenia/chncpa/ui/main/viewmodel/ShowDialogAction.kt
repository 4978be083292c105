/*
 * A zero-argument callback that calls showDialog on the given view model.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class ShowDialogAction(private val model: AllMusicViewModel) : () -> Unit{
    override fun invoke() {
        model.showDialog()
    }
}
