/*
 * Runs one request described by a SendRequestActionGuoTai held in a Ref and sends its outcome to
 * that action's callbacks. If login is required and no user UUID is stored, it opens the SMS login
 * route, reports a no-login failure and returns without calling the API. Otherwise it calls
 * startNetworkRequest, suspends on sendRequestApi, and maps the response code to loadSuccess, to
 * loadFailure with a fixed or looked-up message, or to a toast. It then calls endNetworkRequest.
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

suspend fun <T> submitGiftMusicRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) {

    // On this early return, endNetworkRequest runs even though startNetworkRequest never did, so
    // end handlers must cope with having no matching start.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login + "", "未登录")
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    val baseRepsonse: BaseResponseGuotai<T>? = sendRequestAction.element.sendRequestApi.invoke()
    // A null response makes every code comparison see null, so it reaches the final else with a
    // null code and message.
    if (baseRepsonse?.code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.element.loadSuccess.invoke(baseRepsonse.result, "请求成功")
    } else if (baseRepsonse?.code == NetCodeRuleGuoTai.CODE_no_login) {
        // Each of the three session-ending codes calls SPUtils.clear() and opens the same login
        // route before reporting its own failure message.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "未登录")
    } else if (baseRepsonse?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {//token过期
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "登录已过期，请重新登录")
    } else if (baseRepsonse?.code == NetCodeRuleGuoTai.CODE_login_other) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "用户在其它设备登录，请检查密码是否泄露")
    } else if (baseRepsonse?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "收藏资源已存在")
    } else if (baseRepsonse?.code == "000048") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "验证信息1小时内只能发送2次，请稍后再试")
    } else if (baseRepsonse?.code == "000045") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "验证信息已发送5次，超过今天限制")
    } else if (baseRepsonse?.code == "000046") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "验证码输入错误")
    } else if (baseRepsonse?.code == "100005") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "验证码错误")
    } else if (baseRepsonse?.code == "100004") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "验证码已过期")
    } else if (baseRepsonse?.code == "000001") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "数据格式异常")
    } else if (baseRepsonse?.code == "100008") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "手机号未曾注册")
    } else if (baseRepsonse?.code == "100000") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "手机号码已注册")
    } else if (baseRepsonse?.code == "000012") {
        // These two codes only show a toast and never call loadFailure, so the caller gets neither
        // success nor failure, only endNetworkRequest.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (baseRepsonse?.code == "000014") {
        showToast("订单不存在")
    } else if (baseRepsonse?.code == "000018") {
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, "订单状态转换异常,请重试")
    } else {
        // Any other code, including null, takes its message from ResponseCodeUtils.getTint, given
        // the code and the server message.
        sendRequestAction.element.loadFailure.invoke(baseRepsonse?.result, baseRepsonse?.code, ResponseCodeUtils.getTint(baseRepsonse?.code, baseRepsonse?.message))
    }
    // Reached on every branch after the login pre-check, including the toast-only codes, so it
    // always pairs with the startNetworkRequest call above.
    sendRequestAction.element.endNetworkRequest.invoke()
}
