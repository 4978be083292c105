/*
 * Runs one authenticated request through a SendAuthRequestAction and reports the outcome through
 * that object's own callbacks. The flow is a local login check, then startNetworkRequest, then
 * sendRequestApi, then exactly one loadSuccess or loadFailure, then endNetworkRequest. The stored
 * user UUID in SPUtils decides whether a login-requiring request may start at all. Three
 * session-related response codes send the user back to the SMS login page.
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
 * Auth 接口请求
 */
suspend fun getDataQueryTypeRequestAuth(sendRequestAction: SendAuthRequestAction<Any?>) {
    // When login is needed but no UUID is stored, the call is refused locally. startNetworkRequest
    // is skipped, but endNetworkRequest still runs so the caller's end hook fires.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //跳转登录页面
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    //网络请求数据 api
    val response = sendRequestAction.sendRequestApi()
    if (response?.code != AuthNetCodeRule.CODE_sucess) {
        // The no-login, expired-login and logged-in-elsewhere codes are handled the same way:
        // AppManager.clearActivity(), SPUtils.clear(), open the login page, then forward the
        // server's result, code and message.
        if (response?.code == AuthNetCodeRule.CODE_no_login) {
            //未登录 跳转登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        } else if (response?.code == AuthNetCodeRule.CODE_login_pass_time) {
            //登录过期 跳转登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        } else if (response?.code == AuthNetCodeRule.CODE_login_other) {
            //用户在其它设备登录 跳转登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        } else {
            // Any other failing code only forwards the server values and leaves navigation and
            // storage untouched.
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        }
    } else {
        //请求成功
        sendRequestAction.loadSuccess(
            response!!.result,
            response.message ?: "请求成功"
        )
    }
    // On success the message falls back to "请求成功" when the server sends none.
    sendRequestAction.endNetworkRequest()
}
