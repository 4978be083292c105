/*
 * Runs the request carried by a SendRequestActionGuoTai with the same login guard and
 * response-code table as addCollectionRequest. The flow is the guard, then startNetworkRequest,
 * then the suspending API call. A when over the returned code then picks loadSuccess, loadFailure
 * with a fixed or looked-up message, or a bare toast. Finally, endNetworkRequest runs.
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

private suspend fun cancleCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {
    // When isNeedLogin is set and SP_USER_UUID is empty, nothing is sent: the caller gets a
    // CODE_no_login failure and an endNetworkRequest with no prior start.
    if (sendRequestAction.element.isNeedLogin &&
        TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()

    val baseResponseGuotai = sendRequestAction.element.sendRequestApi()
    // This cast names the type argument, so the result handed to loadSuccess is typed Any?, and a
    // null response still passes.
    val resultInfo = baseResponseGuotai as BaseResponseGuotai<Any?>?
    when (resultInfo?.code) {
        // On success the unwrapped result goes to loadSuccess with a fixed message, while every
        // other listed code goes to loadFailure.
        NetCodeRuleGuoTai.CODE_sucess -> sendRequestAction.element.loadSuccess(resultInfo!!.result, "请求成功")
        // Session codes wipe stored preferences with SPUtils.clear() and reopen login, so later
        // guarded calls fail fast at the top.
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
        // CODE_Have_Collection is matched here too and reported as a failure with the same message
        // as in addCollectionRequest.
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
            // Only a toast for this code and the next: the action gets endNetworkRequest but no
            // result callback.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure(resultInfo?.result, resultInfo?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Fallback for any other code, with the message built by ResponseCodeUtils.getTint
            // from the code and the server message.
            sendRequestAction.element.loadFailure(
                resultInfo?.result,
                resultInfo?.code,
                ResponseCodeUtils.getTint(resultInfo?.code, resultInfo?.message)
            )
        }
    }
    // Skipped only when sendRequestApi or the cast throws, since there is no try/finally.
    sendRequestAction.element.endNetworkRequest()
}
