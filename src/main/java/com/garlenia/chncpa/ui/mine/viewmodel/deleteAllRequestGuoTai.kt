/*
 * Performs a single request through a SendRequestActionGuoTai and sends the outcome to that
 * action's callbacks. A login-required action with no stored user UUID goes straight to the SMS
 * login route and a no-login failure, with no network call. Otherwise the flow is
 * startNetworkRequest, then sendRequestApi, then one branch chosen by the reply code, then
 * endNetworkRequest. Session codes clear stored preferences and redirect to login, known codes map
 * to fixed messages, and unknown codes take their text from ResponseCodeUtils.getTint.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * Must be called from a coroutine because sendRequestApi suspends; T is the result type passed on
 * to the callbacks.
 */
suspend fun <T> deleteAllRequestGuoTai(sendRequestAction: SendRequestActionGuoTai<T>) {
    // TextUtils.isEmpty is true for both null and "", so either kind of missing UUID blocks the
    // request.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //没有UserId，去登录
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // result is null because nothing was fetched.
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString() + "", "未登录")
        // endNetworkRequest is reached here without startNetworkRequest having been called.
        sendRequestAction.endNetworkRequest()

    } else {
        sendRequestAction.startNetworkRequest()

        // If the response is null, code is null and no quoted code below matches it.
        val response: BaseResponseGuotai<T>? = sendRequestAction.sendRequestApi()
        val code: String? = response?.code
        // Only the first matching branch runs, in the order written.
        when {
            //数据正常返回
            NetCodeRuleGuoTai.CODE_sucess == code -> {
                sendRequestAction.loadSuccess(response?.result, "请求成功")
            }
            //用户没有登录
            NetCodeRuleGuoTai.CODE_no_login == code -> {
                // Clearing preferences before navigation drops the stored session; the failure
                // still carries the server's code.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(response?.result, response?.code, "未登录")
            }

            //登录过期
            NetCodeRuleGuoTai.CODE_login_pass_time == code -> {
                // Same handling as the no-login branch, with an expiry message.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(response?.result, response?.code, "登录已过期，请重新登录")

            }
            //用户被其它设备登录挤下来了，把登出的字段数据清理一下
            NetCodeRuleGuoTai.CODE_login_other == code -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")

            }
            //资源已存在
            NetCodeRuleGuoTai.CODE_Have_Collection == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "收藏资源已存在")

            }
            //000048短信验证码发送次数过多
            "000048" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")

            }
            //000045短信验证码发送次数过多
            "000045" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "验证信息已发送5次，超过今天限制")

            }
            //000046验证码输入错误
            "000046" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "验证码输入错误")

            }
            //100005验证码错误
            "100005" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "验证码错误")

            }
            //100004验证码已过期
            "100004" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "验证码已过期")

            }
            //000001传参异常
            "000001" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "数据格式异常")

            }
            //100008手机号未曾注册
            "100008" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "手机号未曾注册")

            }
            //100000手机号已经注册
            "100000" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "手机号码已注册")

            }

            //000012您已购买过该资源
            "000012" == code -> {
                //音乐包，单曲不能购买
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }

            //000014订单不存在
            "000014" == code -> {
                // This branch and the 000012 one only show a toast; neither loadSuccess nor
                // loadFailure is called for them.
                showToast("订单不存在")
            }
            //000018订单状态转换异常
            "000018" == code -> {
                sendRequestAction.loadFailure(response?.result, response?.code, "订单状态转换异常,请重试")
            }

            else -> {
                //请主动提示后台返回的错误
                sendRequestAction.loadFailure(response?.result, response?.code, ResponseCodeUtils.getTint(response?.code, response?.message))

            }
        }

        // Shared by all branches, so every request that called startNetworkRequest ends with this
        // call.
        sendRequestAction.endNetworkRequest()
    }
}
