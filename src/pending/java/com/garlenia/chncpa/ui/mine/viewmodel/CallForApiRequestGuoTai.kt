/*
 * Runs one network call described by a SendRequestActionGuoTai and sends the response code to that
 * action's callbacks. The action is read from a Ref.ObjectRef holder. A login precheck can end the
 * call before any request; otherwise startNetworkRequest, sendRequestApi, at most one success or
 * failure callback, then endNetworkRequest run in that order. Session-related codes also clear
 * SPUtils storage and open the SMS login route, and most other listed codes map to fixed Chinese
 * messages.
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
import kotlin.jvm.internal.Ref

/**
 * 请求网络
 */
suspend fun <T> callForApiRequestGuoTai(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) {
    val requestAction = sendRequestAction.element
    // An empty stored user UUID counts as logged out, so actions flagged isNeedLogin never reach
    // startNetworkRequest.
    if (requestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build(
            "/base/URL_LoginSmsActivity"
        ).navigation()
        // With no response there is no result, so it is null, and the code is the no-login
        // constant rendered as a string. endNetworkRequest is still called, so the caller gets its
        // usual end hook.
        requestAction.loadFailure(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
        requestAction.endNetworkRequest()
        return
    }
    requestAction.startNetworkRequest()
    // The unchecked cast takes whatever sendRequestApi returns as a nullable BaseResponseGuotai. A
    // null response leaves both code and result null through the safe calls.
    val requestApi = requestAction.sendRequestApi() as BaseResponseGuotai<T>?

    when {
        requestApi?.code == NetCodeRuleGuoTai.CODE_sucess -> {
            requestAction.loadSuccess(requestApi.result, "请求成功")
        }
        // The not-logged-in, expired-login and logged-in-elsewhere codes share one pattern: clear
        // SPUtils, open the SMS login route, then report failure with a branch-specific message.
        requestApi?.code == NetCodeRuleGuoTai.CODE_no_login -> {
            //未登录
            SPUtils.clear()
            ARouter.getInstance().build(
                "/base/URL_LoginSmsActivity"
            ).navigation()
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "未登录")
        }
        requestApi?.code == NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //过期
            SPUtils.clear()
            ARouter.getInstance().build(
                "/base/URL_LoginSmsActivity"
            ).navigation()
            requestAction.loadFailure(
                requestApi?.result,
                requestApi?.code,
                "登录已过期，请重新登录"
            )
        }
        requestApi?.code == NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build(
                "/base/URL_LoginSmsActivity"
            ).navigation()
            requestAction.loadFailure(
                requestApi?.result,
                requestApi?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        requestApi?.code == NetCodeRuleGuoTai.CODE_Have_Collection -> {
            //收藏资源已存在
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "收藏资源已存在")
        }
        //获取验证码
        requestApi?.code == "000048" -> {
            //验证信息1小时内只能发送2次，请稍后再试
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        requestApi?.code == "000045" -> {
            //验证信息已发送5次，超过今天限制
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "验证信息已发送5次，超过今天限制")
        }
        requestApi?.code == "000046" -> {
            //验证码输入错误
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "验证码输入错误")
        }
        requestApi?.code == "100005" -> {
            //验证码错误
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "验证码错误")
        }
        requestApi?.code == "100004" -> {
            //验证码已过期
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "验证码已过期")
        }
        requestApi?.code == "000001" -> {
            //数据格式异常
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "数据格式异常")
        }
        requestApi?.code == "100008" -> {
            //手机号未曾注册
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "手机号未曾注册")
        }
        requestApi?.code == "100000" -> {
            //手机号码已注册
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "手机号码已注册")
        }
        // This code and 000014 only show a toast. Neither loadSuccess nor loadFailure is called,
        // only endNetworkRequest below.
        requestApi?.code == "000012" -> {
            //你购买过包年的服务，不需要在购买音乐包或单曲 -- tips
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        requestApi?.code == "000014" -> {
            //订单不存在 -- tips
            showToast("订单不存在")
        }
        requestApi?.code == "000018" -> {
            //订单状态转换异常,请重试
            requestAction.loadFailure(requestApi?.result, requestApi?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Unlisted codes get their message from ResponseCodeUtils.getTint, given the code and
            // the server's own message.
            requestAction.loadFailure(
                requestApi?.result,
                requestApi?.code,
                ResponseCodeUtils.getTint(requestApi?.code, requestApi?.message)
            )
        }
    }
    // Reached after every branch of the when. endNetworkRequest therefore runs exactly once per
    // call, both here and on the early-return path.
    requestAction.endNetworkRequest()
}
