/*
 * Runs a request through a SendRequestActionGuoTai and maps the returned status code to success,
 * failure or toast handling on that action. When the action requires login and no user UUID is
 * saved, the code routes to the SMS login page, reports a no-login failure and returns without any
 * network call. For every other case it calls start, awaits the API, handles the code, and calls
 * end. Codes that signal a lost session clear all stored preferences before routing to login.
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
 * Must be called from a coroutine. Every callback used here belongs to sendRequestAction, so the
 * caller learns the outcome only through it.
 */
suspend fun moreMusicRequest(sendRequestAction: SendRequestActionGuoTai<Any>) {
    //判断有没有登录
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //跳转登录界面
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

        // No response exists at this point, so the result argument is null. The code is
        // CODE_no_login as a string, which matches what a server no-login reply would report.
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
        // Ends the request on the early path too; startNetworkRequest was never reached here.
        sendRequestAction.endNetworkRequest()
        return
    }

    sendRequestAction.startNetworkRequest()

    val result = sendRequestAction.sendRequestApi()

    // If sendRequestApi yields null, status is null and no quoted code matches. The request then
    // falls to the else branch, where getTint gets null for both of its arguments.
    val status = result?.code


    // Only the first matching branch runs. Fixed texts replace the server message for every code
    // listed here.
    if (status == NetCodeRuleGuoTai.CODE_sucess) {//成功
        sendRequestAction.loadSuccess(result!!.result, "请求成功")
    } else if (status == NetCodeRuleGuoTai.CODE_no_login) {//未登录
        // Wiping preferences also drops the stored UUID. Login-gated calls are then blocked at the
        // top check until a new sign-in, and the expired and other-device branches behave the same
        // way.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "未登录")
    } else if (status == NetCodeRuleGuoTai.CODE_login_pass_time) { // 登录过期
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "登录已过期，请重新登录")
    } else if (status == NetCodeRuleGuoTai.CODE_login_other) { // 用户在其它设备登录，请检查密码是否泄露
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(
            result?.result,
            result?.code ?: null,
            "用户在其它设备登录，请检查密码是否泄露"
        )
    } else if (status == NetCodeRuleGuoTai.CODE_Have_Collection) {//收藏资源已存在
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "收藏资源已存在")
    } else if (status == "000048") {//验证信息1小时内只能发送2次，请稍后再试
        sendRequestAction.loadFailure(
            result?.result, result?.code ?: null,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    } else if (status == "000045") {//验证信息已发送5次，超过今天限制
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "验证信息已发送5次，超过今天限制")
    } else if (status == "000046") {//验证码输入错误
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "验证码输入错误")
    } else if (status == "100005") {//验证码错误
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "验证码错误")
    } else if (status == "100004") {//验证码已过期
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "验证码已过期")
    } else if (status == "000001") {//数据格式异常
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "数据格式异常")
    } else if (status == "100008") {//手机号未曾注册
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "手机号未曾注册")
    } else if (status == "100000") {//手机号码已注册
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "手机号码已注册")
    } else if (status == "000012") {//000012 你购买过包年的服务，不需要在购买音乐包或单曲
        // This branch and the 000014 branch report nothing to the action, neither success nor
        // failure. The user sees only the toast before the end call.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (status == "000014") {//000014 订单不存在
        showToast("订单不存在")
    } else if (status == "000018") {//000018 订单状态转换异常,请重试
        sendRequestAction.loadFailure(result?.result, result?.code ?: null, "订单状态转换异常,请重试")
    } else {
        // Fallback for any code not listed. The message comes from ResponseCodeUtils.getTint,
        // given the code and the server's own message.
        sendRequestAction.loadFailure(
            result?.result,
            result?.code ?: null,
            ResponseCodeUtils.getTint(result?.code ?: null, result?.message ?: null)
        )
    }

    // Every branch reaches this line, closing the request begun by startNetworkRequest.
    sendRequestAction.endNetworkRequest()
}
