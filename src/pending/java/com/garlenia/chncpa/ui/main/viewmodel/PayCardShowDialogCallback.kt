/*
 * No-argument callback that, when invoked, asks the given MusicPackageViewModel to show its
 * dialog.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal  class PayCardShowDialogCallback(private val model: MusicPackageViewModel) : () -> Unit {

    fun showDialog(){
        model.showDialog()
    }

    override fun invoke() {
        showDialog()
    }
}
