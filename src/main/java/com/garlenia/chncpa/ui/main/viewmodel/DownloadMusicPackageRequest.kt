/*
 * Runs one request described by a SendRequestActionGuoTai and routes its outcome to that action's
 * callbacks by response code. A login-required request with no stored user UUID opens the SMS
 * login route, reports a not-logged-in failure and returns without calling the API. Otherwise it
 * calls startNetworkRequest, awaits sendRequestApi, picks a branch on the code, and then calls
 * endNetworkRequest. The three session codes also clear SPUtils and open the login route before
 * reporting failure.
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

suspend fun <T> downloadMusicPackageRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) {
    // TextUtils.isEmpty treats both a null and a zero-length UUID as missing, so either one
    // triggers the redirect when isNeedLogin is set.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

        // The early exit calls endNetworkRequest even though startNetworkRequest was never called,
        // so callers can see an end without a start.
        sendRequestAction.element.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "" + "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()
    val responseBase = sendRequestAction.element.sendRequestApi()
    // A null response gives a null code, which none of the literal codes match; unless a constant
    // equals null it reaches else with a null result and code.
    when (responseBase?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {//成功
            // Success always passes the fixed "请求成功" text, not the server's message.
            sendRequestAction.element.loadSuccess(
                responseBase!!.result,
                "" + "请求成功"
            )
        }
        NetCodeRuleGuoTai.CODE_no_login -> {//	未登录
            // The three session branches differ only in the message. Each clears SPUtils and
            // navigates before loadFailure, so the failure callback runs after the login route was
            // requested.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {//	登录过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "登录过期"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {//	有其它用户使用此账户登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "收藏资源已存在"
            )
        }
        "000048" -> {//验证信息1小时内只能发送2次，请稍后再试
            // Each literal-code branch passes a fixed local message instead of the server's
            // message, so a change in the server's wording does not reach these callbacks.
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {//	验证信息已发送5次，超过今天限制
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {//	验证码输入错误
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "验证码输入错误"
            )
        }
        "100005" -> {//	验证码错误
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "验证码错误"
            )
        }
        "100004" -> {//	验证码已过期
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "验证码已过期"
            )
        }
        "000001" -> {//	数据格式异常
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "数据格式异常"
            )
        }
        "100008" -> {//	手机号未曾注册
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "手机号未曾注册"
            )
        }
        "100000" -> {//	手机号码已注册
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "手机号码已注册"
            )
        }
        "000012" -> {
            // Codes 000012 and 000014 only show a toast and call neither loadSuccess nor
            // loadFailure, so callers get only the final endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                "" + "订单状态转换异常,请重试"
            )
        }
        else -> {
            // Codes not listed take their text from ResponseCodeUtils.getTint, which is given both
            // the code and the server message.
            sendRequestAction.element.loadFailure(
                responseBase?.result,
                responseBase?.code,
                ResponseCodeUtils.getTint(responseBase?.code, responseBase?.message)
            )
        }
    }

    // Runs after every branch, including the toast-only ones, but is skipped when sendRequestApi
    // throws. In that case a handler such as DownloadMusicPackageExceptionHandler must end the
    // request.
    sendRequestAction.element.endNetworkRequest()
}
