/*
 * Wraps the view model's handleCollection call as a no-argument function value.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class AddCollectionCallLambda(private val viewModel: MusicPackageDetailViewModel):()->Unit {
    override  fun invoke(){
        this.viewModel.handleCollection()
    }
}
