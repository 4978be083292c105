/*
 * Sends a getBuyNewData request through a SendRequestAction and routes the result by response
 * code, in the same order as the cancel-collection flow: login gate, start, send, dispatch, end.
 * Unlike that flow, it uses the NetCodeRule codes and passes the server's own message to
 * loadFailure instead of fixed text. On any session-ending code it also clears the activity stack
 * before wiping preferences and opening the login screen.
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

/**
 * getBuyNewData 请求的发送与结果处理
 */
suspend fun chenliViewModelGetBuyNewDataRequest(sendRequestAction: Ref.ObjectRef<SendRequestAction<Any?>>) {
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()//未登录
        sendRequestAction.element.apply {
            // AuthNetCodeRule.CODE_no_login is passed as it is, without the toString conversion
            // that the string-coded GuoTai action needs.
            loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            endNetworkRequest()
        }
        return
    }

    sendRequestAction.element.startNetworkRequest()


        val response = sendRequestAction.element.sendRequestApi()
        when (response?.code) {
            //请求成功，数据返回正常，可在此更新UI
            NetCodeRule.CODE_sucess -> {
                // The fixed success text is used only when the server's message is null; any
                // non-null message, even an empty one, is passed through.
                sendRequestAction.element.loadSuccess(
                    response!!.result,
                    response.message ?: "请求成功"
                )

            }
            //登录状态过期
            NetCodeRule.CODE_no_login -> {
                // The three session-ending branches are identical: clear activities, wipe
                // preferences, open login, then report the server's result, code and message
                // unchanged.
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
            }
            //用户登录过期
            NetCodeRule.CODE_login_pass_time -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
            }
            //在其它设备登录
            NetCodeRule.CODE_login_other -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
            }

            else -> {
                // Any other code reports exactly what the server sent; for a null response,
                // result, code and message all go out as null.
                sendRequestAction.element.loadFailure(response?.result,response?.code,response?.message)

            }
        }
    // Skipped if sendRequestApi throws, and in that case only an exception handler such as
    // ChenliViewModelGetBuyNewDataExceptionHandler, which ends the request in every branch, would
    // close it.
    sendRequestAction.element.endNetworkRequest()


}
