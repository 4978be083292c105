/*
 * Runs one network call described by a SendRequestAction and turns its reply into callbacks on
 * that action. When the action needs login and no user uuid is stored, it opens the SMS login
 * route and reports failure without calling the API. Otherwise it calls startNetworkRequest,
 * awaits sendRequestApi, and sorts the reply by code into loadSuccess, a forced logout, or
 * loadFailure. endNetworkRequest ends both paths.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.http.BaseResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * @Description:单次请求
 */
suspend fun <T> musicDataRequest(sendRequestAction: SendRequestAction<Any?>) {
  // An empty or missing uuid counts as logged out, and the check is made only when isNeedLogin is
  // true.
  if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
    sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
    sendRequestAction.endNetworkRequest.invoke()
    return
  }
  sendRequestAction.startNetworkRequest.invoke()

  // T appears only in this cast, so callers must name it explicitly, and the cast does not check T
  // at runtime.
  val response = sendRequestAction.sendRequestApi() as BaseResponse<T>?
  when (response?.code) {
    NetCodeRule.CODE_sucess -> sendRequestAction.loadSuccess.invoke(response!!.result, response.message
        ?: "请求成功")
    // These three login codes each clear the activity stack and stored preferences, open SMS
    // login, then report failure.
    NetCodeRule.CODE_no_login -> {
      AppManager.getInstance().clearActivity()
      SPUtils.clear()
      ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
      sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
    }
    NetCodeRule.CODE_login_pass_time -> {
      AppManager.getInstance().clearActivity()
      SPUtils.clear()
      ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
      sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
    }
    NetCodeRule.CODE_login_other -> {
      AppManager.getInstance().clearActivity()
      SPUtils.clear()
      ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
      sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
    }
    else -> sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
  }
  sendRequestAction.endNetworkRequest.invoke()
}
