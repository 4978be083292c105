/*
 * Binding action that opens the web view route through ARouter. It passes the privacy policy
 * title, the privacy H5 URL from ConstantUtils and a true flag to show the web title.
 */
package com.garlenia.chncpa.ui.common.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.utils.ConstantUtils

/**
 * 隐私政策的点击：打开隐私政策H5页
 */
class PrimitiveClickAction : BindingAction {
    override fun call() {
        ARouter.getInstance().build("/base/WebviewActivity")
            .withString(ConstantUtils.bundle_key_towebshow_withtitle, "隐私政策")
            .withString(ConstantUtils.bundle_key_towebshow_withurl, ConstantUtils.h5_privacyPolicy)
            .withBoolean(ConstantUtils.bundle_key_towebshow_isShowWebTitle, true)
            .navigation()
    }
}
