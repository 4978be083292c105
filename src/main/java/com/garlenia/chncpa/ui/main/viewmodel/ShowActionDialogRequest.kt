/*
 * Sends the request held by a SendRequestActionGuoTai and reports the outcome through that
 * action's callbacks, keyed on the response code. After the login guard, invoke calls
 * startNetworkRequest, awaits sendRequestApi, picks loadSuccess, loadFailure or a toast by code,
 * and finishes with endNetworkRequest.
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

/**
 * Every step reads the action through the Ref.ObjectRef's element, so the action held at that
 * moment receives the call.
 */
class ShowActionDialogRequest(private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    /**
     * A suspend operator, so from a coroutine an instance is called directly, e.g. request(), and
     * waits for sendRequestApi.
     */
    suspend operator fun invoke(){
        // Requests that need a login are not sent while no user is stored
        if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // No response exists yet, so the result is null, and "" + turns the code into a
            // string, the same form as the literals matched below.
            sendRequestAction.element.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            // This end call is not paired with a start call, because startNetworkRequest is
            // skipped on this path.
            sendRequestAction.element.endNetworkRequest()

            return
        }
        sendRequestAction.element.startNetworkRequest()

        val baseResponse = sendRequestAction.element.sendRequestApi()

        // When the response is null the code is null too. That matches no listed code and lands in
        // else, which passes null code and message to getTint.
        when (baseResponse?.code) {
            // The !! cannot fail here: reaching this branch takes a non-null response with code
            // CODE_sucess, assuming that constant is not null.
            NetCodeRuleGuoTai.CODE_sucess -> sendRequestAction.element.loadSuccess(baseResponse!!.result, "请求成功")
            NetCodeRuleGuoTai.CODE_no_login -> {
                // This branch and the next two share one pattern: clear SPUtils storage, navigate
                // to the SMS login route, then call loadFailure with a branch-specific message.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "未登录")
            }

            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "登录已过期，请重新登录")
            }

            NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "用户在其它设备登录，请检查密码是否泄露")
            }
            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "收藏资源已存在")
            }
            "000048" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "验证信息1小时内只能发送2次，请稍后再试")
            }
            "000045" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "验证信息已发送5次，超过今天限制")
            }
            "000046" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "验证码输入错误")

            }
            "100005" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "验证码错误")
            }
            "100004" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "验证码已过期")
            }
            "000001" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "数据格式异常")
            }

            "100008" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "手机号未曾注册")
            }
            "100000" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "手机号码已注册")
            }

            "000012" -> {
                // Here and for 000014 only a toast appears, and no load callback fires, so the
                // action sees just the endNetworkRequest below.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }

            "000014" -> {
                showToast("订单不存在")
            }
            "000018" -> {
                sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, "订单状态转换异常,请重试")
            }

            else -> sendRequestAction.element.loadFailure(baseResponse?.result, baseResponse?.code, ResponseCodeUtils.getTint(baseResponse?.code, baseResponse?.message))
        }
        // Every branch falls through to this call, so a sent request always ends with it unless an
        // exception escapes earlier.
        sendRequestAction.element.endNetworkRequest()
    }
}
