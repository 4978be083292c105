/*
 * Runs one authenticated price-query request held in the Ref and routes the result to the action's
 * callbacks. If login is required and no uuid is stored, the login screen opens, loadFailure
 * reports CODE_no_login, and the request ends without any network call. Otherwise
 * startNetworkRequest, the awaited sendRequestApi and a dispatch on the response code follow.
 * Success goes to loadSuccess. The three session codes reset the session and reopen login, and any
 * other code goes to loadFailure.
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
 * 权限判断，调用相应回调方法
 */
suspend fun queryPriceAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>) {
    // Actions with isNeedLogin false skip the uuid check entirely and go on with no stored uuid.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        // endNetworkRequest runs here even though startNetworkRequest did not.
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()

    // A thrown exception leaves this function before endNetworkRequest; a null response yields a
    // null code and lands in else.
    val apiResult =
        sendRequestAction.element.sendRequestApi() as BaseAuthResponse<Any>?
    when (apiResult?.code) {
        //登录验证成功
        AuthNetCodeRule.CODE_sucess -> {
            // The result may be null; a null message becomes a default success text.
            sendRequestAction.element.loadSuccess(
                apiResult?.result as Any?,
                apiResult?.message ?: "请求成功"
            )
        }

        //uuid为null
        AuthNetCodeRule.CODE_no_login -> {
            // Activities close and stored data is wiped before login opens, so the old session is
            // gone when the caller hears of the failure.
            AppManager.getInstance().clearActivity()

            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                apiResult?.result,
                apiResult?.code,
                apiResult?.message
            )
        }

        //uuid过期
        AuthNetCodeRule.CODE_login_pass_time -> {

            AppManager.getInstance().clearActivity()

            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                apiResult?.result,
                apiResult?.code,
                apiResult?.message
            )
        }

        // Handled the same as the other two session codes.
        AuthNetCodeRule.CODE_login_other -> {

            AppManager.getInstance().clearActivity()

            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                apiResult?.result,
                apiResult?.code,
                apiResult?.message
            )
        }

        else -> {
            //返回错误信息
            sendRequestAction.element.loadFailure(
                apiResult?.result as Any?,
                apiResult?.code,
                apiResult?.message
            )
        }
    }
    // Each normally finishing branch reaches this one end call.
    sendRequestAction.element.endNetworkRequest()
}
