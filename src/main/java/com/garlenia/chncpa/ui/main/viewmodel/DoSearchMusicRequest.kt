/*
 * Runs one authenticated request described by a SendAuthRequestAction and sends its response code
 * to the action's callbacks. The early login check and the start, send and end order follow the
 * usual request pattern here. Failure messages come straight from the server's message rather than
 * fixed text. Each session-ending code clears the activity stack through AppManager and clears
 * SPUtils storage before it opens the login screen.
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
 * A throw from sendRequestApi leaves this function before endNetworkRequest, so a surrounding
 * exception handler has to close the request.
 */
suspend fun <T> doSearchMusicRequest(sendRequestAction: SendAuthRequestAction<T>) {
    if (sendRequestAction.isNeedLogin &&
        TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) { //需要登录才能访问
        //登录
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(
            null,
            AuthNetCodeRule.CODE_no_login,
            "未登录"
        )
        sendRequestAction.endNetworkRequest()
        return
    }
    // startNetworkRequest is only reached after the login check passes, so a request refused for
    // missing login never starts.
    sendRequestAction.startNetworkRequest()
    //启动网络请求
    var mResponse: BaseAuthResponse<T>?
    mResponse = sendRequestAction.sendRequestApi()
    //请求成功
    when (mResponse?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            // The server's message is used when it is present, and "请求成功" is used only when it is
            // null.
            sendRequestAction.loadSuccess(
                mResponse?.result,
                mResponse?.message ?: "请求成功"
            )
        }
        // clearActivity runs before the login navigation, so the login activity opened below is
        // not part of that clear.
        AuthNetCodeRule.CODE_no_login -> {
            //未登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            //登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // The message is passed as the server sent it and may be null. Unlike the early check,
            // there is no fallback text here.
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                mResponse?.message
            )
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            //密码过期
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            //登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                mResponse?.message
            )
        }
        AuthNetCodeRule.CODE_login_other -> {
            //在其他客户端登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            //登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                mResponse?.message
            )
        }

        else -> {
            //其余
            sendRequestAction.loadFailure(
                mResponse?.result,
                mResponse?.code,
                mResponse?.message
            )
        }
    }
    // This runs after every branch of the when, including the else branch for a null response.
    sendRequestAction.endNetworkRequest()
}
