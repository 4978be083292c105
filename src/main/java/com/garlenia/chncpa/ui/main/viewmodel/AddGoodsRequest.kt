/*
 * Runs one request described by the SendRequestActionGuoTai held in a Ref. First comes a login
 * check, then startNetworkRequest and a suspending call to sendRequestApi. The response code is
 * then mapped to loadSuccess, loadFailure with a fixed message, or a toast, and endNetworkRequest
 * runs last. Codes for no login, expired login and login elsewhere also clear SPUtils and open the
 * SMS login route. Exceptions thrown by sendRequestApi are not caught here, so they leave the
 * function before endNetworkRequest.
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
 * T only types the cast of the response. The Ref's element is cast to
 * SendRequestActionGuoTai<Any?> on each use.
 */
suspend fun <T> addGoodsRequest(sendRequestAction: Ref.ObjectRef<T>) {
    //是否需要登录
    if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>).isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )
    ) {
        // This path runs when the action needs login and the stored user UUID is null or empty. It
        // opens login, reports CODE_no_login and ends, so endNetworkRequest runs here without a
        // matching startNetworkRequest.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            null,
            "${NetCodeRuleGuoTai.CODE_no_login}",
            "未登录"
        )
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest.invoke()
        // Returning here skips the network call entirely.
        return
    }
    //开始联网
    (sendRequestAction.element as SendRequestActionGuoTai<Any?>).startNetworkRequest.invoke()

    // The response may be null. Then every comparison against a literal code is false, so it falls
    // to the final else with null result and code.
    val response =
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).sendRequestApi.invoke() as BaseResponseGuotai<T>?
    if (response?.code==NetCodeRuleGuoTai.CODE_sucess) {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadSuccess.invoke(
            response!!.result,
            "请求成功"
        )
    } else if (response?.code==NetCodeRuleGuoTai.CODE_no_login) {
        // Clearing SPUtils before navigating also removes the stored user UUID, so the next
        // request that needs login is stopped by the check at the top.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "未登录"
        )
    } else if (response?.code==NetCodeRuleGuoTai.CODE_login_pass_time) {
        // Same clear-and-navigate handling as the no-login code, with the expired-login message.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "登录已过期，请重新登录"
        )
    }
    else if (response?.code==NetCodeRuleGuoTai.CODE_login_other) {
        // Same handling again, with the message for a login on another device.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "用户在其它设备登录，请检查密码是否泄露"
        )
    }
    else if (response?.code==NetCodeRuleGuoTai.CODE_Have_Collection) {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "收藏资源已存在"
        )
    }
    else if (response?.code=="000048") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    }
    else if (response?.code=="000045") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "验证信息已发送5次，超过今天限制"
        )
    }
    else if (response?.code=="000046") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "验证码输入错误"
        )
    }
    else if (response?.code=="100005") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "验证码错误"
        )
    }
    else if (response?.code=="100004") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "验证码已过期"
        )
    }
    else if (response?.code=="000001") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "数据格式异常"
        )
    }
    else if (response?.code=="100008") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "手机号未曾注册"
        )
    }
    else if (response?.code=="100000") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "手机号码已注册"
        )
    }
    else if (response?.code=="000012") {
        // For this code and the next, only a toast is shown and loadFailure is not invoked.
        // Callers therefore see endNetworkRequest with no success or failure callback.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    }
    else if (response?.code=="000014") {
        // Unmatched codes get their message from ResponseCodeUtils.getTint, given the code and the
        // server message.
        showToast("订单不存在")
    }
    else if (response?.code=="000018") {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            "订单状态转换异常,请重试"
        )
    }
    else {
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
            response?.result,
            response?.code,
            ResponseCodeUtils.getTint(response?.code, response?.message)
        )
    }
    (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest.invoke()
}
