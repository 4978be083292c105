/*
 * A generic version of the same login-checked request flow: an early uuid check, then start, the
 * API call, a dispatch on AuthNetCodeRule codes, and end. It differs in three ways. It forwards
 * the server's message instead of fixed text. It falls back to a default text only when a success
 * has no message. And before clearing stored data on a login-state code, it calls
 * AppManager.clearActivity.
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
 * 价格查询请求处理，未登录或登录失效时清空数据并跳转登录页
 */
suspend fun <T> queryPriceAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>>) {
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: ""
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
        // Here the code goes through unchanged as AuthNetCodeRule.CODE_no_login, the same value
        // the response branches compare against.
        sendRequestAction.element.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
        //请求结束
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    //请求开始
    sendRequestAction.element.startNetworkRequest.invoke()
    // Because T is erased, the cast checks only that the object is a BaseAuthResponse. A null
    // return stays null, matches no code and reaches the final else with a null code and message.
    val result = sendRequestAction.element.sendRequestApi.invoke() as BaseAuthResponse<T>?
    if (result?.code == AuthNetCodeRule.CODE_sucess) {
        //请求成功
        sendRequestAction.element.loadSuccess.invoke(result!!.result, result!!.message ?: "请求成功")
    } else if (result?.code == AuthNetCodeRule.CODE_no_login) {
        //未登陆，清空数据重新登陆
        AppManager.getInstance().clearActivity()
        // On each login-state code the steps run in this order: clearActivity, SPUtils.clear, the
        // login route, and then loadFailure with the server's own code and message.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, result?.message)
    } else if (result?.code == AuthNetCodeRule.CODE_login_pass_time) {
        //登陆过期，清空数据重新登陆
        AppManager.getInstance().clearActivity()
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, result?.message)
    } else if (result?.code == AuthNetCodeRule.CODE_login_other) {
        //其他地方登录，清空数据重新登陆
        AppManager.getInstance().clearActivity()
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, result?.message)
    } else {
        //其他情况
        sendRequestAction.element.loadFailure.invoke(
            result?.result,
            result?.code,
            result?.message
        )
    }
    // This end call follows every response branch, matching the startNetworkRequest made before
    // the API call.
    sendRequestAction.element.endNetworkRequest.invoke()
}
