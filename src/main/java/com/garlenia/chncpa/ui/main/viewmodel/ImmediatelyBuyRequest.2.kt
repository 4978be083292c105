/*
 * Runs one request described by the SendRequestActionGuoTai held in the Ref, then routes the
 * response code to that action's callbacks. A login gate comes first: if the action needs login
 * and no user UUID is stored, it opens the SMS login screen, reports a no-login failure, ends the
 * request and never calls the API. Otherwise it calls the API between startNetworkRequest and
 * endNetworkRequest and passes a success result to loadSuccess. For a failure it picks a message
 * from the code, and on session errors it first clears stored preferences and reopens login.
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
 * 立即购买请求
 */
internal suspend fun immediatelyBuyRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    // An empty UUID string counts as logged out, the same as a missing one.
    if (sendRequestAction.element.isNeedLogin
        && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // loadFailure takes the code as a String, as the later branches pass resultData.code, so
        // the constant is converted with toString() here.
        sendRequestAction.element.loadFailure.invoke(
            null,
            NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录"
        )
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    // The API result is cast without a check. A null response gives a null code, which matches
    // none of the literal code branches.
    val resultData: BaseResponseGuotai<Any>? =
        sendRequestAction.element.sendRequestApi.invoke() as BaseResponseGuotai<Any>?
    when (resultData?.code) {
        // This branch can only match a non-null response, because a null response has no code.
        // Success always reports the fixed text, not the server message.
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess.invoke(
                resultData!!.result,
                "请求成功"
            )
        }
        // The three session branches (not logged in, expired, logged in elsewhere) wipe all stored
        // preferences before opening login. The next login-gated request then fails the UUID
        // check.
        NetCodeRuleGuoTai.CODE_no_login -> {
            //当前用户没有登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //登录过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            //被其它用户登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            // This branch and the verification-code and registration branches below differ only in
            // the fixed message they pass to loadFailure. Codes not listed take their text from
            // ResponseCodeUtils.getTint, using the code and the server message.
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "验证码错误"
            )
        }
        "100004" -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "验证码已过期"
            )
        }
        "000001" -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {
            //"你购买过包年的服务，不需要在购买音乐包或单曲"
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            //"订单不存在"
            showToast("订单不存在")
        }
        "000018" -> {
            //"订单状态转换异常,请重试"
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            //其他异常
            sendRequestAction.element.loadFailure.invoke(
                resultData?.result,
                resultData?.code,
                ResponseCodeUtils.getTint(resultData?.code, resultData?.message))
        }
    }
    // This runs after every branch, including the 000012 and 000014 branches, which only show a
    // toast and call neither loadFailure nor loadSuccess.
    sendRequestAction.element.endNetworkRequest.invoke()
}
