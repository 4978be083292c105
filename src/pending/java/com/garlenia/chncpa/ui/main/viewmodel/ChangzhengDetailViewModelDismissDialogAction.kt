/*
 * Zero-argument callback forwarding to the view model's dismissDialog.
 */
package com.garlenia.chncpa.ui.main.viewmodel

class ChangzhengDetailViewModelDismissDialogAction(private val viewModel: ChangzhengDetailViewModel):Function0<Unit> {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
