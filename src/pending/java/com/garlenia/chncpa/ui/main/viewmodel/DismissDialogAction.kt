/*
 * A zero-argument callback that calls dismissDialog on the given view model.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class DismissDialogAction(private val model: AllMusicViewModel) : () -> Unit{
    override fun invoke() {
        model.dismissDialog()
    }
}
