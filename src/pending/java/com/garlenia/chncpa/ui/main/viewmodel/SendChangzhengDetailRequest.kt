/*
 * Sends one request described by a SendRequestActionGuoTai and maps the response code onto that
 * action's callbacks. The flow is: an optional login check, then startNetworkRequest, then the
 * suspending sendRequestApi, then one outcome branch, then endNetworkRequest. Session-related
 * codes clear SPUtils storage and open the SMS login route before reporting a failure. Most other
 * codes pass a fixed message to loadFailure.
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
 * The action is wrapped in Ref.ObjectRef and is read through element at every step. Because the
 * function is suspend, it must be called from a coroutine.
 */
private suspend fun sendChangzhengDetailRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<BaseResponseGuotai<ChangZhengAlbum>>>) {
    // The login gate runs before startNetworkRequest. When the stored user UUID is empty, the
    // early exit still calls endNetworkRequest but never calls sendRequestApi.
    if (sendRequestAction.element.isNeedLogin) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
            sendRequestAction.element.endNetworkRequest()

            return
        }
    }
    sendRequestAction.element.startNetworkRequest()
    val result = sendRequestAction.element.sendRequestApi()

    // If result is null, result?.code is null, matches no listed code and falls to else, which
    // hands getTint a null code and message.
    when (result?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess(result?.result, "请求成功")

        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // Clearing stored preferences removes the UUID, so any later isNeedLogin check sends
            // the user to login again.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(result?.result, result?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(result?.result, result?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "收藏资源已存在")
        }
        //全部发送验证码失败的错误码
        "000048" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证信息已发送5次，超过今天限制")
        }
        //验证码错误
        "000046" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, "手机号码已注册")
        }
        "000012" ->{
            // This branch and the next only show a toast; the action receives neither loadSuccess
            // nor loadFailure.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" ->{
            showToast("订单不存在")
        }
        "000018" ->{
            sendRequestAction.element.loadFailure(result?.result, result?.code, "订单状态转换异常,请重试")
        }
        else -> {
            sendRequestAction.element.loadFailure(result?.result, result?.code, ResponseCodeUtils.getTint(result?.code, result?.message))
        }
    }
    // Every branch reaches this call, so each request that passed the login gate ends with one
    // endNetworkRequest.
    sendRequestAction.element.endNetworkRequest()
    return
}
