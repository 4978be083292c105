/*
 * Runs one request described by a SendRequestActionGuoTai held in a Ref. It first makes an
 * optional login check, then calls the start callback and the suspending API call, and then picks
 * the success or failure callback from the response code. The end callback runs last. Three
 * session codes clear SPUtils storage and open the SMS login route before they report failure.
 * Every other listed code maps to a fixed message, and unlisted codes take their message from
 * ResponseCodeUtils.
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

class CancleCollectionRequest(private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<BaseResponseGuotai<String>>>) {
    /**
     * If sendRequestApi throws, nothing after that call runs, so neither result callbacks nor
     * endNetworkRequest are reached from this method.
     */
    suspend fun run() {
        if (sendRequestAction.element.isNeedLogin) {
            // The check runs only when isNeedLogin is set. TextUtils.isEmpty counts both null and
            // "" as missing, so either one sends the user to login.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                // Concatenating with "" turns CODE_no_login into a String, which gives the same
                // code type that the server codes carry.
                sendRequestAction.element.loadFailure.invoke(
                    null,
                    "" + NetCodeRuleGuoTai.CODE_no_login,
                    "未登录"
                )
                // On this path endNetworkRequest fires even though startNetworkRequest was never
                // called.
                sendRequestAction.element.endNetworkRequest.invoke()
                return
            }
        }
        sendRequestAction.element.startNetworkRequest.invoke()
        val result: BaseResponseGuotai<String>? = sendRequestAction.element.sendRequestApi.invoke()
        // A null response makes result?.code null, which matches no branch and falls to else.
        when (result?.code) {
            NetCodeRuleGuoTai.CODE_sucess -> {
                // The payload is passed as is and may be null.
                sendRequestAction.element.loadSuccess.invoke(result?.result, "请求成功")
            }
            NetCodeRuleGuoTai.CODE_no_login -> {
                // The no-login, expired-login and other-device codes all take the same steps:
                // clear SPUtils, open the SMS login route, and report failure with the server
                // code.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    result?.result, result?.code, "未登录"
                )
            }
            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    result?.result, result?.code, "登录已过期，请重新登录"
                )
            }
            NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露"
                )
            }

            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result,
                    result?.code,
                    "收藏资源已存在"
                )
            }

            "000048" -> {
                // From here on, literal codes are matched as exact strings, with leading zeros
                // included, so "000048" does not match "48".
                sendRequestAction.element.loadFailure.invoke(
                    result?.result,
                    result?.code,
                    "验证信息1小时内只能发送2次，请稍后再试"
                )
            }
            "000045" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result,
                    result?.code,
                    "验证信息已发送5次，超过今天限制"
                )
            }
            "000046" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result,
                    result?.code,
                    "验证码输入错误"
                )
            }
            "100005" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result,
                    result?.code,
                    "验证码错误"
                )
            }

            "100004" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result,
                    result?.code,
                    "验证码已过期"
                )
            }

            "000001" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result,
                    result?.code,
                    "数据格式异常"
                )
            }
            "100008" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result, result?.code,
                    "手机号未曾注册"
                )
            }

            "100000" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result, result?.code,
                    "手机号码已注册"
                )
            }
            "000012" -> {
                // This code and "000014" only show a toast, and loadFailure is not invoked for
                // them. endNetworkRequest still runs after the when.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }
            "000014" -> {
                showToast("订单不存在")
            }
            "000018" -> {
                sendRequestAction.element.loadFailure.invoke(
                    result?.result, result?.code,
                    "订单状态转换异常,请重试"
                )
            }
            else -> {
                // Codes with no branch get their message from ResponseCodeUtils.getTint, which is
                // given the code and the server's message.
                sendRequestAction.element.loadFailure.invoke(
                    result?.result, result?.code, ResponseCodeUtils.getTint(
                        result?.code, result?.message
                    )
                )
            }
        }

        // This runs after every when branch, including the toast-only ones, but not after the
        // early login return.
        sendRequestAction.element.endNetworkRequest.invoke()
    }

}
