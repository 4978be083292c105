/*
 * Click action that opens the purchases route for a logged-in user and the SMS login route when no
 * user UUID is stored.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.binding.commend.BindingAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

class MyBuyClickCommand : BindingAction {
    override fun call() {
        // SPUtils.clear() in requestNewNewUserInfo empties this value after a session error, so
        // the next click lands on login.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        } else {
            ARouter.getInstance().build("/base/MyBuyActivity").navigation()
        }
    }
}
