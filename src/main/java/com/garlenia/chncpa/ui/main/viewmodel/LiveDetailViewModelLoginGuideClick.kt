/*
 * Click action for guest viewers: if no user UUID is saved, it shows a login prompt and opens the
 * SMS login screen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

class LiveDetailViewModelLoginGuideClick : BindingAction {
    override fun call() {
        //游客点击直接进入登录
        val userToken = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // Null and empty both count as logged out; with a stored UUID the click does nothing.
        if (userToken.isNullOrEmpty()) {
            showToast("请登录后观看")
            //未登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        }
    }
}
