/*
 * Forwards a collection click to the view model's handleCollection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

internal class CollectionClickAction(private val viewModel: AllMusicViewModel) : () -> Unit {
    override fun invoke() {
        //点击收藏
        viewModel.handleCollection()
    }
}
