/*
 * Runs the same start, send, report and end sequence as the auth variant, but here the response
 * code is a String and most failure messages are chosen per code instead of taken from the server.
 * Login-related codes clear SPUtils and open the SMS login screen without clearing activities.
 * Codes that are not listed fall back to ResponseCodeUtils.getTint with the server code and
 * message. Codes 000012 and 000014 only show a toast, so neither loadSuccess nor loadFailure runs
 * for them, but endNetworkRequest still does.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * Runs a request and maps the server's string result codes to user-facing failure messages.
 */
suspend fun <T> moreClickCallForApiRequestGuoTai(action: SendRequestActionGuoTai<T>) {
    if (action.isNeedLogin) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // Concatenating with an empty string turns the code constant into a String, the same
            // type as the response.code passed to loadFailure elsewhere.
            action.loadFailure.invoke(
                null,
                "" + NetCodeRuleGuoTai.CODE_no_login, "未登录"
            )
            action.endNetworkRequest.invoke()
            return
        }

    }
    action.startNetworkRequest.invoke()
    val response = action.sendRequestApi.invoke()
    // A null response gives a null code and falls to else, and a branch that matches a constant
    // implies a non-null response, which is why those branches use response without safe calls.
    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            action.loadSuccess.invoke(response.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> { //需要登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(response.result, response.code, "未登录")
        }
        // The expired-login and other-device codes report different messages.
        NetCodeRuleGuoTai.CODE_login_pass_time -> { //登录过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(
                response.result,
                response.code,
                "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> { //在其他处登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(
                response.result,
                response.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            action.loadFailure.invoke(response.result, response.code, "收藏资源已存在")
        }
        "000048" -> {
            // From here on the codes are literal strings rather than NetCodeRuleGuoTai constants,
            // and each is paired with a fixed failure message.
            action.loadFailure.invoke(
                response.result,
                response.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            action.loadFailure.invoke(
                response.result,
                response.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            action.loadFailure.invoke(response.result, response.code, "验证码输入错误")
        }
        "100005" -> {
            action.loadFailure.invoke(response.result, response.code, "验证码错误")
        }
        "100004" -> {
            action.loadFailure.invoke(response.result, response.code, "验证码已过期")
        }
        "000001" -> {
            action.loadFailure.invoke(response.result, response.code, "数据格式异常")
        }
        "100008" -> {
            action.loadFailure.invoke(response.result, response.code, "手机号未曾注册")
        }
        "100000" -> {
            action.loadFailure.invoke(response.result, response.code, "手机号码已注册")
        }
        "000012" -> {
            // This branch only shows a toast, so the caller's failure handler is not invoked for
            // this code.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            action.loadFailure.invoke(response.result, response.code, "订单状态转换异常,请重试")
        }
        else ->
            action.loadFailure.invoke(
                response?.result,
                response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )
    }
    // This runs after every branch above, including the toast-only codes, so the caller's
    // end-of-request handling still happens.
    action.endNetworkRequest.invoke()
}
