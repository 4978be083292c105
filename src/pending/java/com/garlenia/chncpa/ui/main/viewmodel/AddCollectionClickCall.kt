/*
 * Wraps the view model as a no-argument function whose invoke calls handleCollection.
 */
package com.garlenia.chncpa.ui.main.viewmodel

private class AddCollectionClickCall(
    private val model: AudioPackageDetailViewModel
) : () -> Unit {
    override fun invoke() {
        model.handleCollection()
    }
}
