/*
 * Performs an authenticated request through a SendAuthRequestAction with the same flow as
 * getDataQueryTypeRequestAuth: local login check, startNetworkRequest, the API call, one success
 * or failure callback, then endNetworkRequest. Success passes the server result with its message,
 * or "请求成功" if the server sent none.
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
 * Auth 接口请求 获取卡信息
 */
suspend fun getPayCardInfoDataRequestAuth(sendRequestAction: SendAuthRequestAction<Any?>) {
    // A login-requiring call with no stored UUID goes straight to the login page and fails with
    // CODE_no_login. No network start is signalled, but the end callback still runs.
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
        // For the three session codes, the order is AppManager.clearActivity(), SPUtils.clear(),
        // login navigation, then loadFailure with the unchanged server values.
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
            // All remaining non-success codes just pass result, code and message through.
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
    // Reached on every path after the login check, so each startNetworkRequest is paired with this
    // call.
    sendRequestAction.endNetworkRequest()
}
