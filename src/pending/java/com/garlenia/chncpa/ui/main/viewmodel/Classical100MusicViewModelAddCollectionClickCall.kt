/*
 * Forwards an add-to-collection click to the view model's handleCollection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal class Classical100MusicViewModelAddCollectionClickCall(private val model: Classical100MusicViewModel) : () -> Unit {

    override fun invoke() {
        model.handleCollection()
    }
}
