/*
 * Runs one request described by a SendRequestActionGuoTai and turns the BaseResponseGuotai it
 * returns into a callback, a forced logout or a toast. Control goes in order: an optional login
 * precheck, startNetworkRequest, the suspending sendRequestApi call, then a when on the response
 * code, and finally endNetworkRequest. Every callback is read through the Ref.ObjectRef's element,
 * so the action that reference holds at each step is the one used.
 */
package com.km.kmbaselib.ext

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

suspend fun <T> callForApiRequestGuoTaiBody(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) {
    if (sendRequestAction.element.isNeedLogin) {//需要登录
        // With no stored user UUID the request is never sent: the login screen opens, and
        // loadFailure gets a null result with CODE_no_login + "" as the code.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                null,
                NetCodeRuleGuoTai.CODE_no_login + "",
                "未登录"
            )
            // startNetworkRequest was not called on this path, yet endNetworkRequest still runs so
            // the caller can clear any loading state.
            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.element.startNetworkRequest.invoke()

    // If sendRequestApi returns null, the when subject is null, so none of the literal codes below
    // can match it.
    var userbean = sendRequestAction.element.sendRequestApi.invoke()
    when (userbean?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {//请求成功
            sendRequestAction.element.loadSuccess.invoke(
                userbean?.result,
                "请求成功"
            )
        }
        // The three session codes (CODE_no_login, CODE_login_pass_time, CODE_login_other) share
        // one path: SPUtils.clear(), navigation to the login route, then loadFailure with the
        // server's result and code plus a fixed message per code.
        NetCodeRuleGuoTai.CODE_no_login -> {//未登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "未登录"
            )
        }

        NetCodeRuleGuoTai.CODE_login_pass_time -> {//"用户过期，重新登录"
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {//其它设备登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        // This code and the literal codes below, except 000012 and 000014, only pass the server's
        // result and code to loadFailure with a fixed message, touching neither SPUtils nor
        // navigation.
        NetCodeRuleGuoTai.CODE_Have_Collection -> {//收藏资源已存在

            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {//验证信息1小时内只能发送2次，请稍后再试
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {//验证信息已发送5次，超过今天限制
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {//验证码输入错误
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {//验证码错误
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "验证码错误"
            )
        }
        "100004" -> {//验证码已过期
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "验证码已过期"
            )
        }
        "000001" -> {//数据格式异常
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "数据格式异常"
            )
        }
        "100008" -> {//手机号未曾注册
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {//手机号码已注册
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {//购买会员已经购买过包年
            // Codes 000012 and 000014 only show a toast: neither loadSuccess nor loadFailure is
            // called, though endNetworkRequest still runs.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {//订单不存在
            showToast("订单不存在")
        }
        "000018" -> {//订单状态转换异常,请重试
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            // Unlisted codes take their message from ResponseCodeUtils.getTint, given the code and
            // the server's message.
            sendRequestAction.element.loadFailure.invoke(
                userbean?.result,
                userbean?.code,
                ResponseCodeUtils.getTint(userbean?.code, userbean?.message)
            )
        }
    }

    // Reached after every branch, including success, so it pairs with startNetworkRequest; an
    // exception from sendRequestApi or a callback propagates and skips it.
    sendRequestAction.element.endNetworkRequest.invoke()

}
