/*
 * A Function0 callback that copies the view model's current mMusicServiceBean value into
 * showSendDialog.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import kotlin.jvm.functions.Function0

internal class AllMusicViewModelSendClickCall(private val viewModel: AllMusicViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.showSendDialog.value = viewModel.mMusicServiceBean.value
    }
}
