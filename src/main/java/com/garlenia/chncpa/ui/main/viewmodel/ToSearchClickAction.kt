/*
 * Binding action that, when called, opens the search screen by navigating to its ARouter path.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction

class ToSearchClickAction internal constructor() : BindingAction {
    override fun call() {
        //跳转搜索界面
        ARouter.getInstance().build("/base/SearchMusicStoreActivity").navigation()

    }
}
