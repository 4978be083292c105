/*
 * Zero-argument callback forwarding to the view model's showDialog.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class ChangzhengDetailViewModelShowDialogAction(private val viewModel: ChangzhengDetailViewModel):Function0<Unit> {
    override fun invoke() {
        viewModel.showDialog()
    }
}
