/*
 * Shows a login-required toast, then opens the SMS login route.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.showToast

object SendClickLoginPrompt : () -> Unit {


    //用户未登录，提示并跳转登录页
    override fun invoke() {
        showToast("请先登录")
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
    }
}
