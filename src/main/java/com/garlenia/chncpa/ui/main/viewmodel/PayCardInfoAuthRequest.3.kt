/*
 * Runs one authenticated request held in the Ref and sends its outcome to that action's callbacks.
 * If the action needs login and no user uuid is stored, no network call is made: the login screen
 * opens, loadFailure gets CODE_no_login, and endNetworkRequest runs. Otherwise startNetworkRequest
 * runs, sendRequestApi is awaited, and the response code chooses loadSuccess or loadFailure. The
 * three session codes also close activities, clear SPUtils storage and reopen login. If
 * sendRequestApi throws, the end call here is skipped.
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
 * 权限判断，调用相应回调方法
 */
suspend fun payCardInfoAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>) {
    // Short-circuit keeps actions that don't need login going even with no uuid, and they skip the
    // storage read.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // Result is null here; startNetworkRequest never ran, yet endNetworkRequest still follows
        // so the caller sees the request finish.
        sendRequestAction.element.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()


    // A null response makes the code null, which matches no constant and falls to else with null
    // result, code and message.
    val apiResult =
        sendRequestAction.element.sendRequestApi() as BaseAuthResponse<Any>?
    when (apiResult?.code) {
        //登录验证成功
        AuthNetCodeRule.CODE_sucess -> {
            // A missing server message is replaced by a default success text.
            sendRequestAction.element.loadSuccess(
                apiResult?.result as Any?,
                apiResult?.message ?: "请求成功"
            )
        }

        //uuid为null
        AuthNetCodeRule.CODE_no_login -> {
            // Order matters: tracked activities close and stored data, including the uuid, is
            // wiped before login opens and the caller is told.
            AppManager.getInstance().clearActivity()

            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                apiResult?.result,
                apiResult?.code,
                apiResult?.message
            )
        }

        //uuid过期
        AuthNetCodeRule.CODE_login_pass_time -> {

            // Same session reset as the no-login code, with the server's result, code and message
            // passed through.
            AppManager.getInstance().clearActivity()

            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                apiResult?.result,
                apiResult?.code,
                apiResult?.message
            )
        }

        AuthNetCodeRule.CODE_login_other -> {

            AppManager.getInstance().clearActivity()

            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                apiResult?.result,
                apiResult?.code,
                apiResult?.message
            )
        }

        else -> {
            //返回错误信息
            sendRequestAction.element.loadFailure(
                apiResult?.result as Any?,
                apiResult?.code,
                apiResult?.message
            )
        }
    }
    // Reached after every branch that returns normally, pairing with startNetworkRequest above.
    sendRequestAction.element.endNetworkRequest()
}
