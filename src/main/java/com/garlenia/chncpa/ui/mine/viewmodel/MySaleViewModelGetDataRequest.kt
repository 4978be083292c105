/*
 * Runs one authenticated request described by the SendAuthRequestAction inside the Ref and reports
 * the outcome through that action's callbacks. A local login check may end it early; otherwise
 * startNetworkRequest fires, sendRequestApi is awaited, and the response code selects success, a
 * session-ending branch or a plain failure. endNetworkRequest is called on each path that returns
 * normally, including the early return.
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
import kotlin.jvm.internal.Ref

//获取数据:校验登录后发起请求,按返回码分发结果
suspend fun mySaleViewModelGetDataRequest(sendRequestAction : Ref.ObjectRef<SendAuthRequestAction<Any>>) {
    // When isNeedLogin is false the stored UUID is never read and the request is sent regardless.
    if (sendRequestAction.element.isNeedLogin) {//需要登录
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            //没登录
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // The early exit reports failure and then calls endNetworkRequest, so callers see an
            // end without a matching startNetworkRequest.
            sendRequestAction.element.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.element.startNetworkRequest.invoke()


    // A null response gives a null code, which matches none of the listed branches, so it ends in
    // the else branch with loadFailure receiving three nulls.
    val response: BaseAuthResponse<Any>? = sendRequestAction.element.sendRequestApi.invoke()



    when (response?.code) {
        AuthNetCodeRule.CODE_sucess -> {//请求成功
            // If the server sends no message, the default text is passed, so loadSuccess always
            // receives a non-null message.
            sendRequestAction.element.loadSuccess.invoke(response!!.result, response.message ?: "请求成功")
        }
        AuthNetCodeRule.CODE_no_login -> {//未登录
            // The three session-ending codes share the same steps: clear the tracked activities,
            // clear SPUtils, open the SMS login route, then report failure with the server's
            // values.
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_pass_time -> {//登录过期
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        AuthNetCodeRule.CODE_login_other -> {//其他方式登录
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        else -> {//请求失败
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
    }

    // Runs once after whichever branch matched.
    sendRequestAction.element.endNetworkRequest.invoke()

}
