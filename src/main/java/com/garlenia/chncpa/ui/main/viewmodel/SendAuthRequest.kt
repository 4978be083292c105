/*
 * Runs one request that may need a logged-in user and routes the outcome to the callbacks held in
 * the action. If no user id is stored, it opens the SMS login screen and reports a CODE_no_login
 * failure. Otherwise it signals start, calls the API, and lets the response code choose success,
 * one of three forced re-login paths, or a plain failure. endNetworkRequest runs after every
 * branch, but an exception from sendRequestApi propagates and skips it.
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

/**
 * 发送需要鉴权的请求，并按返回码分发结果
 */
suspend fun sendAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>) {
    //检查登录
    if (sendRequestAction.element.isNeedLogin) {
        // An empty or absent stored user id counts as logged out; this check is skipped entirely
        // when isNeedLogin is false.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            //没有登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    val response = sendRequestAction.element.sendRequestApi.invoke()
    // A null response gives a null code, which matches no branch and reaches else with null
    // result, code and message.
    when (response?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            //请求成功
            sendRequestAction.element.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
        }
        // These three codes share one reset: call AppManager.clearActivity, clear SPUtils, open
        // the login route, then report the server's code and message as a failure.
        AuthNetCodeRule.CODE_no_login -> {
            //请重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            //登录时间过长
            //请重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)

        }
        AuthNetCodeRule.CODE_login_other -> {
            //账号在其他设备上登录过
            //请重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        else -> {
            //请求失败
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
    }
    sendRequestAction.element.endNetworkRequest.invoke()
}
