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
 * Runs one request described by the referenced action. It first checks login, then calls the start
 * callback and the API. It then sends the response code to the success or failure callbacks or to
 * toasts, and ends with the end callback. The action must be set before the call, because
 * isNeedLogin is read without a null check.
 */
internal suspend fun immediatelyBuyMusicRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    // The request is blocked only when it needs login and the stored user uuid is null or empty.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The failure code is CODE_no_login turned into a string, and no request is sent.
        sendRequestAction.element?.loadFailure?.invoke(
            null,
            NetCodeRuleGuoTai.CODE_no_login.toString() + "",
            "未登录"
        )
        sendRequestAction.element?.endNetworkRequest?.invoke()
        // This early return skips startNetworkRequest, so callers get an end callback without a
        // matching start.
        return
    }
    sendRequestAction.element?.startNetworkRequest?.invoke()
    // A null response body gives a null code, which falls to the else branch. An exception thrown
    // here leaves the function before the final end callback. ImmediatelyBuyMusicExceptionHandler,
    // when installed on the coroutine, calls endNetworkRequest itself.
    val responseBody = sendRequestAction.element?.sendRequestApi?.invoke()
    when (responseBody?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            // Only the success code reaches loadSuccess. It passes the response result with a
            // fixed success message.
            sendRequestAction.element?.loadSuccess?.invoke(
                responseBody!!.result,
                "请求成功"
            )
        }
        // The three session codes are handled the same way: they clear SPUtils storage, open the
        // SMS login screen and report a failure with their own message.
        NetCodeRuleGuoTai.CODE_no_login -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        // From here down, each known code reports loadFailure with a fixed message in place of the
        // server's message.
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "收藏资源已存在"
            )
        }

        "000048" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }

        "000045" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }

        "000046" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "验证码输入错误"
            )
        }

        "100005" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "验证码错误"
            )
        }

        "100004" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "验证码已过期"
            )
        }

        "000001" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "数据格式异常"
            )
        }

        "100008" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "手机号未曾注册"
            )
        }

        "100000" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "手机号码已注册"
            )
        }

        "000012" -> {
            // Codes 000012 and 000014 only show a toast and never call loadFailure, so the
            // caller's failure callback does not run for them.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }


        "000014" -> {
            showToast("订单不存在")
        }

        "000018" -> {
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                "订单状态转换异常,请重试"
            )
        }

        else -> {
            // Unlisted codes take their text from ResponseCodeUtils.getTint, using the code and
            // the server message.
            sendRequestAction.element?.loadFailure?.invoke(
                responseBody?.result,
                responseBody?.code,
                ResponseCodeUtils.getTint(responseBody?.code, responseBody?.message)
            )
        }
    }
    // The end callback runs after every branch, including the toast-only ones, but is reached only
    // when no exception was thrown.
    sendRequestAction.element?.endNetworkRequest?.invoke()
}
