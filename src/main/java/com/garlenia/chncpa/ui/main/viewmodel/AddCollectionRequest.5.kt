/*
 * Runs the request held in a shared reference and turns its response into callbacks on that same
 * action. If the action needs login and no user id is stored, it opens the SMS login route and
 * fails early. Otherwise it calls startNetworkRequest, invokes sendRequestApi and matches the
 * response code against a chain of known codes. Session codes clear stored preferences and
 * redirect to login, other known codes get fixed messages, and anything else falls back to
 * ResponseCodeUtils.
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

import kotlinx.coroutines.CoroutineScope

internal class AddCollectionRequest(
    private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
// 网络请求前检查登录状态
        if (sendRequestAction.element.isNeedLogin) {
            // A user counts as logged in only when the stored user id is non-empty; the early exit
            // reports the no-login code as a string and still calls endNetworkRequest, though
            // startNetworkRequest never ran.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance()
                    .build("/base/URL_LoginSmsActivity")
                    .navigation()
                sendRequestAction.element.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                sendRequestAction.element.endNetworkRequest()
                return
            }
        }

        sendRequestAction.element.startNetworkRequest()
        // The lambda's return is cast to the base response type; a null result matches no branch
        // below and ends in the generic failure with null data and code.
        var result = sendRequestAction.element.sendRequestApi.invoke() as BaseResponseGuotai<*>?
        if (result?.code == NetCodeRuleGuoTai.CODE_sucess) {
            sendRequestAction.element.loadSuccess(result?.result, "请求成功")
        } else if (result?.code == NetCodeRuleGuoTai.CODE_no_login) {
            // Clearing all preferences also drops the stored user id, so the pre-request check
            // redirects on the next call that needs login.
            SPUtils.clear()

            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()

            sendRequestAction.element.loadFailure(result?.result, result?.code, "未登录")

        } else if (result?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
            SPUtils.clear()

            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()

            sendRequestAction.element.loadFailure(result?.result, result?.code, "登录已过期，请重新登录")

        } else if (result?.code == NetCodeRuleGuoTai.CODE_login_other) {
            SPUtils.clear()

            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.element.loadFailure(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")

        } else if (result?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
            // From here on each matched code only reports a fixed failure message, without opening
            // the login route.
            sendRequestAction.element.loadFailure(result?.result, result?.code, "收藏资源已存在")
        } else if (result?.code == "000048") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证信息1小时内只能发送2次，请稍后再试")
        } else if (result?.code == "000045") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证信息已发送5次，超过今天限制")
        } else if (result?.code == "000046") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证码输入错误")
        } else if (result?.code == "100005") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证码错误")
        } else if (result?.code == "100004") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证码已过期")
        } else if (result?.code == "000001") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "数据格式异常")
        } else if (result?.code == "100008") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "手机号未曾注册")
        } else if (result?.code == "100000") {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "手机号码已注册");
        } else if (("" + result?.code) == "000012") {

            // For this code and the next one only a toast is shown; neither loadSuccess nor
            // loadFailure is called, so the caller gets no result callback.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")

        } else if (("" + result?.code) == "000014") {

            showToast("订单不存在")

        } else if (("" + result?.code) == "000018") {

            sendRequestAction.element.loadFailure(result?.result, result?.code, "订单状态转换异常,请重试")

        } else {
            // Any other code takes its message from ResponseCodeUtils.getTint, given the code and
            // the server message.
            sendRequestAction.element.loadFailure(
                result?.result,
                result?.code, ResponseCodeUtils.getTint(result?.code, result?.message))
        }
        // Runs after every branch, pairing with startNetworkRequest above.
        sendRequestAction.element.endNetworkRequest()


    }
}
