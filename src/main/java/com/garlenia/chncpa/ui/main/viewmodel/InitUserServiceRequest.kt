/*
 * Runs an auth request through the same gate-then-call flow, using a SendAuthRequestAction,
 * BaseAuthResponse results and AuthNetCodeRule codes. If the action needs login and no UUID is
 * stored, it opens login, reports a no-login failure and ends without calling the API. After the
 * call, success passes the result along with the server message, or a default if that is missing.
 * Every failure passes the server's own message unchanged. Session errors first clear the app's
 * activities and stored preferences, then open login.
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
import kotlin.jvm.internal.Ref

/**
 * 初始化用户服务请求
 */
internal suspend fun initUserServiceRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>) {
    if (sendRequestAction.element.isNeedLogin
        && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    val resultData: BaseAuthResponse<Any>? = sendRequestAction.element.sendRequestApi.invoke() as BaseAuthResponse<Any>?
    when (resultData?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            // The smart cast after !! lets message be read without a safe call. A null message
            // falls back to the default success text.
            sendRequestAction.element.loadSuccess.invoke(resultData!!.result, resultData.message ?: "请求成功")
        }
        // Activities are cleared before preferences are wiped and before the login screen is
        // opened, so the navigation comes last.
        AuthNetCodeRule.CODE_no_login -> {
            //当前用户没有登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(resultData?.result, resultData?.code, resultData?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            //登录过期
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(resultData?.result, resultData?.code, resultData?.message)
        }
        AuthNetCodeRule.CODE_login_other -> {
            //被其它用户登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(resultData?.result, resultData?.code, resultData?.message)
        }
        else -> {
            //其他异常
            sendRequestAction.element.loadFailure.invoke(resultData?.result, resultData?.code, resultData?.message)
        }
    }
    // This runs on every path after the API call, pairing with the earlier startNetworkRequest.
    sendRequestAction.element.endNetworkRequest.invoke()
}
