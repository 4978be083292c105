/*
 * Runs an authenticated request described by a SendAuthRequestAction held in a Ref. When login is
 * required and no UUID is stored, it routes to SMS login and reports failure without calling the
 * API. Otherwise it calls the API and dispatches on the response code to the success or failure
 * callbacks. Session-ending codes clear all activities and preferences before routing to login.
 * endNetworkRequest runs on each path that returns normally.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

/**
 * 带登录校验的鉴权请求：按返回码分发成功、失败及登录失效的处理
 */
suspend fun <T> payCardInfoRequest(
    sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>>
) {
    // Throws if the Ref holds null, so the action must be set before calling.
    val mSendRequestAction = sendRequestAction.element!!
    //是否需要登录
    if (mSendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //页面跳转
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        //不继续加载
        mSendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        //数据加载完成
        mSendRequestAction.endNetworkRequest.invoke()
        // This early exit skips startNetworkRequest, so only the end callback fires.
        return
    }
    //http请求开始回调
    mSendRequestAction.startNetworkRequest.invoke()
    //请求数据
    val sendRequestApi = mSendRequestAction.sendRequestApi()
    val httpResult = sendRequestApi
    // A null result gives a null code, which falls to the else branch and reports failure with
    // null fields.
    val code = httpResult?.code
    when (code) {
        // A missing message falls back to the default success text.
        AuthNetCodeRule.CODE_sucess -> {
            //执行请求成功
            mSendRequestAction.loadSuccess(httpResult!!.result, httpResult.message ?: "请求成功")
        }
        AuthNetCodeRule.CODE_no_login -> {
            //未登录,清除登录信息并跳转登录页面
            AppManager.getInstance().clearActivity()
            // Preferences are wiped before navigation, so the stored UUID is gone and later
            // guarded requests treat the user as logged out.
            SPUtils.clear()
            //页面跳转
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            mSendRequestAction.loadFailure(httpResult?.result, httpResult?.code, httpResult?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {
            //accesstoken过期
            //页面跳转
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            mSendRequestAction.loadFailure(httpResult?.result, httpResult?.code, httpResult?.message)
        }
        AuthNetCodeRule.CODE_login_other -> {
            //其他设备登录,跳转登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            //页面跳转
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            mSendRequestAction.loadFailure(httpResult?.result, httpResult?.code, httpResult?.message)
        }
        else -> {
            //执行请求失败
            mSendRequestAction.loadFailure(httpResult?.result, httpResult?.code, httpResult?.message)
        }
    }
    //数据加载完成
    mSendRequestAction.endNetworkRequest.invoke()
}
