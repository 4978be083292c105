/*
 * Opens the /base/MyNoSaleActivity route on every click, with no login check.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction

class ShopcarClickCommand : BindingAction {
    override fun call() {
        ARouter.getInstance().build("/base/MyNoSaleActivity").navigation()
    }
}
