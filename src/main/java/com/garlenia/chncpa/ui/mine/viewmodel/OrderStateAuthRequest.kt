/*
 * Sends the order-state request held by a SendAuthRequestAction and turns its BaseAuthResponse
 * code into a single loadSuccess or loadFailure call, ending each normal path with
 * endNetworkRequest. The local login check, the session codes that clear activities and stored
 * data before routing to login, and the default success message follow the same sequence as
 * auth_memberInfo.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**获取订单状态接口*/
suspend fun auth_orderState(sendRequestAction: SendAuthRequestAction<Any?>) {
    if (sendRequestAction.isNeedLogin) {//判断接口是否需要登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {//本地未存储登录信息
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()//跳转登录界面
            sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.endNetworkRequest()
            return
        }
    }
    // startNetworkRequest is reached only after the login check passes, so the early-failure path
    // never starts a request.
    sendRequestAction.startNetworkRequest()
    // The result is cast to a nullable BaseAuthResponse; a non-null result of another type throws
    // ClassCastException here, and then endNetworkRequest is not called.
    val baseResponse = sendRequestAction.sendRequestApi() as BaseAuthResponse?
    var code = baseResponse?.code


    when (code) {
        AuthNetCodeRule.CODE_no_login -> {//未登录 清除本地存储的登录信息并且需要重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // After clearing state, the session branches still pass the server's result, code and
            // message unchanged to loadFailure.
            sendRequestAction.loadFailure(baseResponse!!.result, baseResponse.code, baseResponse.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {//登录过期 清除本地存储的登录信息并且需要重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(baseResponse!!.result, baseResponse.code, baseResponse.message)
        }
        AuthNetCodeRule.CODE_login_other -> {//账号异地登录 清除本地存储的登录信息并且需要重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(baseResponse!!.result, baseResponse.code, baseResponse.message)
        }
        AuthNetCodeRule.CODE_sucess -> {
            // A null server message becomes the default success text.
            sendRequestAction.loadSuccess(baseResponse!!.result, baseResponse.message ?: "请求成功")
        }
        else -> {
            // Unlisted codes pass the response fields through loadFailure; with a null response
            // all three arguments are null.
            sendRequestAction.loadFailure(baseResponse?.result, baseResponse?.code, baseResponse?.message)
        }
    }
    sendRequestAction.endNetworkRequest()
}
