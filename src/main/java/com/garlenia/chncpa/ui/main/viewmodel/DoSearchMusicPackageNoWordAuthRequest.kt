/*
 * Guards and sends one authenticated request, turning the server's reply into calls on the
 * action's callbacks. A stored user UUID is required only when isNeedLogin is true; without one,
 * the login screen opens and a no-login failure is reported. A sent request is bracketed by
 * startNetworkRequest and endNetworkRequest. The success code goes to loadSuccess and every other
 * code to loadFailure, where three session codes also reset the app and reopen login.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * Holds the action whose flag, request lambda and callbacks drive every step of invoke.
 */
class DoSearchMusicPackageNoWordAuthRequest constructor(private val sendRequestAction: SendAuthRequestAction<Any?>) {

    suspend operator fun invoke() {
        // When isNeedLogin is false the stored UUID is never read and the request is sent straight
        // away.
        if (sendRequestAction.isNeedLogin) {
            //需要登录，判断登录
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                //未登录
                val intent = ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                intent.navigation()
                // Failure is reported with a null result and the no-login code after navigation
                // has been started, so a caller sees the same code as a server-side no-login
                // reply.
                sendRequestAction.loadFailure.invoke(
                    null,
                    AuthNetCodeRule.CODE_no_login,
                    "未登录"
                )
                sendRequestAction.endNetworkRequest.invoke()
                return
            }
        }

        sendRequestAction.startNetworkRequest.invoke()
        val response = sendRequestAction.sendRequestApi.invoke()
        // A null response gives a null code here; unless one of the code constants is itself null,
        // that falls to the else branch with all three failure values null.
        when (response?.code) {
            AuthNetCodeRule.CODE_sucess -> {
                sendRequestAction.loadSuccess.invoke(
                    response!!.result,
                    response.message ?: "请求成功"
                )
            }
            AuthNetCodeRule.CODE_no_login -> {
                //未登录
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                val intent = ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                intent.navigation()
                sendRequestAction.loadFailure.invoke(
                    response?.result, response?.code,
                    response?.message
                )
            }
            AuthNetCodeRule.CODE_login_pass_time -> {
                //登录过期
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                val intent = ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                intent.navigation()
                sendRequestAction.loadFailure.invoke(
                    response?.result, response?.code,
                    response?.message
                )
            }
            AuthNetCodeRule.CODE_login_other -> {
                //账号在其他地方登录
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                val intent = ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                intent.navigation()
                sendRequestAction.loadFailure.invoke(
                    response?.result, response?.code,
                    response?.message
                )
            }
            else -> {
                sendRequestAction.loadFailure.invoke(
                    response?.result, response?.code,
                    response?.message
                )
            }
        }
        sendRequestAction.endNetworkRequest.invoke()
    }
}
