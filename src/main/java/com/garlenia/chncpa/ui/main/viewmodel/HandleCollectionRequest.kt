/*
 * Runs one request described by a SendRequestActionGuoTai held in a Ref wrapper, and reports
 * progress through the callbacks stored on it. If isNeedLogin is set and no saved token exists, it
 * opens the SMS login page, reports failure and stops without calling the API. Otherwise it calls
 * startNetworkRequest, waits for sendRequestApi, and maps the response code to loadSuccess, a
 * session reset with login redirect, a fixed failure message, a toast or a generic message.
 * endNetworkRequest runs last on every path that returns normally.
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
 * Every callback is read through element each time it is used, so if element is reassigned while
 * this function is suspended, later steps reach the new callbacks.
 */
private suspend fun handlerCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    //1.需要登录状态才能请求，没有登录就直接跳转登录页面
    if (sendRequestAction.element.isNeedLogin) {
        // The value stored under SP_USER_UUID serves as the login token, and TextUtils.isEmpty
        // treats null and empty alike, so either one counts as logged out.
        val accessToken = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        if (TextUtils.isEmpty(accessToken)) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // Appending an empty string turns the constant into a String. startNetworkRequest
            // never runs on this path, but endNetworkRequest is still called before returning.
            sendRequestAction.element.loadFailure.invoke(
                null,
                NetCodeRuleGuoTai.CODE_no_login + "",
                "未登录"
            )
            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
    }

    //2.发起请求
    sendRequestAction.element.startNetworkRequest.invoke()
    // Exceptions thrown by the API call are not caught here, so they leave the function before the
    // endNetworkRequest at the end. A null response gives a null code, which none of the string
    // literals below can match.
    val response = sendRequestAction.element.sendRequestApi
        .invoke()
    when (response?.code) {
        //请求成功
        NetCodeRuleGuoTai.CODE_sucess -> {
            // response can only be null here if CODE_sucess is itself null, because a null
            // response only produces a null code.
            sendRequestAction.element.loadSuccess.invoke(response!!.result, "请求成功")
        }
        //没有登陆
        NetCodeRuleGuoTai.CODE_no_login -> {
            //清空SharedPreferences
            SPUtils.clear()
            // All three session branches clear every preference before opening login. The saved
            // token is then gone, so the next login-required call takes the early redirect at the
            // top.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // These session branches pass fixed messages, and the server's own message is ignored.
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "未登录")
        }
        //登录过期
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //清空SharedPreferences
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "登录已过期，请重新登录"
            )
        }
        //用户在其它设备登录
        NetCodeRuleGuoTai.CODE_login_other -> {
            //清空SharedPreferences
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        //用户已存在该资源
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            // From here down, each listed code gets a fixed message. Unlisted codes fall to else,
            // where ResponseCodeUtils.getTint builds the text from the code and the server
            // message.
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "收藏资源已存在"
            )
        }
        //验证信息1小时内只能发送2次，请稍后再试
        "000048" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        //验证信息已发送5次，超过今天限制
        "000045" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        //验证码输入错误
        "000046" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码输入错误"
            )
        }
        //验证码错误
        "100005" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码错误"
            )
        }
        //验证码已过期
        "100004" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码已过期"
            )
        }
        //数据格式异常
        "000001" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "数据格式异常"
            )
        }
        //手机号未曾注册
        "100008" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "手机号未曾注册"
            )
        }
        //手机号码已注册
        "100000" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "手机号码已注册"
            )
        }
        //你购买过包年的服务，不需要在购买音乐包或单曲
        "000012" -> {
            // This code and 000014 only show a toast and do not call loadFailure, so callers get
            // no failure callback but still receive endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        //订单不存在
        "000014" -> {
            showToast("订单不存在")
        }
        //订单状态转换异常,请重试
        "000018" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            //其它错误统一用msg返回即可
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )

        }
    }
    //3.结束请求
    sendRequestAction.element.endNetworkRequest.invoke()
}
