/*
 * Runs one GuoTai request, held in a Ref.ObjectRef, through a local login check, then start, send,
 * a callback chosen by response code, and end. The element is cast to SendRequestActionGuoTai<Any>
 * at every use, so any other type stored there throws ClassCastException. Codes are compared as
 * strings. Most known failure codes get a fixed text in place of the server message, and unknown
 * codes are turned into text by ResponseCodeUtils.getTint.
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
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the captured GuoTai request and maps the known response codes to their messages.
 */
class GetDataGuoTaiRequestLambda(private val sendRequestAction: Ref.ObjectRef<*>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This stops before any network call when the action requires login and no user UUID is
        // stored. TextUtils.isEmpty treats a null lookup the same as an empty one.
        if ((sendRequestAction.element as SendRequestActionGuoTai<Any>).isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(ConstantUtils.SP_USER_UUID)
            )
        ) {
            // The failure code below is built by concatenating CODE_no_login with an empty string.
            // This makes it a String in the same form as the codes matched later.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                null,
                "" + NetCodeRuleGuoTai.CODE_no_login,
                "未登录"
            )
            (sendRequestAction.element as SendRequestActionGuoTai<Any>).endNetworkRequest.invoke()
            // endNetworkRequest has already run on this path, though startNetworkRequest never
            // did.
            return
        }
        (sendRequestAction.element as SendRequestActionGuoTai<Any>).startNetworkRequest.invoke()
        val responseInfo =
            (sendRequestAction.element as SendRequestActionGuoTai<Any>).sendRequestApi()

        // A null response yields a null code, which reaches else. getTint then receives a null
        // code and a null message.
        when (responseInfo?.code) {
            // Success always reports the fixed message and ignores the server's message. The !!
            // holds as long as CODE_sucess is non-null, because a non-null code can only come from
            // a non-null response.
            NetCodeRuleGuoTai.CODE_sucess -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadSuccess.invoke(
                    responseInfo!!.result,
                    "请求成功"
                )
            }
            // Each of the three session codes clears all stored preferences, including the UUID,
            // before opening the login route. Later login-required requests therefore stop at the
            // local check. The raw server code is passed through unchanged.
            NetCodeRuleGuoTai.CODE_no_login -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    "未登录"
                )
            }
            // Like the no-login branch, but with the expired-login text.
            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    "登录已过期，请重新登录"
                )
            }
            NetCodeRuleGuoTai.CODE_login_other -> {//在其他设备登录
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    "用户在其它设备登录，请检查密码是否泄露"
                )
            }
            // Each listed code passes the server's result and code to loadFailure with a fixed
            // text. The two exceptions are 000012 and 000014, which only show a toast and call
            // neither loadSuccess nor loadFailure. endNetworkRequest still runs afterwards for
            // every branch that returns normally.
            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    "收藏资源已存在"
                )
            }
            "000048" -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    "验证信息1小时内只能发送2次，请稍后再试"
                )
            }
            "000045" -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    "验证信息已发送5次，超过今天限制"
                )
            }
            "000046" -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    "验证码输入错误"
                )
            }
            "100005" -> (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                responseInfo?.result,
                responseInfo?.code,
                "验证码错误"
            )
            "100004" -> (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                responseInfo?.result,
                responseInfo?.code,
                "验证码已过期"
            )
            "000001" -> (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                responseInfo?.result,
                responseInfo?.code,
                "数据格式异常"
            )
            "100008" -> (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                responseInfo?.result,
                responseInfo?.code,
                "手机号未曾注册"
            )
            "100000" -> (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                responseInfo?.result,
                responseInfo?.code,
                "手机号码已注册"
            )
            "000012" -> showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            "000014" -> showToast("订单不存在")
            "000018" -> (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                responseInfo?.result,
                responseInfo?.code,
                "订单状态转换异常,请重试"
            )
            else -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    ResponseCodeUtils.getTint(responseInfo?.code, responseInfo?.message)
                )
            }
        }
        (sendRequestAction.element as SendRequestActionGuoTai<Any>).endNetworkRequest.invoke()
    }

}
