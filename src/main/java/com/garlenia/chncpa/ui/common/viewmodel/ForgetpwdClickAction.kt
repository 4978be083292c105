/*
 * Binding action that, when called, navigates through ARouter to the reset-password route with no
 * extras.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction

/**
 * 忘记密码的点击：打开重置密码页
 */
class ForgetpwdClickAction : BindingAction {
    override fun call() {
        ARouter.getInstance().build("/base/ResetPwdActivity").navigation()
    }
}
