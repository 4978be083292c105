/*
 * Runs one request described by a SendAuthRequestAction. A login-required call without a stored
 * user UUID opens the SMS login route, reports CODE_no_login and returns without calling the API.
 * Otherwise it starts the request, awaits sendRequestApi, reports success or failure by
 * AuthNetCodeRule code, and ends the request. Messages come from the server response. The three
 * session codes close activities through AppManager, clear SPUtils and navigate to login.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

suspend fun <T> getDataAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>>) {
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

        sendRequestAction.element.loadFailure(null, AuthNetCodeRule.CODE_no_login, "" + "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()
    val responseBase = sendRequestAction.element.sendRequestApi()
    when (responseBase?.code) {
        AuthNetCodeRule.CODE_sucess -> {//成功
            sendRequestAction.element.loadSuccess(
                responseBase!!.result,
                responseBase.message ?: "请求成功"
            )
        }
        AuthNetCodeRule.CODE_no_login -> {//	未登录
            // This happens before SPUtils.clear and navigation, so opening the login route is the
            // last step before the failure callback.
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                responseBase?.message
            )
        }
        AuthNetCodeRule.CODE_login_pass_time -> {//	登录过期
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                responseBase?.message
            )

        }
        AuthNetCodeRule.CODE_login_other -> {//	有其它用户使用此账户登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                responseBase?.message
            )
        }
        else -> {
            // Any other code, including null from a null response, reports the raw server message,
            // which may itself be null.
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                responseBase?.message
            )
        }
    }

    sendRequestAction.element.endNetworkRequest()
}
