/*
 * Sends one request through a SendRequestActionGuoTai and reports the result back through
 * callbacks on that action. If login is required and SPUtils holds no user UUID, it routes to the
 * SMS login screen and fails early without any network call. Otherwise startNetworkRequest runs
 * before the suspend API call and endNetworkRequest runs after the outcome is handled. The success
 * code calls loadSuccess; other codes, including a missing result, choose a failure message or a
 * toast.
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

/**
 * 发起国泰接口请求，并按返回码分发成功、失败回调
 */
suspend fun <T> submitGiftMusic(sendRequestAction: SendRequestActionGuoTai<T>) {
    // 需要登录但本地没有用户信息时，直接跳转登录页
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        // The early exit calls loadFailure with null data and then endNetworkRequest, with no
        // matching startNetworkRequest.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.run {
            loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
            endNetworkRequest()
        }
        return
    }

    sendRequestAction.startNetworkRequest()
    // If sendRequestApi returns null, code, data and message are all null wherever they are passed
    // below.
    val result = sendRequestAction.sendRequestApi()
    if (result?.code == NetCodeRuleGuoTai.CODE_sucess) {
        // 内层返回成功
        sendRequestAction.loadSuccess(result?.result, "请求成功")
    } else {
        // 内层返回失败：code为null 或其它失败状态
        // 按错误码处理
        when (result?.code) {
            // The no-login, expired-login and other-device codes all clear SPUtils and open the
            // login screen before calling loadFailure, so the next call that needs login stops at
            // the UUID check.
            NetCodeRuleGuoTai.CODE_no_login -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(result?.result, result?.code, "未登录")
            }
            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(result?.result, result?.code, "登录已过期，请重新登录")
            }
            NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")
            }
            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "收藏资源已存在")
            }
            "000048" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "验证信息1小时内只能发送2次，请稍后再试")
            }
            "000045" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "验证信息已发送5次，超过今天限制")
            }
            "000046" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "验证码输入错误")
            }
            "100005" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "验证码错误")
            }
            "100004" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "验证码已过期")
            }
            "000001" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "数据格式异常")
            }
            "100008" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "手机号未曾注册")
            }
            "100000" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "手机号码已注册")
            }

            "000012" -> {
                // These two codes show a toast instead of calling loadFailure, so the action
                // receives no failure callback.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }
            "000014" -> {
                showToast("订单不存在")
            }
            "000018" -> {
                sendRequestAction.loadFailure(result?.result, result?.code, "订单状态转换异常,请重试")
            }

            else -> {
                // For any code not listed, ResponseCodeUtils.getTint builds the message from the
                // code and the server's message.
                sendRequestAction.loadFailure(
                    result?.result,
                    result?.code,
                    ResponseCodeUtils.getTint(result?.code, result?.message)
                )
            }
        }
    }
    // Runs once for every outcome that returns normally. It does not run if sendRequestApi or a
    // callback throws.
    sendRequestAction.endNetworkRequest()
}
