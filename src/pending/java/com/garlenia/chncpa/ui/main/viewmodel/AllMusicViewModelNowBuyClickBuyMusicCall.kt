/*
 * Adapts AllMusicViewModel.immediatelyBuyMusic into a no-argument Function0 callback that returns
 * Unit.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import kotlin.jvm.functions.Function0

internal class AllMusicViewModelNowBuyClickBuyMusicCall(private val viewModel: AllMusicViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.immediatelyBuyMusic()
    }
}
