/*
 * Sends one authenticated request through a SendAuthRequestAction and hands its outcome back
 * through that action's callbacks. A stored-UUID login check can stop the call before any request
 * is made. Otherwise startNetworkRequest, the request, a single loadSuccess or loadFailure picked
 * by the response code, and endNetworkRequest follow in that order. Three session codes also clear
 * activities and stored preferences and open the SMS login screen.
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

/**
 * @Desc 用于支付宝支付，鉴权请求
 */
private suspend fun payZfbAuthRequest(sendRequestAction: SendAuthRequestAction<Any?>) {

    // Applies only when the action needs a login; an empty or missing stored UUID is treated as
    // logged out.
    if (sendRequestAction.isNeedLogin) { //需要登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
            // Uses CODE_no_login with a null result, matching the code the server-side branch
            // below reports.
            sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            // endNetworkRequest is called here although startNetworkRequest never ran.
            sendRequestAction.endNetworkRequest()
            return
        }
    }

    sendRequestAction.startNetworkRequest()

    // When the body is null, its code reads as null and the else branch handles it.
    val responseBody = sendRequestAction.sendRequestApi() as BaseAuthResponse?

    when (responseBody?.code) {
        // Falls back to a default success text when the message is null.
        AuthNetCodeRule.CODE_sucess ->
            sendRequestAction.loadSuccess(responseBody!!.result, responseBody.message ?: "请求成功")
        // Clears activities and wipes all preferences before opening the login route.
        AuthNetCodeRule.CODE_no_login -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
            sendRequestAction.loadFailure(
                responseBody!!.result,
                responseBody.code,
                responseBody.message
            )
        }
        // Same handling as CODE_no_login.
        AuthNetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
            sendRequestAction.loadFailure(
                responseBody!!.result,
                responseBody.code,
                responseBody.message
            )
        }
        // Same handling as CODE_no_login.
        AuthNetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
            sendRequestAction.loadFailure(
                responseBody!!.result,
                responseBody.code,
                responseBody.message
            )
        }
        else -> {
            // Catches every other code and a null body; with a null body all three values pass as
            // null.
            sendRequestAction.loadFailure(
                responseBody?.result,
                responseBody?.code,
                responseBody?.message
            )
        }
    }

    // Runs after whichever branch was taken, closing the startNetworkRequest call above.
    sendRequestAction.endNetworkRequest()
}
