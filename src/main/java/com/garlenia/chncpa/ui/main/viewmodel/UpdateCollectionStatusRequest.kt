/*
 * Runs one request described by a SendRequestActionGuoTai held in a Ref.ObjectRef and turns the
 * response code into a callback on that action. A login check can end the call before anything is
 * sent. Otherwise the steps run in order: startNetworkRequest, then the sendRequestApi call, then
 * one loadSuccess, loadFailure or toast, and finally endNetworkRequest. Codes that end the session
 * also clear SPUtils and open the login screen through ARouter.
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
 * This suspends while sendRequestApi runs, so it must be called from a coroutine. An exception
 * thrown by sendRequestApi leaves the function before endNetworkRequest.
 */
suspend fun updateCollectionStatusRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {

    // Only actions flagged isNeedLogin are checked. A stored user UUID that is null or has length
    // zero counts as logged out, so no request is sent.
    if (sendRequestAction.element.isNeedLogin
        && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(
            null,
            "" + NetCodeRuleGuoTai.CODE_no_login,
            "未登录"
        )
        // The early exit calls endNetworkRequest even though startNetworkRequest never ran.
        sendRequestAction.element.endNetworkRequest()
        return
    }

    sendRequestAction.element.startNetworkRequest()

    val response = sendRequestAction.element.sendRequestApi.invoke()

    // A missing response falls through to the generic failure branch
    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess ->
            sendRequestAction.element.loadSuccess(response?.result, "请求成功")

        //各种异常流程
        NetCodeRuleGuoTai.CODE_no_login -> {
            // Clearing SPUtils makes the UUID check above fail on the next request that needs
            // login. The next two codes repeat the same three steps with their own messages.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "收藏资源已存在")
        "000048" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
        "000045" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
        "000046" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "验证码输入错误")
        "100005" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "验证码错误")
        "100004" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "验证码已过期")
        "000001" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "数据格式异常")
        "100008" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "手机号未曾注册")
        "100000" ->
            sendRequestAction.element.loadFailure(response?.result, response?.code, "手机号码已注册")
        "000012" -> {
            // These two codes only show a toast. Neither loadSuccess nor loadFailure is called, so
            // the action gets no result callback.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure(response?.result, response?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Any code not listed above gets its message from ResponseCodeUtils.getTint, built
            // from the code and the server message.
            sendRequestAction.element.loadFailure(response?.result, response?.code, ResponseCodeUtils.getTint(response?.code, response?.message))
        }
    }

    // This runs after every branch of the when, including the toast-only ones.
    sendRequestAction.element.endNetworkRequest()

}
