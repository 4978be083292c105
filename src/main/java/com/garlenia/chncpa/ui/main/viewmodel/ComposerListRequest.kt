/*
 * Runs one request described by a SendRequestAction and routes the outcome to its callbacks. The
 * steps run in a fixed order: login check, startNetworkRequest, the suspending sendRequestApi
 * call, dispatch on the response code, then endNetworkRequest. Three login-related codes clear the
 * activities and all stored preferences and open the SMS login route before reporting failure. An
 * exception thrown by sendRequestApi is not caught here, so it escapes to the caller and skips
 * endNetworkRequest on that path.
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

//从网络请求数据
suspend fun requestComposerList(
    sendRequestAction: Ref.ObjectRef<*>
) {
    // When login is required and no user uuid is stored, the request is never sent. The user is
    // routed to login, failure is reported with CODE_no_login, and endNetworkRequest still runs
    // even though startNetworkRequest did not.
    if ((sendRequestAction.element as SendRequestAction<Any?>).isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        //更新界面状态
        (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
        return
    } else {
        //开始网络请求
        (sendRequestAction.element as SendRequestAction<Any?>).startNetworkRequest.invoke()
    }
    // A null response gives a null code, which reaches the else branch and passes null result,
    // code and message to loadFailure.
    val response = (sendRequestAction.element as SendRequestAction<Any?>).sendRequestApi()
    when (response?.code) {
        // On success, a null server message is replaced with the default success text.
        NetCodeRule.CODE_sucess -> {
            //更新界面状态
            (sendRequestAction.element as SendRequestAction<Any?>).loadSuccess(response!!.result, response.message ?: "请求成功")
        }
        //未登录
        NetCodeRule.CODE_no_login -> {
            // No login, expired login and login elsewhere are handled identically. Stored
            // preferences, including the user uuid, are wiped before the login screen opens.
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            //更新界面状态
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(response?.result, response?.code, response?.message)
        }
        //登录过期
        NetCodeRule.CODE_login_pass_time -> {
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            //更新界面状态
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(response?.result, response?.code, response?.message)
        }
        //其他地方登录
        NetCodeRule.CODE_login_other -> {
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            //更新界面状态
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(response?.result, response?.code, response?.message)
        }
        else -> {
            //更新界面状态
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(response?.result, response?.code, response?.message)
        }
    }
    //结束网络请求
    (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
}
