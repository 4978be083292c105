/*
 * Runs one request described by a SendRequestActionGuoTai and routes the outcome to its callbacks.
 * A request that needs login but finds no stored user UUID stops before any network call.
 * Otherwise startNetworkRequest runs and the API call is awaited. The response code then picks
 * either loadSuccess with the result or loadFailure with the result, the code and a message.
 * Session codes also wipe stored preferences and open the SMS login screen. endNetworkRequest runs
 * last on both the early-return path and the normal path.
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
 * 网络请求
 *
 * @param sendRequestAction
 */
suspend fun <T> callForApiRequestGuoTai(sendRequestAction: SendRequestActionGuoTai<T>) {
    //判断是否需要登录
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        // startNetworkRequest never runs on this path, yet endNetworkRequest still does, so
        // callers get an end without a start.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            null,
            "${NetCodeRuleGuoTai.CODE_no_login}",
            "未登录"
        )
        sendRequestAction.endNetworkRequest.invoke()
        return
    }

    sendRequestAction.startNetworkRequest.invoke()

    // A null response has a null code, matches none of the branches and falls through to the final
    // one.
    val response: BaseResponseGuotai<T>? = sendRequestAction.sendRequestApi()

    if (response?.code == NetCodeRuleGuoTai.CODE_sucess) {
        // Success depends only on the code; the result passed on can still be null.
        sendRequestAction.loadSuccess.invoke(response?.result, "请求成功")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_no_login) {
        //未登录，
        SPUtils.clear()
        // Preferences were just cleared, the user UUID included, so later login-required calls
        // stop at the early check until the user logs in again.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "未登录"
        )
    } else if (response?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        //用户凭证过期，
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "用户凭证过期，请重新登录"
        )
    } else if (response?.code == NetCodeRuleGuoTai.CODE_login_other) {
        //用户在其他设备登陆，
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "用户在其它设备登录，请检查密码是否泄露"
        )
    } else if (response?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
        // From here on, codes only map to fixed messages; stored preferences are left alone and no
        // screen opens.
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "收藏资源已存在"
        )
    } else if (response?.code == "000048") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    } else if (response?.code == "000045") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "验证信息已发送5次，超过今天限制"
        )
    } else if (response?.code == "000046") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "验证码输入错误"
        )
    } else if (response?.code == "100005") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "验证码错误"
        )
    } else if (response?.code == "100004") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "验证码已过期"
        )
    } else if (response?.code == "000001") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "数据格式异常"
        )
    } else if (response?.code == "100008") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "手机号未曾注册"
        )
    } else if (response?.code == "100000") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "手机号码已注册"
        )
    } else if (response?.code == "000012") {
        // These two codes show a toast directly and call no failure callback, so only
        // endNetworkRequest tells the caller the request has ended.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (response?.code == "000014") {
        showToast("订单不存在")
    } else if (response?.code == "000018") {
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            "订单状态转换异常,请重试"
        )
    } else {
        // Any other code, null included, takes its message from ResponseCodeUtils.getTint, given
        // the code and the server's message.
        sendRequestAction.loadFailure.invoke(
            response?.result,
            response?.code,
            ResponseCodeUtils.getTint(response?.code, response?.message)
        )
    }
    sendRequestAction.endNetworkRequest.invoke()
}
