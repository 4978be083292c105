/*
 * Runs one network request described by a SendRequestActionGuoTai and sends the outcome to its
 * callbacks. A request that needs login, made with no stored user UUID, never reaches
 * sendRequestApi: it opens the login screen and reports failure. Otherwise startNetworkRequest,
 * the API call, one callback chosen by response code, and endNetworkRequest run in that order.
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

// Sends the request, redirecting to login when required and mapping response codes to failure messages.
suspend fun <T> addCollectionRequest(sendRequestAction: SendRequestActionGuoTai<T>) {
    // TextUtils.isEmpty treats both a null and an empty stored UUID as logged out.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
        // This call is needed here because the early return skips the one at the end;
        // startNetworkRequest is never called on this path.
        sendRequestAction.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.startNetworkRequest.invoke()
    val response = sendRequestAction.sendRequestApi.invoke()
    // A null response gives a null code, which matches no branch and falls through to else.
    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.loadSuccess.invoke(response!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // The three session branches clear all stored preferences, including the UUID, so
            // later requests that need login stop at the check above until the user logs in again.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
        }

        "000048" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
        }
        "000012" -> {
            // This branch and the next only show a toast, so the caller gets neither a success nor
            // a failure callback.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Unknown codes take their message from ResponseCodeUtils.getTint, using the code and
            // the server's message.
            sendRequestAction.loadFailure.invoke(
                response?.result,
                response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )
        }

    }
    // Runs after whichever branch of the when was taken.
    sendRequestAction.endNetworkRequest.invoke()

}
