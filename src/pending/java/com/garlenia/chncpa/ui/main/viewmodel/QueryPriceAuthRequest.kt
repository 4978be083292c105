/*
 * Generic form of the authenticated request flow for any result type T: an optional login check,
 * then one call to sendRequestApi whose response code is routed to loadSuccess or loadFailure. A
 * missing user UUID when login is required aborts before startNetworkRequest, yet still reports
 * failure and calls endNetworkRequest. No login, expired login and login on another device all
 * close activities, clear stored preferences and open the SMS login screen before the failure is
 * reported.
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

suspend fun <T> queryPriceAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>>) {

    if (sendRequestAction.element.isNeedLogin) {

        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.element.endNetworkRequest()
            return
        }

    }

    sendRequestAction.element.startNetworkRequest()

    val response = sendRequestAction.element.sendRequestApi()

    // A null response has a null code and lands in the else branch, reporting a null result, code
    // and message.
    when (response?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            // The !! relies on response being non-null once its code has matched; a missing
            // message is replaced by a default text.
            sendRequestAction.element.loadSuccess(response!!.result, response.message
                ?: "请求成功")
        }
        AuthNetCodeRule.CODE_no_login -> {
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> { // 登录时长到期了
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_other -> { // 账号在其他设备登录了
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
        }
        else -> {
            sendRequestAction.element.loadFailure(response?.result, response?.code,
                response?.message)
        }
    }

    sendRequestAction.element.endNetworkRequest()

}
