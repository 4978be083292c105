/*
 * Runs one network request described by a SendRequestActionGuoTai and turns the server's reply
 * code into a success or failure callback. The action is reached through a Ref box, and its
 * element is read again at every step. Calls go in a fixed order: an optional login check,
 * startNetworkRequest, the suspending API call, exactly one loadSuccess or loadFailure, then
 * endNetworkRequest. Session codes also wipe stored preferences and open the SMS login page.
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

internal suspend fun judgeIsBindPhoneRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<String>>) {
    // TextUtils.isEmpty treats a null or empty stored user id alike, so either one blocks an
    // action that needs login. This path skips startNetworkRequest but still calls
    // endNetworkRequest.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The code constant is turned into a string by concatenation, and no result is passed.
        sendRequestAction.element.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()
    // The API call may return null; the safe calls below carry that through as a null code and
    // result.
    val responseGuoTai = sendRequestAction.element.sendRequestApi.invoke()
    // A null response gives a null code here, which none of the quoted codes match.
    when (responseGuoTai?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess(responseGuoTai!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // The three session codes share one sequence: clear stored preferences, open the login
            // page, then report failure with a code-specific message.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        // From here on, failures pass a local message in place of the server's message.
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "收藏资源已存在"
            )
        }

        "000048" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }

        "000045" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }

        "000046" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "验证码输入错误"
            )
        }

        "100005" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "验证码错误"
            )
        }

        "100004" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "验证码已过期"
            )
        }

        "000001" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "数据格式异常"
            )
        }

        "100008" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "手机号未曾注册"
            )
        }

        "100000" -> {
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "手机号码已注册"
            )
        }

        "000012" -> {
            "你购买过包年的服务，不需要在购买音乐包或单曲".showToast()
            // The toast fires before loadFailure and is separate from it; a failure handler that
            // toasts the message it receives would show this text twice.
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "你购买过包年的服务，不需要在购买音乐包或单曲"
            )
        }

        "000014" -> {
            "订单不存在".showToast()
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "订单不存在"
            )
        }

        "000018" -> {
            // Like 000012 and 000014 above, this code reports a failure, without a toast.
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                "订单状态转换异常,请重试"
            )
        }

        else -> {
            // For any other code, the message comes from ResponseCodeUtils.getTint given the code
            // and the server's message; for a null response both are null.
            sendRequestAction.element.loadFailure(
                responseGuoTai?.result,
                responseGuoTai?.code,
                ResponseCodeUtils.getTint(responseGuoTai?.code, responseGuoTai?.message)
            )
        }
    }

    // Reached after every branch, including the toast ones.
    sendRequestAction.element.endNetworkRequest()
}
