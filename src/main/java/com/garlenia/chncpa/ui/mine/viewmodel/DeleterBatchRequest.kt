/*
 * Runs one request described by the shared holder. It checks login first, wraps the call in
 * startNetworkRequest and endNetworkRequest, and turns the response code into a success or failure
 * callback. The holder's element supplies the login flag, the suspend sendRequestApi call and
 * every callback, so the caller must fill it in before calling. Session codes clear stored
 * preferences and open the login screen, other listed codes get fixed messages, and unlisted codes
 * take their text from ResponseCodeUtils. Exceptions from sendRequestApi are not caught here.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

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
 * The holder is read through element at each step, so swapping its element during the suspend call
 * changes which callbacks run afterwards.
 */
suspend fun <T> deleterBatchRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T?>>) {
    if (sendRequestAction.element.isNeedLogin) {
        // A null or empty stored user id counts as logged out; the request is then never sent and
        // startNetworkRequest is skipped, but endNetworkRequest still runs.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // Reports the no-login code converted to a string, matching the string codes used in
            // the response branches below.
            sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")

            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    sendRequestAction.element.sendRequestApi().let {
        // A null response makes the code null, which matches no listed code and falls through to
        // else.
        when (it?.code) {
            NetCodeRuleGuoTai.CODE_sucess -> {

                sendRequestAction.element.loadSuccess.invoke(it?.result, "请求成功")
            }
            NetCodeRuleGuoTai.CODE_no_login -> {
                // Stored preferences are wiped before the login screen opens; the expired-login
                // and other-device branches repeat the same three steps with their own messages.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "未登录")
            }
            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    it?.result,
                    it?.code,
                    "登录已过期，请重新登录"
                )
            }
            NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(
                    it?.result,
                    it?.code,
                    "用户在其它设备登录，请检查密码是否泄露"
                )
            }
            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "收藏资源已存在")
            }
            "000048"->{//验证信息1小时内只能发送2次
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证信息1小时内只能发送2次，请稍后再试")
            }
            "000045"->{//验证信息已发送5次，超过今天限制
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证信息已发送5次，超过今天限制")
            }
            "000046"->{//"验证码输入错误",
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证码输入错误")
            }
            "100005"->{
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证码错误")
            }
            "100004"->{//验证码已过期
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "验证码已过期")

            }
            "000001"->{// 数据格式异常
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "数据格式异常")
            }
            "100008"->{//手机号未曾注册
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "手机号未曾注册")
            }
            "100000"->{//手机号码已注册
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "手机号码已注册")
            }
            "000012"->{
                // This code and 000014 only show a toast; neither loadSuccess nor loadFailure
                // runs, so the caller sees only endNetworkRequest.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }
            "000014"->{
                showToast("订单不存在")
            }
            "000018"->{
                sendRequestAction.element.loadFailure.invoke(it?.result, it?.code, "订单状态转换异常,请重试")
            }

            else -> {
                // Unlisted codes, including null, get their message from getTint, which also
                // receives the server's own message.
                sendRequestAction.element.loadFailure.invoke(
                    it?.result,
                    it?.code,
                    ResponseCodeUtils.getTint(it?.code, it?.message)
                )
            }
        }
    }
    // Runs after every response branch, but is skipped if sendRequestApi or a callback throws.
    sendRequestAction.element.endNetworkRequest.invoke()
}
