/*
 * Sends one request through the SendRequestActionGuoTai inside the Ref.ObjectRef and reports the
 * outcome through the action's loadSuccess or loadFailure callbacks. If the action requires login
 * and no user UUID is stored, it stops before the request. Otherwise startNetworkRequest, the
 * suspending sendRequestApi call and a branch on the response code run in that order, and
 * endNetworkRequest closes the call. Session codes clear SPUtils and route to the SMS login
 * activity. Unknown codes take their message from ResponseCodeUtils.getTint.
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

suspend fun addCollectionRequest4(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    // When the action needs a login and SPUtils holds no UUID, the user is routed to login and
    // loadFailure gets a null result with the no-login code. The function then returns, so
    // sendRequestApi is never called in that case.
    if (sendRequestAction.element.isNeedLogin)
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // The string concatenation turns the code constant into the text form used by the
            // literal codes in the when below.
            sendRequestAction.element.loadFailure.invoke(
                null,
                "" + NetCodeRuleGuoTai.CODE_no_login, "未登录"
            )
            sendRequestAction.element.endNetworkRequest()
            return
        }

    sendRequestAction.element.startNetworkRequest()

    // A null response makes response?.code null, and that falls to the else branch. An exception
    // here skips endNetworkRequest.
    val response = sendRequestAction.element.sendRequestApi.invoke()
    when (response?.code) {
        // 请求成功
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess.invoke(response.result, "请求成功")
        }

        // 未登录
        NetCodeRuleGuoTai.CODE_no_login -> {
            // The no-login, expired-login and other-device branches all clear SPUtils before
            // opening the login route. Only their failure messages differ.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                "未登录"
            )
        }

        // 登录过期
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "登录已过期，请重新登录"
            )
        }

        // 异地登录
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }

        // 该资源已存在
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                "收藏资源已存在"
            )
        }

        "000048" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }

        "000045" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }

        "000046" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码输入错误"
            )
        }

        "100005" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码错误"
            )
        }

        "100004" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "验证码已过期"
            )
        }

        "000001" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result,
                response?.code,
                "数据格式异常"
            )
        }

        "100008" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                "手机号未曾注册"
            )
        }

        "100000" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                "手机号码已注册"
            )
        }

        //音乐包音乐在包年服务中不需要购买
        "000012" -> {
            // This branch and the next show only a toast. No callback fires, so a caller waiting
            // on loadSuccess or loadFailure gets neither.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }

        //订单不存在
        "000014" -> {
            showToast("订单不存在")
        }

        //订单状态转换异常,请重试
        "000018" -> {
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                "订单状态转换异常,请重试"
            )
        }

        else -> {
            // The fallback hands getTint both the code and the server message to build the text
            // for loadFailure. It also catches a null response.
            sendRequestAction.element.loadFailure.invoke(
                response?.result, response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )
        }
    }
    // Runs after every branch of the when, so each request that reaches startNetworkRequest is
    // paired with this call unless sendRequestApi throws.
    sendRequestAction.element.endNetworkRequest()
}
