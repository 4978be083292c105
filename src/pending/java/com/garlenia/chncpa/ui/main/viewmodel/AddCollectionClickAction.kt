/*
 * Callback that passes the action dialog's collection click to handleCollection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal class AddCollectionClickAction(private val viewModel: MusicPackageViewModel) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }


    fun invokeAction(){
        viewModel.handleCollection()
    }
}
