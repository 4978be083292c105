/*
 * When invoked, reads the stored user UUID and, if it is empty, shows a login prompt toast and
 * routes to the SMS login screen; otherwise it does nothing.
 */
package com.garlenia.chncpa.widget

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

internal object LoginRequiredAction : () -> Unit {
    override fun invoke() {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            showToast("请先登录")
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        }
    }
}
