/*
 * Runs one network request described by a SendRequestActionGuoTai and routes its response code to
 * that action's callbacks. A login gate may stop it before any request is sent. Otherwise
 * startNetworkRequest, sendRequestApi and then at most one success or failure callback run, in
 * that order. Session-related codes clear stored preferences and open the SMS login screen.
 * endNetworkRequest runs on every path that returns normally.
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

suspend fun getDataRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>?>) {
    // Login gate: if the action needs login and no user UUID is stored, it redirects to login and
    // fails with CODE_no_login, without calling startNetworkRequest or the API.
    if (sendRequestAction.element!!.isNeedLogin) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure.invoke(
                null,
                "" + NetCodeRuleGuoTai.CODE_no_login,
                "未登录"
            )
            sendRequestAction.element!!.endNetworkRequest.invoke()
            return
        }
    }

    sendRequestAction.element!!.startNetworkRequest.invoke()
    // Exceptions thrown here propagate out and skip endNetworkRequest, leaving cleanup to a
    // coroutine exception handler such as GetDataExceptionHandler. A null response matches no
    // branch and reaches the else case with a null code and result.
    val response = sendRequestAction.element!!.sendRequestApi.invoke()


    // Branches are checked from top to bottom, and only the first match runs.
    when {
        response?.code == NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element!!.loadSuccess.invoke(response.result, "请求成功")
        }
        // The not-logged-in, expired and other-device codes all wipe stored preferences before
        // redirecting, so the next gated request fails the UUID check above without reaching the
        // server.
        response?.code == NetCodeRuleGuoTai.CODE_no_login -> {
            //未登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure.invoke(
                response.result,
                response.code,
                "未登录"
            )
        }
        response?.code == NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //登录过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure.invoke(
                response.result,
                response.code,
                "登录过期"
            )
        }
        response?.code == NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure.invoke(
                response.result,
                response.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }

        response?.code == NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element!!.loadFailure.invoke(
                response.result,
                response.code,
                "收藏资源已存在"
            )
        }
        // Codes are compared as strings, so "000048" and "48" do not match each other.
        response?.code == "000048" -> {
            sendRequestAction.element!!.loadFailure.invoke(response.result, response.code, "验证信息1小时内只能发送2次，请稍后再试")
        }


        response?.code == "000045" -> {
            sendRequestAction.element!!.loadFailure.invoke(
                response.result,
                response.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        response?.code == "000046" -> {
            sendRequestAction.element!!.loadFailure.invoke(
                response.result,
                response.code,
                "验证码输入错误"
            )
        }
        response?.code == "100005" -> {
            sendRequestAction.element!!.loadFailure.invoke(response.result, response.code, "验证码错误")
        }
        response?.code == "100004" -> {
            sendRequestAction.element!!.loadFailure.invoke(response.result, response.code, "验证码已过期")
        }
        response?.code == "000001" -> {
            sendRequestAction.element!!.loadFailure.invoke(response.result, response.code, "数据格式异常")
        }
        response?.code == "100008" -> {
            sendRequestAction.element!!.loadFailure.invoke(response.result, response.code, "手机号未曾注册")
        }
        response?.code == "100000" -> {
            sendRequestAction.element!!.loadFailure.invoke(response.result, response.code, "手机号码已注册")
        }
        // These two codes only show a toast and never call loadFailure, though endNetworkRequest
        // still runs afterwards.
        response?.code == "000012" -> {
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        response?.code == "000014" -> {
            showToast("订单不存在")
        }
        response?.code == "000018" -> {
            sendRequestAction.element!!.loadFailure.invoke(response.result, response.code, "订单状态转换异常,请重试")
        }
        else -> {
            // For unlisted codes, ResponseCodeUtils.getTint builds the message from the code and
            // the server's message.
            sendRequestAction.element!!.loadFailure.invoke(
                response?.result,
                response?.code, ResponseCodeUtils.getTint(response?.code, response?.message)
            )
        }
    }
    // Runs after every branch, including the toast-only ones, but not after the early login-gate
    // return, which calls it itself.
    sendRequestAction.element!!.endNetworkRequest.invoke()

}
