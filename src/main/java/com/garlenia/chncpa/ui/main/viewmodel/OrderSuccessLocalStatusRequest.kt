/*
 * Sends one request through a SendAuthRequestAction and maps the BaseAuthResponse it returns onto
 * the action's callbacks. If login is required but no user uuid is saved, the function routes to
 * SMS login, reports a not-logged-in failure and returns before startNetworkRequest. Otherwise the
 * reply code picks loadSuccess, a forced logout through login, or plain loadFailure.
 * endNetworkRequest runs on every path that returns normally.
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

/**
 * @Description:单次请求
 */
suspend fun <T> orderSuccessLocalStatusRequest(sendRequestAction: SendAuthRequestAction<Any?>) {
  // Both a missing and an empty stored uuid make TextUtils.isEmpty true.
  if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
    sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
    sendRequestAction.endNetworkRequest.invoke()
    return
  }
  sendRequestAction.startNetworkRequest.invoke()

  // Callers must pass T explicitly because nothing else fixes it, and the unchecked cast does not
  // verify it.
  val response = sendRequestAction.sendRequestApi() as BaseAuthResponse<T>?
  when (response?.code) {
    AuthNetCodeRule.CODE_sucess -> sendRequestAction.loadSuccess.invoke(response!!.result, response.message
        ?: "请求成功")
    // The no-login, expired-login and other-login codes all take the same logout steps in the same
    // order before reporting failure.
    AuthNetCodeRule.CODE_no_login -> {
      AppManager.getInstance().clearActivity()
      SPUtils.clear()
      ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
      sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
    }
    AuthNetCodeRule.CODE_login_pass_time -> {
      AppManager.getInstance().clearActivity()
      SPUtils.clear()
      ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
      sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
    }
    AuthNetCodeRule.CODE_login_other -> {
      AppManager.getInstance().clearActivity()
      SPUtils.clear()
      ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
      sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
    }
    else -> sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
  }
  // This runs after success or failure alike, pairing with the startNetworkRequest call above.
  sendRequestAction.endNetworkRequest.invoke()
}
