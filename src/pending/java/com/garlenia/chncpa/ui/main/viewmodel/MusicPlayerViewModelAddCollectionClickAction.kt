/*
 * Forwards the collection tap straight to the view model's handleCollection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

/**
 * 收藏点击事件
 */
internal class MusicPlayerViewModelAddCollectionClickAction(private val viewModel: MusicPlayerViewModel) {

    fun handler() {
        viewModel.handleCollection()
    }

}
