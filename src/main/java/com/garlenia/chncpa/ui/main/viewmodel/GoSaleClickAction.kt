/*
 * Binding click action that opens the sale screen through ARouter, passing the current global
 * auto-play flag so that screen starts with the same setting.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.utils.ConstantUtils

class GoSaleClickAction:BindingAction {
    override fun call() {
        //跳转MySaleActivity，带上当前的自动播放设置
        ARouter.getInstance()
            .build("/base/MySaleActivity")
            .withBoolean("isAutoPlay", ConstantUtils.IS_AUTO_PLAY)
            .navigation()
    }
}
