/*
 * Follows the same request flow as the GuoTai variant, but against SendRequestAction and
 * NetCodeRule: a login gate, then startNetworkRequest, the suspending sendRequestApi, one callback
 * chosen by code, and endNetworkRequest. Here the server's own message is passed on for every
 * failure code. The three login-related codes also close activities through AppManager before
 * clearing prefs and routing to the SMS login screen.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

import kotlin.jvm.internal.Ref

suspend fun dataRequest(sendRequestAction: Ref.ObjectRef<SendRequestAction>) {
    //判断是否需要登录
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The gate reports AuthNetCodeRule.CODE_no_login, not the NetCodeRule constant used for
        // server replies.
        sendRequestAction.element.loadFailure.invoke(
            null, AuthNetCodeRule.CODE_no_login, "未登录"
        )
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    val bean = sendRequestAction.element.sendRequestApi()
    when (bean?.code) {
        NetCodeRule.CODE_sucess -> {
            // A null server message falls back to the default success text.
            sendRequestAction.element.loadSuccess(bean.result, "${bean.message ?: "请求成功"}")
        }
        NetCodeRule.CODE_no_login -> {
            // Activities are closed first and prefs are wiped next. The login route is opened
            // last.
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                bean?.result,
                bean?.code,
                bean?.message
            )
        }
        NetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                bean?.result,
                bean?.code,
                bean?.message
            )
        }
        NetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                bean?.result,
                bean?.code,
                bean?.message
            )
        }
        else -> {
            // A null bean lands here too, so result, code and message all reach loadFailure as
            // null.
            sendRequestAction.element.loadFailure(
                bean?.result,
                bean?.code,
                bean?.message
            )
        }
    }
    // Reached after every branch of the when.
    sendRequestAction.element.endNetworkRequest.invoke()
}
