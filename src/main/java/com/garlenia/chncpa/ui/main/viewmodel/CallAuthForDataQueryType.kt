/*
 * Runs one authenticated request described by a SendAuthRequestAction and routes the outcome to
 * that action's callbacks. If the action needs login and no user UUID is stored, it opens the SMS
 * login route, reports AuthNetCodeRule.CODE_no_login and returns without calling the API.
 * Otherwise it calls startNetworkRequest, awaits sendRequestApi, matches the response code against
 * AuthNetCodeRule, and reports either success or failure. Both paths finish with
 * endNetworkRequest.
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
 * bean类型的网络请求
 *
 * @param sendRequestAction Ref.ObjectRef<SendAuthRequestAction> 请求及回调函数
 */
suspend fun callAuthForDataQueryType(
    sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>
) {
    var response: BaseAuthResponse<*>? = null
    if (sendRequestAction.element.isNeedLogin) {
        // An empty or missing UUID counts as logged out. In that case endNetworkRequest is still
        // called below, even though startNetworkRequest never ran.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                null,
                AuthNetCodeRule.CODE_no_login,
                "未登录"
            )
            sendRequestAction.element.endNetworkRequest()
            return
        }
    }               //没有需要登录或者已经登录
    sendRequestAction.element.startNetworkRequest()
    response = sendRequestAction.element.sendRequestApi()
    //开始进行网络请求
    when (response?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            // The !! cannot throw here, because a matched code means response is non-null. A null
            // message is replaced with the default text.
            sendRequestAction.element.loadSuccess(
                response!!.result,
                response.message ?: "请求成功"
            )
        }
        AuthNetCodeRule.CODE_no_login -> { //没有登录跳转登录
            // The three session codes react the same way. Activities are cleared through
            // AppManager, SPUtils storage (which holds the UUID checked above) is cleared, login
            // opens, and then the server's result, code and message reach loadFailure.
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        }
        AuthNetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        }
        else -> {
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )

        }
    }
    // This runs after every branch, including failures by code, so the request is always ended
    // once a response or null has come back.
    sendRequestAction.element.endNetworkRequest()//结束请求
}
