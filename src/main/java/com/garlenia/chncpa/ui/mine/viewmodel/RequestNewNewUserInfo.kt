/*
 * Runs one request described by a SendRequestActionGuoTai and turns its response code into one
 * callback path. A login gate runs first, then startNetworkRequest, the API call, a chain of code
 * checks that call loadSuccess or loadFailure or only show a toast, and finally endNetworkRequest.
 * Codes meaning the session is no longer valid clear all SPUtils data and open the SMS login
 * route.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * Must be called from a coroutine; an exception thrown by sendRequestApi propagates out and skips
 * endNetworkRequest.
 */
suspend fun requestNewNewUserInfo(sendRequestAction: SendRequestActionGuoTai<Any?>) {
    // Only requests flagged isNeedLogin are gated; others are sent even with no stored user UUID.
    if (sendRequestAction.isNeedLogin) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // Reported with a null result and CODE_no_login as a string, without
            // startNetworkRequest having run; endNetworkRequest still runs before the early
            // return.
            sendRequestAction.loadFailure.invoke(
                null,
                "" + NetCodeRuleGuoTai.CODE_no_login, "未登录"
            )
            sendRequestAction.endNetworkRequest.invoke()
            return
        }
    }

    sendRequestAction.startNetworkRequest.invoke()
    var responseData: BaseResponseGuotai<Any?>? = null

    /**
     * 接口
     */
    responseData = sendRequestAction.sendRequestApi()

    //请求成功
    if (responseData?.code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.loadSuccess.invoke(responseData!!.result, "请求成功")
        //========================错误
    } else if (responseData?.code == NetCodeRuleGuoTai.CODE_no_login) {
        //需要重新登录
        SPUtils.clear()
        // SPUtils.clear() wipes every stored value, including SP_USER_UUID, so the login-gated
        // click commands also route to login until the user signs in again.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code, "未登录"
        )
    } else if (responseData?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        //需要重新登录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The pass-time and login-other codes share the same behaviour but use different messages.
        sendRequestAction.loadFailure.invoke(
            responseData?.result, responseData?.code,
            "登录已过期，请重新登录"
        )

    } else if (responseData?.code == NetCodeRuleGuoTai.CODE_login_other) {
        //需要重新登录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            responseData?.result, responseData?.code,
            "用户在其它设备登录，请检查密码是否泄露"
        )
    } else if (responseData?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
        //收藏资源已存在
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code, "收藏资源已存在"
        )
    } else if (responseData?.code == "000048") {
        // From here on, raw server codes are matched as string literals, each mapped to a fixed
        // failure message.
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    } else if (responseData?.code == "000045") {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "验证信息已发送5次，超过今天限制"
        )
    } else if (responseData?.code == "000046") {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "验证码输入错误"
        )
    } else if (responseData?.code == "100005") {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "验证码错误"
        )
    } else if (responseData?.code == "100004") {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "验证码已过期"
        )
    } else if (responseData?.code == "000001") {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "数据格式异常"
        )
    } else if (responseData?.code == "100008") {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "手机号未曾注册"
        )
    } else if (responseData?.code == "100000") {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "手机号码已注册"
        )
    } else if ("000012" == responseData?.code) {
        // This code and 000014 only show a toast: neither loadSuccess nor loadFailure is called,
        // so the caller sees just endNetworkRequest.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if ("000014" == responseData?.code) {
        showToast("订单不存在")
    } else if ("000018" == responseData?.code) {
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            "订单状态转换异常,请重试"
        )
    } else {
        // Any code not matched above gets its message from ResponseCodeUtils.getTint, built from
        // the code and the server's message.
        sendRequestAction.loadFailure.invoke(
            responseData?.result,
            responseData?.code,
            ResponseCodeUtils.getTint(responseData?.code, responseData?.message)
        )
    }
    // Reached on every path after startNetworkRequest, so each started request is ended once.
    sendRequestAction.endNetworkRequest.invoke()
}
