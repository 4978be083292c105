/*
 * Performs one authenticated call via the SendAuthRequestAction inside the Ref.ObjectRef,
 * reporting the outcome only through the action's callbacks. After a local login check, it signals
 * start, awaits sendRequestApi, and dispatches on the response code. Success goes to loadSuccess;
 * all other codes go to loadFailure with the server's result, code and message. The three session
 * codes first empty the activity stack and preferences, then open the SMS login route.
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

suspend fun downloadMusicPackageAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>) {

    // Both conditions must hold to stop here: a login-required action and an empty stored UUID,
    // which SPUtils.clear in the session branches produces; endNetworkRequest follows without a
    // matching startNetworkRequest.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //跳转到登陆界面
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        sendRequestAction.element.endNetworkRequest()
    } else {
        sendRequestAction.element.startNetworkRequest()

        val baseAuthResponse = sendRequestAction.element.sendRequestApi()

        // A null response yields a null subject, and the else branch then reports null for result,
        // code and message.
        when (baseAuthResponse?.code) {
            //请求成功
            AuthNetCodeRule.CODE_sucess -> {
                // The message falls back to the default success text when the server sends none.
                sendRequestAction.element.loadSuccess(baseAuthResponse!!.result, baseAuthResponse?.message?: "请求成功")
            }
            AuthNetCodeRule.CODE_no_login -> {
                //跳转登录界面
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(baseAuthResponse?.result, baseAuthResponse?.code, baseAuthResponse?.message)
            }
            AuthNetCodeRule.CODE_login_pass_time -> {
                //手机账号过期
                //跳转登录界面
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(baseAuthResponse?.result, baseAuthResponse?.code, baseAuthResponse?.message)
            }
            AuthNetCodeRule.CODE_login_other -> {
                //账号在其他设备登录
                //跳转登录界面
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(baseAuthResponse?.result, baseAuthResponse?.code, baseAuthResponse?.message)
            }
            else -> {
                //普通错误
                sendRequestAction.element.loadFailure(baseAuthResponse?.result, baseAuthResponse?.code, baseAuthResponse?.message)
            }
        }
        // Shared by all branches, so end is signalled exactly once per completed call; an
        // exception from sendRequestApi or a callback skips it.
        sendRequestAction.element.endNetworkRequest()
    }

}
