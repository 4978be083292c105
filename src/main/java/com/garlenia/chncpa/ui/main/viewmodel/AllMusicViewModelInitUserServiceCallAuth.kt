/*
 * Wraps an authenticated request in a fixed callback sequence: an optional stored-login check,
 * then startNetworkRequest, sendRequestApi, exactly one of loadSuccess or loadFailure, and finally
 * endNetworkRequest. Without a stored user UUID, a login-required action goes to the SMS login
 * screen and fails with CODE_no_login before anything is sent. The three login-related server
 * codes close activities through AppManager, clear SPUtils, open the login screen and then report
 * failure, while all other codes only report failure.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * Runs an auth request; login-related failure codes clear the session and open the SMS login screen.
 */
suspend fun <T> initUserServiceCallAuth(action: SendAuthRequestAction<T>) {
    if (action.isNeedLogin) {
        // This early return skips startNetworkRequest but still calls endNetworkRequest, so
        // handlers must accept an end without a matching start.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            action.endNetworkRequest.invoke()
            return
        }

    }
    action.startNetworkRequest.invoke()
    val response = action.sendRequestApi.invoke()
    // A null response has a null code, fails this test and lands in the else branch with a null
    // result, code and message.
    if (response?.code == AuthNetCodeRule.CODE_sucess) {
        action.loadSuccess.invoke(response.result, response.message ?: "请求成功")
    } else when (response?.code) {
        AuthNetCodeRule.CODE_no_login -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(
                response?.result,
                response?.code,
                response?.message
            )
        }
        AuthNetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(response?.result, response?.code, response?.message)

        }
        else
        -> {
            action.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
    }
    action.endNetworkRequest.invoke()
}
