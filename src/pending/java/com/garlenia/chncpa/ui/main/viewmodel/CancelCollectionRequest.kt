/*
 * Sends one request described by a SendRequestActionGuoTai and dispatches the result to its
 * success, failure and lifecycle callbacks. A login-required action with no stored user UUID
 * short-circuits to the login route and a not-logged-in failure. Otherwise the order is
 * startNetworkRequest, the suspended sendRequestApi call, one branch chosen by response code, then
 * endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

import kotlin.jvm.internal.Ref

/**
 * The Ref parameter is typed Any? and is cast to the action type when its element is first read.
 */
suspend fun cancelCollectionRequest(sendRequestAction: Ref.ObjectRef<Any?>) {
    // Both conditions must hold to skip the request: isNeedLogin is true and the stored user UUID
    // is empty.
    if ((sendRequestAction as Ref.ObjectRef<SendRequestActionGuoTai<Any?, Any?>>).element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
        // Ends the callbacks and returns without starting the request or contacting the server.
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    // The cast accepts null, so a missing response is handled by the else branch rather than a
    // success branch.
    val result = sendRequestAction.element.sendRequestApi() as BaseResponseGuotai<Any>?
    when (result?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            //成功
            sendRequestAction.element.loadSuccess.invoke(result!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // For these session codes stored preferences are cleared first, then the login screen
            // is opened, then failure is reported.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "收藏资源已存在")
        }
        "000048" -> {
            // The literal-code branches report fixed messages and ignore result.message.
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号码已注册")
        }
        "000012" -> {
            // These two codes show a toast and skip loadFailure, leaving endNetworkRequest as the
            // only callback that follows.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "订单状态转换异常,请重试")
        }
        else -> sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, ResponseCodeUtils.getTint(result?.code, result?.message))
    }
    // Called once after whichever branch ran.
    sendRequestAction.element.endNetworkRequest.invoke()
}
