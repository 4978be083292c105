/*
 * Performs one authenticated request through a SendAuthRequestAction and returns the outcome
 * through that action's callbacks. A login check on the stored user UUID may end the call before
 * anything is sent. Otherwise it calls startNetworkRequest, sends the request, makes exactly one
 * loadSuccess or loadFailure call chosen by response code, then calls endNetworkRequest. Three
 * session codes also clear activities and stored preferences and open the SMS login screen.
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
 * @Desc 用于千曲库，鉴权请求
 */
private suspend fun qianQuKuAuthRequest(sendRequestAction: SendAuthRequestAction<Any?>) {

    // Checked only for actions needing a login; a stored UUID that is missing or empty means
    // logged out.
    if (sendRequestAction.isNeedLogin) { //需要登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
            // The null result with CODE_no_login mirrors what the server-driven branch below
            // reports.
            sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            // endNetworkRequest is still called, though startNetworkRequest was skipped.
            sendRequestAction.endNetworkRequest()
            return
        }
    }

    sendRequestAction.startNetworkRequest()

    // A null body gives a null code, which only the else branch matches.
    val responseBody = sendRequestAction.sendRequestApi() as BaseAuthResponse?

    when (responseBody?.code) {
        // A null message becomes a default success text.
        AuthNetCodeRule.CODE_sucess ->
            sendRequestAction.loadSuccess(responseBody!!.result, responseBody.message ?: "请求成功")
        // All activities are cleared and every preference removed before the login screen opens.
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
        // Treated the same as CODE_no_login.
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
        // Treated the same as CODE_no_login.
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
            // Handles any other code and a null body, where result, code and message are all null.
            sendRequestAction.loadFailure(
                responseBody?.result,
                responseBody?.code,
                responseBody?.message
            )
        }
    }

    // Runs after every branch, pairing with startNetworkRequest above.
    sendRequestAction.endNetworkRequest()
}
