/*
 * Runs one collection request described by a SendRequestActionGuoTai held in a Ref, and drives
 * that object's hooks in a fixed order. It first checks login, then calls startNetworkRequest and
 * suspends on sendRequestApi. It maps the response code to exactly one of loadSuccess, loadFailure
 * or a toast, then calls endNetworkRequest. Several session codes also wipe stored preferences and
 * open the SMS login route.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.business.bean.CollectionStatusBean
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

/**
 * 执行收藏更新请求：需要登录时跳转登录页，并按返回码分发回调
 */
internal suspend fun audioDetailViewModelUpdateCollectionRequest(
    sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>,
) {
    // If login is required and no user uuid is stored, the request is cut short:
    // startNetworkRequest and the API are never called, but loadFailure and endNetworkRequest
    // still are.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The no-login code is turned into a String so it fits the code parameter of loadFailure.
        sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString() + "", "未登录")
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    // startNetworkRequest runs before the suspending API call, so it pairs with the
    // endNetworkRequest call at the end.
    sendRequestAction.element.startNetworkRequest.invoke()
    // A null response gives a null code, which matches no listed case and falls to the else
    // branch.
    val response = sendRequestAction.element.sendRequestApi.invoke() as BaseResponseGuotai<CollectionStatusBean>?

    when (response?.code) {
        // This is the only branch that calls loadSuccess.
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess.invoke(response?.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // All three session-code branches clear every stored preference before opening login,
            // so the stale uuid is gone and the next login-required call is stopped early by the
            // check above.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "未登录")
        }

        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "登录已过期，请重新登录")

        }

        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            // An already-collected resource is reported through loadFailure, not loadSuccess.
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "收藏资源已存在")
        }
        "000048" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "验证信息已发送5次，超过今天限制")
        }

        "000046" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "验证码错误")
        }

        "100004" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "手机号码已注册")
        }
        "000012" -> {
            // This code and the next only show a toast; neither loadSuccess nor loadFailure is
            // called, so the caller sees only endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                "订单状态转换异常,请重试")
        }
        else -> {
            // Any other code, including null, gets its message from ResponseCodeUtils.getTint
            // using the server's code and message.
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message))
        }
    }
    // This runs after every branch, but it is skipped if sendRequestApi throws.
    sendRequestAction.element.endNetworkRequest.invoke()
}
