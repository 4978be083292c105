/*
 * Forwards the collection action to the view model's handleCollection, adding nothing else.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal class HandleCollectionAction(private val viewModel: ChenliViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleCollection()
    }
}
