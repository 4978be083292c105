/*
 * Sends a request that needs a logged-in user and forwards its result to a SendAuthRequestAction.
 * When the action needs login and no user UUID is stored, execute opens the SMS login screen and
 * reports a no-login failure without any network call. Otherwise the API call sits between the
 * start and end hooks, and its response code is mapped to a success or failure callback. Codes
 * that end the session also wipe app state before that callback.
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
 * 需要登录校验的音乐包支付卡信息请求
 */
class MusicPackagePayCardInfoRequest(private val sendRequestAction: SendAuthRequestAction<Any?>) {


    /**
     * Suspends during sendRequestApi; if that call throws, no load callback and no
     * endNetworkRequest run here.
     */
    suspend fun execute() {
        // TextUtils.isEmpty is true for null as well as zero-length strings, so a missing UUID
        // also counts as logged out.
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
            sendRequestAction.endNetworkRequest()
            return
        }
        sendRequestAction.startNetworkRequest()

        val baseAuthResponse = sendRequestAction.sendRequestApi()
        when (baseAuthResponse?.code) {
            AuthNetCodeRule.CODE_sucess -> {
                // When the server sends no message, the default success text is used in its place.
                sendRequestAction.loadSuccess(
                    baseAuthResponse!!.result, baseAuthResponse!!.message ?: "请求成功"
                )
            }
            //未登录
            AuthNetCodeRule.CODE_no_login -> {
                // The three session branches differ only in the matched code; each closes
                // activities, clears preferences and redirects to login before reporting failure.
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.loadFailure(
                    baseAuthResponse?.result, baseAuthResponse?.code,
                    baseAuthResponse?.message
                )
            }
            //登录Token过期
            AuthNetCodeRule.CODE_login_pass_time -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.loadFailure(
                    baseAuthResponse?.result, baseAuthResponse?.code,
                    baseAuthResponse?.message
                )
            }
            //其他设备登录
            AuthNetCodeRule.CODE_login_other -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.loadFailure(
                    baseAuthResponse?.result, baseAuthResponse?.code,
                    baseAuthResponse?.message
                )
            }
            //其他返回码或无响应
            else -> {
                sendRequestAction.loadFailure(
                    baseAuthResponse?.result, baseAuthResponse?.code,
                    baseAuthResponse?.message
                )
            }
        }
        // Reached after every branch, so each call that passes the login check ends with exactly
        // one load callback followed by this call.
        sendRequestAction.endNetworkRequest()
    }
}
