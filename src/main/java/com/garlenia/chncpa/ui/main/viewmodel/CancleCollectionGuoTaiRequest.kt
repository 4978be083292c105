/*
 * Runs one request described by a SendRequestActionGuoTai stored in a shared Ref.ObjectRef, as a
 * suspend function taking a CoroutineScope so it can serve as a coroutine body. It first applies a
 * login gate. It then brackets the call between startNetworkRequest and endNetworkRequest, and
 * maps the response code to loadSuccess or to loadFailure with a message. Every callback is
 * optional and skipped when null. The holder must contain a SendRequestActionGuoTai before invoke
 * runs.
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
import kotlinx.coroutines.CoroutineScope

/**
 * The holder's element is cast again on every access, so if it holds any other type when invoke
 * runs, a ClassCastException is thrown.
 */
class CancleCollectionGuoTaiRequest(private var sendRequestAction: Ref.ObjectRef<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Assigned only on the logged-in branch; it is null when sendRequestApi is unset or
        // returns null, and that case falls through to the else branch of the when.
        val response: BaseResponseGuotai<Any>?
        return if ((sendRequestAction.element as SendRequestActionGuoTai<Any>).isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            // The gate applies only when isNeedLogin is set and the stored user UUID is empty. The
            // request is not sent and startNetworkRequest is not called. loadFailure still gets a
            // null result and the no-login code as a string, and endNetworkRequest still runs so
            // callers can close their loading state.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
            (sendRequestAction.element as SendRequestActionGuoTai<Any>).endNetworkRequest?.invoke()
            Unit
        } else {
            (sendRequestAction.element as SendRequestActionGuoTai<Any>).startNetworkRequest?.invoke()
            // If this call throws, no later callback in this method runs, including
            // endNetworkRequest; the exception propagates to the coroutine's handler.
            response = (sendRequestAction.element as SendRequestActionGuoTai<Any>).sendRequestApi?.invoke()
            // Named codes are matched first, then literal codes, each passing its code as the
            // second argument and a fixed text as the third; unknown codes and a null response
            // reach the last branch, which passes the raw code and a text from
            // ResponseCodeUtils.getTint built from code and message.
            when (response?.code) {
                // On success the server message is ignored and a fixed text is passed with the
                // result.
                NetCodeRuleGuoTai.CODE_sucess -> (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadSuccess?.invoke(response?.result, "请求成功")
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // For the three session codes, all stored preferences are cleared, including
                    // the user UUID, so the next request with isNeedLogin stops at the gate; the
                    // SMS login screen then opens.
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "登录已过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "收藏资源已存在")
                }
                "000048" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "验证码输入错误")
                }
                "100005" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "验证码错误")
                }
                "100004" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "验证码已过期")
                }
                "000001" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "数据格式异常")
                }
                "100008" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "手机号未曾注册")
                }
                "100000" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "手机号码已注册")
                }
                "000012" -> {
                    // This code and the next only show a toast and do not call loadFailure, so the
                    // caller receives neither success nor failure, only endNetworkRequest.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, "${response?.code}", "订单状态转换异常,请重试")
                }
                else -> {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any>).loadFailure?.invoke(response?.result, response?.code, ResponseCodeUtils.getTint(
                        response?.code, response?.message))
                }
            }
            (sendRequestAction.element as SendRequestActionGuoTai<Any>).endNetworkRequest?.invoke()
            Unit
        }
    }
}
