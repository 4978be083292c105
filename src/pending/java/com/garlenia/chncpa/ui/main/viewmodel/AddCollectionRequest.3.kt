/*
 * Sends one request held by a SendRequestActionGuoTai and reports its response code back to that
 * action as loadSuccess or loadFailure. A login guard runs first. Otherwise the call is bracketed
 * by startNetworkRequest and endNetworkRequest. Each known code maps to a fixed message, and
 * session-ending codes clear stored preferences and open the SMS login route.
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

private suspend fun addCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {

    // Needs login but no stored user uuid: opens the login route, fails with CODE_no_login as a
    // string, and calls endNetworkRequest although startNetworkRequest never ran on this path.
    if (sendRequestAction.element.isNeedLogin &&
        TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()
    // If this suspend call or the cast below throws, nothing here catches it, so endNetworkRequest
    // at the end is skipped.
    val baseResponseGuotai = sendRequestAction.element.sendRequestApi()
    // A null response passes the nullable cast, and every field then read through resultInfo?. is
    // null.
    val resultInfo = baseResponseGuotai as BaseResponseGuotai?
    when (resultInfo?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> sendRequestAction.element.loadSuccess(resultInfo!!.result, "请求成功")
        // This and the next two codes clear stored preferences before routing to login, so a later
        // guarded call stops at the check above.
        NetCodeRuleGuoTai.CODE_no_login -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                resultInfo?.result,
                resultInfo?.code,
                "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(
                resultInfo?.result,
                resultInfo?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure(
                resultInfo?.result,
                resultInfo?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "手机号码已注册")
        }
        "000012" -> {
            // Toast only: for this code and the next, neither loadSuccess nor loadFailure reaches
            // the action.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Unlisted codes take their message from ResponseCodeUtils.getTint, given the code and
            // the server message.
            sendRequestAction.element.loadFailure(
                resultInfo?.result,
                resultInfo?.code,
                ResponseCodeUtils.getTint(resultInfo?.code, resultInfo?.message)
            )
        }
    }
    // Reached after every branch, including the toast-only ones.
    sendRequestAction.element.endNetworkRequest()
}
