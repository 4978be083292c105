/*
 * Binding action that navigates through ARouter to the register route. A type alias keeps a second
 * spelling of the class name usable by callers.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction

/**
 * 注册的点击：打开注册页
 */
class GotoRegisterClickAction : BindingAction {
    override fun call() {
        ARouter.getInstance().build("/app/RegisterActivity").navigation()
    }
}

/**
 * 短信登录页用的拼写
 */
typealias GotoRigisterClickAction = GotoRegisterClickAction
