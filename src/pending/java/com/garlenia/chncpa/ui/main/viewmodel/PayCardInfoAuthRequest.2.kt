/*
 * Performs one authenticated request: a login pre-check that can return early, then
 * startNetworkRequest, sendRequestApi, a branch on the response code, and endNetworkRequest on
 * each path that does not throw. The Ref.ObjectRef element is read with !! throughout, so it must
 * be set before the call and stay set. The response is cast to BaseAuthResponse<T?>, so its result
 * flows into loadSuccess or loadFailure without further casts.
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

suspend fun <T> payCardInfoAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>?>) {
    // A null stored UUID counts as empty, so it also triggers the login route and the
    // CODE_no_login failure when isNeedLogin is set.
    if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element!!.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        // This closes the request even though startNetworkRequest was skipped, so listeners see an
        // end without a start.
        sendRequestAction.element!!.endNetworkRequest()
        return
    }

    sendRequestAction.element!!.startNetworkRequest()
    // Generic arguments are erased, so a result of another type passes this cast and surfaces only
    // where the caller uses it.
    val resultResponse = sendRequestAction.element!!.sendRequestApi() as BaseAuthResponse<T?>?
    when (resultResponse?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            sendRequestAction.element!!.loadSuccess(resultResponse.result, resultResponse.message ?: "请求成功")
        }
        AuthNetCodeRule.CODE_no_login -> {
            //clear userInfo
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                resultResponse.result,
                resultResponse.code,
                resultResponse.message ?: null
            )
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                resultResponse.result,
                resultResponse.code,
                resultResponse.message ?: null
            )
        }
        AuthNetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                resultResponse.result,
                resultResponse.code,
                resultResponse.message ?: null
            )
        }
        else -> {
            sendRequestAction.element!!.loadFailure(
                resultResponse?.result,
                resultResponse?.code,
                resultResponse?.message ?: null
            )
        }

    }
    sendRequestAction.element!!.endNetworkRequest()
}
