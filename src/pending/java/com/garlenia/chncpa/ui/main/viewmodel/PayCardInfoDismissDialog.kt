/*
 * Zero-argument callback that closes the dialog by calling dismissDialog on the given view model.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import kotlin.jvm.functions.Function0

/**
 * 关闭dialog
 */
class PayCardInfoDismissDialog(private val viewModel: MusicPackageViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
