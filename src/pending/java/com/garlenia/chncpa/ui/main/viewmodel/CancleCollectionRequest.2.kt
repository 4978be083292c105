/*
 * Sends a request through the given action and turns its response code into either loadSuccess or
 * loadFailure with a user-facing message, with the work wrapped in startNetworkRequest and
 * endNetworkRequest. If the action needs login and no user UUID is stored, the login screen opens
 * and the request is never sent. Codes that mean the session is invalid clear stored preferences
 * and send the user to login.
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

/**
 * 取消收藏请求
 *
 */
suspend fun cancleCollectionRequest(sendRequestAction: SendRequestActionGuoTai<Any?>) {
    // Only this early path reports failure without sending; its code is the no-login constant
    // turned into a string.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString() + "", "未登录")
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    // A null response gives a null code, which matches no listed code and falls through to the
    // final else.
    val response =
        sendRequestAction.sendRequestApi() as BaseResponseGuotai<*>?
    val code = response?.code
    if (code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.loadSuccess(response?.result, "请求成功")
    } else if (code == NetCodeRuleGuoTai.CODE_no_login) {
        // Each of the three session codes clears all saved preferences before opening the SMS
        // login screen, so the stored UUID is gone and later requests that need login stop at the
        // check above.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(response?.result, response?.code, "未登录")
    } else if (code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "登录已过期，请重新登录"
        )
    } else if (code == NetCodeRuleGuoTai.CODE_login_other) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "用户在其它设备登录，请检查密码是否泄露"
        )
    }else if (code == NetCodeRuleGuoTai.CODE_Have_Collection){
        // The remaining fixed codes change only the message given to loadFailure; the response's
        // result and code are passed on as they are.
        sendRequestAction.loadFailure(response?.result, response?.code, "收藏资源已存在")
    } else if (code == "000048") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    } else if (code == "000045") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "验证信息已发送5次，超过今天限制"
        )
    } else if (code == "000046") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "验证码输入错误"
        )
    } else if (code == "100005") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "验证码错误"
        )
    } else if (code == "100004") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "验证码已过期"
        )
    } else if (code == "000001") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "数据格式异常"
        )
    } else if (code == "100008") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "手机号未曾注册"
        )
    } else if (code == "100000") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "手机号码已注册"
        )
    } else if (code == "000012") {
        // These two codes only show a toast: neither loadSuccess nor loadFailure is called, and
        // endNetworkRequest still runs.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (code == "000014") {
        showToast("订单不存在")
    } else if (code == "000018") {
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            "订单状态转换异常,请重试"
        )
    } else {
        // Any other code, null included, takes its message from ResponseCodeUtils.getTint, built
        // from the response's code and message.
        sendRequestAction.loadFailure(
            response?.result, response?.code,
            ResponseCodeUtils.getTint(response?.code, response?.message)
        )
    }
    // Reached after every branch past the login check; the early return calls it on its own,
    // without a matching startNetworkRequest.
    sendRequestAction.endNetworkRequest()
}
