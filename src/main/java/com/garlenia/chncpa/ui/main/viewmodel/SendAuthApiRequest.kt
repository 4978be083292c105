/*
 * Runs one authenticated request described by a SendAuthRequestAction in a Ref and reports the
 * outcome through that action's callbacks. The normal order is startNetworkRequest, then
 * sendRequestApi, then loadSuccess or loadFailure, then endNetworkRequest. The early not-logged-in
 * exit skips the start call and the request but still calls loadFailure and endNetworkRequest.
 * Session-ending response codes wipe stored preferences and open the SMS login route.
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

internal suspend fun sendAuthApiRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>) {
    // The stored UUID is checked only when the action asks for login, and an empty or null UUID
    // counts as logged out.
    if (sendRequestAction.element.isNeedLogin) {
        val userUUId = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(userUUId)) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login , "未登录")
            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
    }

    sendRequestAction.element.startNetworkRequest.invoke()

    val response = sendRequestAction.element.sendRequestApi.invoke()
    // A null response matches no branch and falls to else, so loadFailure receives a null result,
    // code and message.
    when (response?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            // 成功
            sendRequestAction.element.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
        }
        // This code and the next two follow the same steps: clear activities, clear all
        // preferences, then route to login. Clearing the preferences also removes the stored UUID,
        // so the next guarded call stops before sending.
        AuthNetCodeRule.CODE_no_login -> {
            // 未登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            // 登录过期
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_other -> {
            // 异地登陆
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        else -> {
            // 错误
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
    }

    sendRequestAction.element.endNetworkRequest.invoke()
}
