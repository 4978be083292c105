/*
 * Executes a plain SendRequestAction request and dispatches its BaseResponse to the action's
 * callbacks, with a login gate in front. If login is required and no user UUID is saved, it
 * navigates to the SMS login route, reports failure and stops before startNetworkRequest.
 * Otherwise, startNetworkRequest, the suspending sendRequestApi, one outcome callback chosen by
 * the NetCodeRule code, and endNetworkRequest run in that order.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.http.BaseResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

import kotlin.jvm.internal.Ref

/**
 * bean类型的网络请求
 *
 * @param sendRequestAction Ref.ObjectRef<SendRequestAction> 请求及回调函数
 */
suspend fun callForLiveBanner(sendRequestAction: Ref.ObjectRef<SendRequestAction<Any?>>) {
    var response: BaseResponse<*>? = null
    // isNeedLogin is compared with true, so a null value is treated like false and the request
    // proceeds without the UUID check.
    if (sendRequestAction.element.isNeedLogin == true) {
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
        NetCodeRule.CODE_sucess -> {
            sendRequestAction.element.loadSuccess(
                response!!.result,
                response.message ?: "请求成功"
            )
        }
        NetCodeRule.CODE_no_login -> { //没有登录跳转登录
            // For any of the three session codes, activities are cleared via AppManager and
            // SPUtils storage is wiped before login opens. After that, the server's result, code
            // and message are passed to loadFailure.
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        }
        NetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )
        }
        NetCodeRule.CODE_login_other -> {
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
            // This branch covers unknown codes and a null response. With a null response, result,
            // code and message all reach loadFailure as null.
            sendRequestAction.element.loadFailure(
                response?.result,
                response?.code,
                response?.message
            )

        }
    }
    // This call closes the request after whichever outcome callback ran.
    sendRequestAction.element.endNetworkRequest()//结束请求
}
