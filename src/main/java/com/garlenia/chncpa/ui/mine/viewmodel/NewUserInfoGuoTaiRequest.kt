/*
 * Runs one network request through the callbacks of a SendRequestActionGuoTai. The steps are an
 * optional check for a stored user id, startNetworkRequest, the suspending API call, a branch on
 * the response code, and endNetworkRequest. Session-ending codes wipe SPUtils and open the SMS
 * login route. Other known codes map to fixed Chinese failure messages.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * Every path ends with endNetworkRequest. The early not-logged-in return calls it without first
 * calling startNetworkRequest.
 */
suspend fun newUserInfoGuoTaiRequest(sendRequestAction: SendRequestActionGuoTai<Any?>) {
    if (sendRequestAction.isNeedLogin) {
        // TextUtils.isEmpty treats a null or empty stored UUID as logged out, so the request is
        // never sent and the failure carries a null result.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // The constant is turned into text so this failure code has the same form as the
            // string codes matched below.
            sendRequestAction.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            sendRequestAction.endNetworkRequest.invoke()
            return
        }
    }
    // Reached only after the login pre-check passes, right before the suspending API call.
    sendRequestAction.startNetworkRequest.invoke()
    val response =
        sendRequestAction.sendRequestApi()
    // A null response has a null code and falls to the else branch, whose message comes from
    // ResponseCodeUtils.getTint.
    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            //请求成功
            sendRequestAction.loadSuccess.invoke(response.result, "请求成功")

        }
        // Wiping all preferences drops the stored UUID, so later login-required calls stop at the
        // pre-check until the user signs in again.
        NetCodeRuleGuoTai.CODE_no_login -> {
            //未登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //登录过期
            SPUtils.clear()

            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // Login expiry reports its own message text.
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "登录过期"
            )
        }

        // Handled like the expired-session branch, with a message that the account was signed in
        // on another device.
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            //收藏资源已存在
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            // Per the message text, verification sends are limited to two per hour.
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            //此接口天5次限制
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证信息已发送5次，超过今天限制"
            )

        }
        "000046" -> {
            //验证码输入错误
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            //验证码错误
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码错误"
            )
        }
        "100004" -> {
            //验证码已过期
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码已过期"
            )
        }
        "000001" -> {
            //数据格式异常
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            //手机号未曾注册
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            //手机号码已注册
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {
            // This code and the next only show a toast. Neither loadSuccess nor loadFailure runs,
            // so the caller sees only endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            //其它异常
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )
        }
    }

    //请求完成
    sendRequestAction.endNetworkRequest.invoke()
}
