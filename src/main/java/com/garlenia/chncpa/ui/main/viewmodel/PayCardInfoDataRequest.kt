/*
 * Performs a single request via a SendAuthRequestAction and dispatches the BaseAuthResponse result
 * to that action's callbacks. A login precheck comes first: with isNeedLogin set and no stored
 * user uuid, it navigates to SMS login, reports failure with the not-logged-in code, and skips the
 * API. Otherwise it calls startNetworkRequest, awaits sendRequestApi, branches on the reply code,
 * and finishes with endNetworkRequest.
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
suspend fun <T> payCardInfoDataRequest(sendRequestAction: SendAuthRequestAction<Any?>) {
  // Runs only for actions flagged isNeedLogin; a null or empty uuid means no logged-in user.
  if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
    sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
    sendRequestAction.endNetworkRequest.invoke()
    return
  }
  sendRequestAction.startNetworkRequest.invoke()

  // T is fixed only by this cast, so it must be given at the call site and is not checked when the
  // cast runs.
  val response = sendRequestAction.sendRequestApi() as BaseAuthResponse<T>?
  when (response?.code) {
    AuthNetCodeRule.CODE_sucess -> sendRequestAction.loadSuccess.invoke(response!!.result, response.message
        ?: "请求成功")
    // For each of these three codes the activity stack and stored preferences are cleared and SMS
    // login opens before loadFailure is called.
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
  sendRequestAction.endNetworkRequest.invoke()
}
