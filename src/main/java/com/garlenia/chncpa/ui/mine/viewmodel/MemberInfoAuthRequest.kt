/*
 * Runs one authenticated request held by a SendAuthRequestAction and maps the BaseAuthResponse
 * code onto its loadSuccess or loadFailure callback, then ends the request. If login is required
 * and no uuid is stored, it routes to login and fails with CODE_no_login before sending anything.
 * The three session codes clear the activity stack and all SPUtils data, then route to login.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**获取用户信息接口*/
suspend fun auth_memberInfo(sendRequestAction: SendAuthRequestAction<Any?>) {
    // Only requests flagged isNeedLogin are checked locally; all others are sent even with no
    // stored uuid.
    if (sendRequestAction.isNeedLogin) {//判断接口是否需要登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {//本地未存储登录信息
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()//跳转登录界面
            sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
            // endNetworkRequest runs here although startNetworkRequest never did, so the end hook
            // must cope with an unmatched call.
            sendRequestAction.endNetworkRequest()
            return
        }
    }
    sendRequestAction.startNetworkRequest()
    val baseResponse = sendRequestAction.sendRequestApi() as BaseAuthResponse?
    val code = baseResponse?.code

    // When sendRequestApi returns null, code is null and every response field passed on below is
    // null too.
    when (code) {
        AuthNetCodeRule.CODE_no_login -> {//未登录 清除本地存储的登录信息并且需要重新登录
            AppManager.instance.clearActivity()
            // Wiping SPUtils also removes the stored uuid, so the local check above fails on later
            // calls until the user logs in again.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                baseResponse?.result,
                baseResponse?.code,
                baseResponse?.message
            )
        }
        AuthNetCodeRule.CODE_login_pass_time -> {//登录过期 清除本地存储的登录信息并且需要重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                baseResponse?.result,
                baseResponse?.code,
                baseResponse?.message
            )
        }
        AuthNetCodeRule.CODE_login_other -> {//账号异地登录 清除本地存储的登录信息并且需要重新登录
            AppManager.instance.clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                baseResponse?.result,
                baseResponse?.code,
                baseResponse?.message
            )
        }
        AuthNetCodeRule.CODE_sucess -> {
            // A null server message is replaced by the default success text before it reaches
            // loadSuccess.
            sendRequestAction.loadSuccess(baseResponse!!.result, baseResponse.message ?: "请求成功")
        }
        else -> {
            sendRequestAction.loadFailure(
                baseResponse?.result,
                baseResponse?.code,
                baseResponse?.message
            )
            }
    }
    sendRequestAction.endNetworkRequest()
}
