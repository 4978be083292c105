/*
 * Sends one authenticated request through the SendAuthRequestAction held in the Ref.ObjectRef, and
 * reports the outcome back through that same action. When the action needs login and no user UUID
 * is stored, it opens the SMS login screen and fails with the no-login code without sending
 * anything. Otherwise the response code picks the branch: success passes the result on, the three
 * login-related codes log the user out and open the login screen, and any other code is a plain
 * failure. Exceptions from sendRequestApi are not caught here, so they leave this function without
 * reaching endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

import kotlin.jvm.internal.Ref

suspend fun recommendMusicAuthRequest(sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<NewDataListBean<MusicBean>>>) {

    if (sendRequestAction.element.isNeedLogin) {

        // TextUtils.isEmpty treats a null or empty UUID as logged out; startNetworkRequest is
        // skipped, but endNetworkRequest still runs.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.element.endNetworkRequest()
            return
        }

    }

    sendRequestAction.element.startNetworkRequest()

    val response = sendRequestAction.element.sendRequestApi()

    // A null response gives a null code, which falls to the else branch with a null result, code
    // and message.
    when (response?.code) {
        AuthNetCodeRule.CODE_sucess -> {
            sendRequestAction.element.loadSuccess(response!!.result, response.message
                ?: "请求成功")
        }
        AuthNetCodeRule.CODE_no_login -> {
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> { // 登录时长到期了
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_other -> { // 账号在其他设备登录了
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, response?.message)
        }
        else -> {
            sendRequestAction.element.loadFailure(response?.result, response?.code,
                response?.message)
        }
    }

    sendRequestAction.element.endNetworkRequest()

}
