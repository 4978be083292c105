/*
 * Runs one authenticated request held in a Ref.ObjectRef, whose element is dereferenced with !! at
 * every step and so must stay non-null. A login pre-check may return before any network call;
 * otherwise startNetworkRequest, sendRequestApi and a dispatch on the response code follow, with
 * endNetworkRequest last on each non-throwing path. Success reaches loadSuccess; other outcomes
 * reach loadFailure, and three session-related codes first clear activities and storage and open
 * the login route.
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

suspend fun <T> dataQueryTypeAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>?>) {
    // TextUtils.isEmpty also treats a null stored UUID as logged out.
    if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element!!.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        // This runs even though startNetworkRequest was never called on this path.
        sendRequestAction.element!!.endNetworkRequest()
        return
    }

    sendRequestAction.element!!.startNetworkRequest()
    // Generic arguments are erased, so this cast and the later casts to T are unchecked; a wrong
    // result type surfaces only where the caller uses it.
    val resultResponse = sendRequestAction.element!!.sendRequestApi() as BaseAuthResponse<Any?>?
    when (resultResponse?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            sendRequestAction.element!!.loadSuccess(resultResponse.result as T, resultResponse.message ?: "请求成功")
        }
        AuthNetCodeRule.CODE_no_login -> {
            //clear userInfo
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                resultResponse.result as T,
                resultResponse.code,
                resultResponse.message ?: null
            )
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                resultResponse.result as T,
                resultResponse.code,
                resultResponse.message ?: null
            )
        }
        AuthNetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                resultResponse.result as T,
                resultResponse.code,
                resultResponse.message ?: null
            )
        }
        else -> {
            // A null response sends null result, code and message to loadFailure.
            sendRequestAction.element!!.loadFailure(
                resultResponse?.result as T,
                resultResponse?.code,
                resultResponse?.message ?: null
            )
        }

    }
    sendRequestAction.element!!.endNetworkRequest()
}
