/*
 * Runs one request described by a SendRequestActionGuoTai held in a Ref and routes the result to
 * that action's callbacks. If the action needs login and no user uuid is stored, it opens the SMS
 * login route, reports the no-login code and stops before calling the API. Otherwise it calls
 * startNetworkRequest and then sendRequestApi, and matches the response code against an ordered
 * chain. Success goes to loadSuccess. The three login-state codes clear SPUtils and open login.
 * Other listed codes get fixed messages or toasts. Every path that returns normally ends with
 * endNetworkRequest.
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
import kotlin.jvm.internal.Ref

/**
 * 收藏请求处理，未登录或登录失效时跳转登录页
 */
suspend fun handleCollectionGuotaiRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    // A null stored uuid is turned into an empty string, so a missing uuid and a blank one both
    // count as logged out; the check is skipped entirely when isNeedLogin is false.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(ConstantUtils.SP_USER_UUID) ?: ""
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
        // The no-login code is turned into a string here, which matches the string codes that the
        // response branches below pass on.
        sendRequestAction.element.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
        //请求结束
        sendRequestAction.element.endNetworkRequest.invoke()
        // This return skips startNetworkRequest, so on this path the callbacks see
        // endNetworkRequest without a matching start.
        return
    }
    //请求开始
    sendRequestAction.element.startNetworkRequest.invoke()
    // A null response falls through to the final else with a null code and message.
    val result = sendRequestAction.element.sendRequestApi.invoke()
    // The branches are tested in order and the first equal code wins; any code not listed falls to
    // ResponseCodeUtils.getTint, which gets both the code and the server message.
    if (result?.code == NetCodeRuleGuoTai.CODE_sucess) {
        //请求成功
        sendRequestAction.element.loadSuccess.invoke(result!!.result, "请求成功")
    } else if (result?.code == NetCodeRuleGuoTai.CODE_no_login) {
        //未登陆，清空数据重新登陆
        SPUtils.clear()
        // SPUtils.clear() wipes all stored values, including SP_USER_UUID, so later requests that
        // need login stop at the early check until the user logs in again.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "未登录")
    } else if (result?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        //登陆过期，清空数据重新登陆
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "登录已过期，请重新登录")
    } else if (result?.code == NetCodeRuleGuoTai.CODE_login_other) {
        //其他地方登录，清空数据重新登陆
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")
    } else if (result?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
        //收藏资源已存在
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "收藏资源已存在")
    } else if (result?.code == "000048") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证信息1小时内只能发送2次，请稍后再试")
    } else if (result?.code == "000045") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证信息已发送5次，超过今天限制")
    } else if (result?.code == "000046") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码输入错误")
    } else if (result?.code == "100005") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码错误")
    } else if (result?.code == "100004") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码已过期")
    } else if (result?.code == "000001") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "数据格式异常")
    } else if (result?.code == "100008") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号未曾注册")
    } else if (result?.code == "100000") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号码已注册")
    } else if (result?.code == "000012") {
        // These two branches only show a toast and never call loadFailure or loadSuccess, so the
        // caller gets only endNetworkRequest.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (result?.code == "000014") {
        showToast("订单不存在")
    } else if (result?.code == "000018") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "订单状态转换异常,请重试")
    } else {
        //其他情况
        sendRequestAction.element.loadFailure.invoke(
            result?.result,
            result?.code,
            ResponseCodeUtils.getTint(result?.code, result?.message)
        )
    }
    // This runs after whichever branch matched, so start and end stay paired on every path that
    // reaches the API.
    sendRequestAction.element.endNetworkRequest.invoke()
}
