/*
 * Runs one request described by the SendRequestActionGuoTai held in a Ref.ObjectRef and turns the
 * reply code into a callback. A login gate runs first. Otherwise the code calls
 * startNetworkRequest, then the suspending sendRequestApi, then exactly one branch of the when,
 * and endNetworkRequest last. Login-related codes also wipe SPUtils and open the SMS login route.
 * Other codes pass a fixed or looked-up message to loadFailure.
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
 * Every callback is read through element, so it comes from whatever object the ref holds at the
 * moment of that call.
 */
suspend fun collectionStatusRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    //判断是否需要登录
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The failure code is the no-login constant turned into a string by the template.
        sendRequestAction.element.loadFailure.invoke(
                null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录"
        )
        // endNetworkRequest runs on this early exit even though startNetworkRequest was never
        // called.
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    val guotai = sendRequestAction.element.sendRequestApi()
    // A null reply makes guotai?.code null. That matches no branch and falls to else, which hands
    // loadFailure a null result and code.
    when (guotai?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess(guotai.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // Stored prefs are cleared before navigating, so the login screen opens with no saved
            // UUID.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                    guotai?.result,
                    guotai?.code,
                    "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                    guotai?.result,
                    guotai?.code,
                    "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                    guotai?.result,
                    guotai?.code,
                    "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            // The literal codes from here on each map to a fixed message, and the server message
            // is not used.
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "验证码错误"
            )
        }
        "100004" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "验证码已过期"
            )
        }
        "000001" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {
            // This code and the next only show a toast. Neither loadSuccess nor loadFailure fires,
            // so the caller hears only endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            // Every unlisted code, including a null reply, gets its text from
            // ResponseCodeUtils.getTint using the code and the server message.
            sendRequestAction.element.loadFailure(
                guotai?.result,
                guotai?.code,
                ResponseCodeUtils.getTint(guotai?.code, guotai?.message)
            )
        }
    }
    // Reached after every branch of the when, including the toast-only ones.
    sendRequestAction.element.endNetworkRequest.invoke()
}
