/*
 * Binding action that opens the web view route through ARouter. It passes the user agreement
 * title, the terms-of-service H5 URL and a true flag to show the web title.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.utils.ConstantUtils

/**
 * 用户协议的点击：打开用户协议H5页
 */
class UserAgreeClickAction : BindingAction {
    override fun call() {
        ARouter.getInstance().build("/base/WebviewActivity")
            .withString(ConstantUtils.bundle_key_towebshow_withtitle, "用户协议")
            .withString(ConstantUtils.bundle_key_towebshow_withurl, ConstantUtils.h5_termsOfService)
            .withBoolean(ConstantUtils.bundle_key_towebshow_isShowWebTitle, true)
            .navigation()
    }
}
