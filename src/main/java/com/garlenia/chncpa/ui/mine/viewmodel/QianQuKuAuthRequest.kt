/*
 * Sends the auth_queryQuCoin request held by a SendAuthRequestAction and reports its
 * BaseAuthResponse through exactly one loadSuccess or loadFailure call before endNetworkRequest.
 * Requests flagged isNeedLogin fail early with CODE_no_login when no uuid is stored.
 * Not-logged-in, expired and logged-in-elsewhere codes clear the activity stack and SPUtils data
 * and route to the SMS login screen. The order of calls matches auth_memberInfo and
 * auth_orderState.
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

/**获取QianQuKu数据接口*/
suspend fun auth_queryQuCoin(sendRequestAction: SendAuthRequestAction<Any?>) {
    if (sendRequestAction.isNeedLogin) {//判断接口是否需要登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {//本地未存储登录信息
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()//跳转登录界面
            // The failure carries a null result and the local CODE_no_login code, so callers
            // cannot tell this case from a server reply by code alone.
            sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.endNetworkRequest()
            return
        }
    }
    // The start hook fires just before the API call, after any local login failure has already
    // returned.
    sendRequestAction.startNetworkRequest()
    val baseResponse = sendRequestAction.sendRequestApi() as BaseAuthResponse?
    var code = baseResponse?.code

    when (code) {
        AuthNetCodeRule.CODE_no_login -> {//未登录 清除本地存储的登录信息并且需要重新登录
            AppManager.instance.clearActivity()
            // Clearing SPUtils drops the stored uuid, so the next isNeedLogin request fails
            // locally without reaching the server.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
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
            // The default success text stands in when the server sends no message.
            sendRequestAction.loadSuccess(baseResponse!!.result, baseResponse.message ?: "请求成功")
        }
        else -> {
            // Codes outside the four handled rules only report failure and leave stored login data
            // and the activity stack untouched.
            sendRequestAction.loadFailure(baseResponse?.result, baseResponse?.code, baseResponse?.message)
        }
    }
    sendRequestAction.endNetworkRequest()
}
