/*
 * Executes one request described by the shared SendRequestActionGuoTai holder and routes the
 * server's response code to its callbacks. A login-required action with no stored user UUID is cut
 * short before sending and opens the login screen. Otherwise startNetworkRequest and
 * endNetworkRequest bracket the call: loadSuccess handles the success code, and loadFailure
 * receives a code-specific message for the others. Session-related codes also clear stored
 * preferences and open the login screen.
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

internal class MoreActionCallRequest(
    private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>,
) {
    suspend operator fun invoke() {
        // The holder element must be non-null here, because the !! throws otherwise, while every
        // later access tolerates null.
        if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(
                    ConstantUtils.SP_USER_UUID
                )
            )
        ) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // Reports the no-login code as a string with a null result. endNetworkRequest then
            // runs even though startNetworkRequest never did, so callers see an end without a
            // start.
            sendRequestAction.element?.loadFailure?.invoke(
                null,
                NetCodeRuleGuoTai.CODE_no_login.toString(),
                "未登录"
            )
            sendRequestAction.element?.endNetworkRequest?.invoke()
            return
        }
        sendRequestAction.element?.startNetworkRequest?.invoke()
        // If sendRequestApi is absent or returns null, guotai is null and the when falls to the
        // else branch with a null code.
        val guotai: BaseResponseGuotai<Any?>? = sendRequestAction.element?.sendRequestApi?.invoke()

        when (guotai?.code) {
            NetCodeRuleGuoTai.CODE_sucess -> {
                // Only the success code reaches loadSuccess, with the response result and a fixed
                // message.
                sendRequestAction.element?.loadSuccess?.invoke(guotai?.result, "请求成功")
            }
            NetCodeRuleGuoTai.CODE_no_login -> {
                // The session codes each clear stored preferences, open the login route and pass a
                // session message to loadFailure.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "未登录"
                )
            }
            NetCodeRuleGuoTai.CODE_login_pass_time -> {                 //登录过期
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "登录已过期，请重新登录"
                )
            }
            NetCodeRuleGuoTai.CODE_login_other -> {                 //用户在其它设备登录
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "用户在其它设备登录，请检查密码是否泄露"
                )
            }
            // From here on, codes only map to fixed messages through loadFailure, and stored
            // preferences are kept.
            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "收藏资源已存在"
                )
            }
            "000048" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "验证信息1小时内只能发送2次，请稍后再试"
                )
            }
            "000045" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "验证信息已发送5次，超过今天限制"
                )
            }
            "000046" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "验证码输入错误"
                )
            }
            "100005" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "验证码错误"
                )
            }
            "100004" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "验证码已过期"
                )
            }
            "000001" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "数据格式异常"
                )
            }
            "100008" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "手机号未曾注册"
                )
            }
            "100000" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "手机号码已注册"
                )
            }
            "000012" -> {
                // These two codes only show a toast and never call loadFailure, so the caller gets
                // neither success nor failure, only the final endNetworkRequest.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }
            "000014" -> {
                showToast("订单不存在")
            }
            "000018" -> {
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    "订单状态转换异常,请重试"
                )
            }
            else -> {
                // Unlisted codes take their message from ResponseCodeUtils.getTint, using the code
                // and the server message.
                sendRequestAction.element?.loadFailure?.invoke(
                    guotai?.result,
                    guotai?.code,
                    ResponseCodeUtils.getTint(guotai?.code, guotai?.message)
                )
            }
        }
        // Runs after every branch of the when, including the toast-only ones, so each sent request
        // is closed exactly once.
        sendRequestAction.element?.endNetworkRequest?.invoke()
    }
}
