/*
 * Wraps the view model's immediate music-package purchase as a no-argument callback.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import kotlin.jvm.functions.Function0

/**
 * 立即购买请求
 */
internal class BuyNowCall(private val model: MusicPackageViewModel) : Function0<Unit> {
    override fun invoke() {
        //立即购买
        model.immediatelyBuyMusicPackage()
    }
}
