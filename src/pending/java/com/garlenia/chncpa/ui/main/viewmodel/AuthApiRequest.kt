/*
 * Runs one authenticated request, described by the SendAuthRequestAction in the shared reference,
 * for AllMusicViewModel. If the request needs login and no user uuid is stored, it opens the SMS
 * login screen and reports a not-logged-in failure without sending anything. Otherwise it calls
 * startNetworkRequest, waits for sendRequestApi, and routes the response code to loadSuccess or
 * loadFailure. The three login-related codes also clear activities and stored preferences and then
 * open login. endNetworkRequest runs at the end of both paths that finish normally. An exception
 * from sendRequestApi skips it here and goes to the coroutine's exception handler.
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

suspend fun AllMusicViewModel.authApiRequest(sendRequestAction: Ref.ObjectRef<Any>) {
    if ((sendRequestAction.element as SendAuthRequestAction).isNeedLogin
            && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (sendRequestAction.element as SendAuthRequestAction).loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
        (sendRequestAction.element as SendAuthRequestAction).endNetworkRequest.invoke()
    } else {
        (sendRequestAction.element as SendAuthRequestAction).startNetworkRequest.invoke()

        // A null response, or any code not listed below, has its code go to the else branch. There
        // loadFailure receives whatever result and message exist, which may be null.
        val response =
                (sendRequestAction.element as SendAuthRequestAction).sendRequestApi() as BaseAuthResponse<*>?
        when (response?.code) {
            // If the server sends no message, a fixed success text is used instead, so loadSuccess
            // always gets one.
            AuthNetCodeRule.CODE_sucess -> {
                (sendRequestAction.element as SendAuthRequestAction).loadSuccess.invoke(
                    response?.result,
                    response?.message ?: "请求成功"
                )
            }
            // Each of the three login-related codes repeats the same steps: clear activities,
            // clear preferences, open login, report failure. Only the else branch leaves the
            // session untouched.
            AuthNetCodeRule.CODE_no_login -> {
                //未登录
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendAuthRequestAction).loadFailure
                        .invoke(response?.result, response?.code, response?.message)
            }
            AuthNetCodeRule.CODE_login_pass_time -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendAuthRequestAction).loadFailure
                        .invoke(response?.result, response?.code, response?.message)
            }
            AuthNetCodeRule.CODE_login_other -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendAuthRequestAction).loadFailure
                        .invoke(response?.result, response?.code, response?.message)
            }
            else -> {
                (sendRequestAction.element as SendAuthRequestAction).loadFailure
                        .invoke(response?.result, response?.code, response?.message)
            }
        }
        (sendRequestAction.element as SendAuthRequestAction).endNetworkRequest.invoke()
    }
}
