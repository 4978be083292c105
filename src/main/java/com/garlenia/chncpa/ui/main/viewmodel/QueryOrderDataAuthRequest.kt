/*
 * Runs one authenticated request through the callbacks of a SendAuthRequestAction. If login is
 * required and no user id is stored, it opens the SMS login screen and reports a no-login failure
 * without sending anything. Otherwise it calls startNetworkRequest, sends the request, and routes
 * the response code to loadSuccess or loadFailure before endNetworkRequest. Codes that end the
 * session also clear activities and stored preferences.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

suspend fun queryOrderDataAuthRequest(sendRequestAction: SendAuthRequestAction<Any?>){
    if (sendRequestAction.isNeedLogin) {
        // An empty or null stored user id counts as logged out. endNetworkRequest is still called
        // on this path even though startNetworkRequest never ran.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            //停止加载显示
            sendRequestAction.endNetworkRequest.invoke()
            return
        }
    }
    //开始加载显示
    sendRequestAction.startNetworkRequest.invoke()
    val bean: BaseAuthResponse<*>? = sendRequestAction.sendRequestApi.invoke()
    // A null response gives a null code, so it falls to the else branch and reports failure with a
    // null result, code and message.
    when (bean?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            // The server message is passed on when present; otherwise a fixed default text is
            // used.
            sendRequestAction.loadSuccess.invoke(bean!!.result, bean.message ?: "请求成功")
        }
        // All three login-state codes are handled the same way: close tracked activities, wipe
        // preferences (including the stored user id), open login, then report the server's own
        // result, code and message.
        AuthNetCodeRule.CODE_no_login -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, bean?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, bean?.message)
        }
        AuthNetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, bean?.message)
        }
        else -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, bean?.message)
        }
    }
    //停止加载显示
    sendRequestAction.endNetworkRequest.invoke()
}
