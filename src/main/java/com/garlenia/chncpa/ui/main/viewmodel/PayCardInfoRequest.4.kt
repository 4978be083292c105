/*
 * Checks the login state, calls an API through a SendAuthRequestAction and turns the response into
 * that action's callbacks. If login is needed but no user UUID is stored, the login route opens
 * and a no-login failure is reported with no network call. Otherwise the start hook runs, the API
 * is awaited, and the response code decides the callback. Session-ending codes also reset the app
 * before reporting.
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
 * 需要登录校验的支付卡信息请求
 */
class PayCardInfoRequest(private val sendRequestAction: SendAuthRequestAction<Any?>) {

    suspend fun execute() {
        if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(
                    ConstantUtils.SP_USER_UUID
                )
            )
        ) {
            //未登录,跳到登录界面
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            // Ends the request here as well, though the start hook was skipped on this path.
            sendRequestAction.endNetworkRequest()
            return
        }
        sendRequestAction.startNetworkRequest()


        val baseResponse = sendRequestAction.sendRequestApi()

        when (baseResponse?.code) {
            AuthNetCodeRule.CODE_sucess -> {

                // A success with a null message is reported with the default success text instead.
                sendRequestAction.loadSuccess(
                    baseResponse?.result, baseResponse?.message ?: "请求成功"
                )
            }
            //未登录
            AuthNetCodeRule.CODE_no_login -> {
                // The redirect and the clearing of activities and preferences happen before the
                // failure callback, which still carries the server's own result, code and message.
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.loadFailure(baseResponse?.result,baseResponse?.code, baseResponse?.message)
            }
            //登录Token过期
            AuthNetCodeRule.CODE_login_pass_time -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.loadFailure(baseResponse?.result,baseResponse?.code, baseResponse?.message)
            }
            //其他设备登录
            AuthNetCodeRule.CODE_login_other -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.loadFailure(baseResponse?.result,baseResponse?.code, baseResponse?.message)
            }
            //其他返回码或无响应
            else -> {

                // With a null response every safe call here yields null, so loadFailure receives
                // three nulls.
                sendRequestAction.loadFailure(baseResponse?.result,baseResponse?.code, baseResponse?.message)
            }
        }

        // Runs after whichever branch matched, closing every request that got past the login
        // check.
        sendRequestAction.endNetworkRequest()
    }
}
