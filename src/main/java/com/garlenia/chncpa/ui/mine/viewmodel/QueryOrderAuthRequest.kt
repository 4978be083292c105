/*
 * Runs one request through a SendAuthRequestAction. The steps are a login pre-check, the start
 * callback, the API call cast to BaseAuthResponse, a branch on AuthNetCodeRule codes, and then the
 * end callback. Failures pass the server's own message through. The three session-ending codes
 * also call AppManager.clearActivity before wiping preferences and opening the SMS login route.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

suspend fun queryOrderAuthRequest(sendRequestAction: SendAuthRequestAction<Any?>) {
    if (sendRequestAction.isNeedLogin) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // The code constant is passed as it is here, with no conversion to text.
            sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.startNetworkRequest.invoke()
    // A nullable cast: null passes through to the else branch, but a non-null result of another
    // type throws ClassCastException.
    val response = sendRequestAction.sendRequestApi() as BaseAuthResponse?
    when (response?.code) {
        // The server message is used when present, otherwise the default text.
        AuthNetCodeRule.CODE_sucess -> {
            //请求成功
            sendRequestAction.loadSuccess.invoke(
                response.result,
                response.message ?: "请求成功"
            )
        }
        // Activities are cleared before preferences are wiped and the login route is opened, in
        // the same order in all three session-ending branches.
        AuthNetCodeRule.CODE_no_login -> {
            //未登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                response?.message
            )
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            //登录过期
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                response?.message
            )
        }
        AuthNetCodeRule.CODE_login_other -> {
            //用户在其它设备登录，请检查密码是否泄露
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                response?.message
            )
        }
        else -> {
            //其它异常
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                response?.message
            )
        }
    }

    //请求完成
    sendRequestAction.endNetworkRequest.invoke()
}
