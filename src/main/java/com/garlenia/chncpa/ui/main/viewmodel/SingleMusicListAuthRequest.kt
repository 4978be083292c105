/*
 * Follows the same login gate and callback flow as the collection request, but for
 * SendAuthRequestAction with BaseAuthResponse. On success it passes the server message or a
 * default text. The session codes call AppManager.clearActivity, SPUtils.clear and open the SMS
 * login route. Every failure forwards the server message unchanged.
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
 * 鉴权请求：需要登录且未登录时跳转登录页，否则发起请求并按返回码分发成功与失败回调
 */
internal suspend fun <T> singleMusicListAuthRequest(
        sendRequestAction: SendAuthRequestAction<T>
) {
    //需要登录但本地没有用户uuid
    if (sendRequestAction.isNeedLogin) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // This failure is raised before startNetworkRequest, and its message is fixed rather
            // than taken from a server.
            sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.startNetworkRequest.invoke()
    val listResponse: BaseAuthResponse<T>? = sendRequestAction.sendRequestApi()
    // The code is read once with a safe call, so the later branches compare against null rather
    // than dereferencing a missing response.
    val code = listResponse?.code
    when {
        // The null check here smart-casts listResponse, so result and message are read without
        // safe calls, and a null message falls back to the default text.
        listResponse != null && listResponse.code == AuthNetCodeRule.CODE_sucess -> {
            sendRequestAction.loadSuccess.invoke(listResponse.result, listResponse.message ?: "请求成功")
        }
        code == AuthNetCodeRule.CODE_no_login -> {
            //未登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, listResponse?.message)
        }
        code == AuthNetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, listResponse?.message)
        }
        code == AuthNetCodeRule.CODE_login_other -> {
            //用户在其他设备登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, listResponse?.message)
        }
        else -> {
            // Other codes report failure here, and msg may be null because the server message is
            // passed through as is.
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, listResponse?.message)
        }
    }
    sendRequestAction.endNetworkRequest.invoke()
}
