/*
 * Runs one authenticated request through a SendAuthRequestAction and reports the outcome back
 * through that same action's callbacks. A login check against the stored user UUID comes first and
 * can end the call before any request is sent. Otherwise the order is startNetworkRequest, the
 * request, exactly one loadSuccess or loadFailure chosen by the response code, then
 * endNetworkRequest. Three session codes also clear activities and stored preferences and open the
 * SMS login screen.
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
 * @Desc 用于获取支付订单类型，鉴权请求
 */
private suspend fun payOrderTypeAuthRequest(sendRequestAction: SendAuthRequestAction<Any?>) {

    // Only actions that need a login are checked; a missing or empty stored UUID counts as logged
    // out.
    if (sendRequestAction.isNeedLogin) { //需要登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
            // Reports CODE_no_login with a null result, so the caller sees the same code the
            // server path below would give.
            sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            // endNetworkRequest runs here even though startNetworkRequest was never called.
            sendRequestAction.endNetworkRequest()
            return
        }
    }

    sendRequestAction.startNetworkRequest()

    // A null body falls through to the else branch, since its code reads as null.
    val responseBody = sendRequestAction.sendRequestApi() as BaseAuthResponse?

    when (responseBody?.code) {
        // A null message is replaced by a default success text.
        AuthNetCodeRule.CODE_sucess ->
            sendRequestAction.loadSuccess(responseBody!!.result, responseBody.message ?: "请求成功")
        // Activities and all preferences are cleared before routing to login.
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
        // Handled exactly like CODE_no_login.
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
        // Handled exactly like CODE_no_login.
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
            // Covers unknown codes and a null body, in which case result, code and message all
            // pass as null.
            sendRequestAction.loadFailure(
                responseBody?.result,
                responseBody?.code,
                responseBody?.message
            )
        }
    }

    // Reached after every branch of the when, pairing with startNetworkRequest above.
    sendRequestAction.endNetworkRequest()
}
