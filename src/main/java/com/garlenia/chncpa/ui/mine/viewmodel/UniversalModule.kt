/*
 * Single shared helper that opens a URL in the web view route with a title.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.utils.ConstantUtils

/**
 * 通用跳转：普通 H5 页面用 WebviewActivity 打开
 */
class UniversalModule private constructor() {

    /**
     * A null title is sent as an empty string.
     */
    fun gotoNormalWebActivity(url: String, title: String?) {
        ARouter.getInstance()
            .build("/base/WebviewActivity")
            .withString(ConstantUtils.bundle_key_towebshow_withurl, url)
            .withString(ConstantUtils.bundle_key_towebshow_withtitle, title ?: "")
            .navigation()
    }

    companion object {
        private val module: UniversalModule by lazy { UniversalModule() }

        @JvmStatic
        fun getInstance(): UniversalModule = module
    }
}
