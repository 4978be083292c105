/*
 * Runs one request held in a Ref. It checks login, starts the request, awaits sendRequestApi and
 * sends the response code to loadSuccess or loadFailure. The three session-loss codes clear
 * activities, wipe SPUtils storage and open the SMS login route before reporting failure.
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

private suspend fun <T> buyNewDataRequest(sendRequestAction: Ref.ObjectRef<SendRequestAction<T>>) {
    val action = sendRequestAction.element

    // If login is required but no user UUID is stored, it opens login and reports CODE_no_login
    // without sending the request.
    if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        ARouter.getInstance()
            .build("/base/URL_LoginSmsActivity")
            .navigation()
        action.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        action.endNetworkRequest()
        return
    }

    action.startNetworkRequest()

    val data = action.sendRequestApi()
    // A null response gives a null code, which falls to the else branch and reports failure with
    // null values.
    when(data?.code){
        // Success uses a default message when the server sends none.
        NetCodeRule.CODE_sucess -> action.loadSuccess(data?.result, data?.message?:"请求成功")
        NetCodeRule.CODE_no_login -> {
            // 未登陆
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            action.loadFailure(data?.result, data?.code, data?.message)
        }
        NetCodeRule.CODE_login_pass_time -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            action.loadFailure(data?.result, data?.code, data?.message)
        }
        NetCodeRule.CODE_login_other -> {
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            action.loadFailure(data?.result, data?.code, data?.message)
        }
        else -> action.loadFailure(data?.result, data?.code, data?.message)
    }

    // Reached after every code branch. An exception thrown by sendRequestApi propagates and skips
    // this call.
    action.endNetworkRequest()
}
