/*
 * Suspending extension on ChenliViewModel that runs an immediate-buy request held in a
 * Ref.ObjectRef. It checks login when the action requires it, invokes the start hook and calls the
 * request lambda. It then sends the response code to the action's loadSuccess or loadFailure
 * callbacks. Codes that end the session clear stored preferences and open the SMS login route.
 * Apart from the early not-logged-in return, endNetworkRequest runs once, after the code is
 * handled.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.business.bean.OrderBean
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

suspend fun ChenliViewModel.immediatelyBuyRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<OrderBean>>
) {
    if (sendRequestAction.element.isNeedLogin) {
        // An empty stored user UUID counts as logged out, so the request is never sent and the
        // failure hook gets the no-login code as a string with a null result.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString() + "", "未登录")
            // The end hook runs here because the early return skips the one at the bottom, and
            // startNetworkRequest is never invoked on this path.
            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    // A null response gives a null code, which matches none of the constant branches and so falls
    // to the else branch.
    val response = sendRequestAction.element.sendRequestApi.invoke() as BaseResponseGuotai<OrderBean>?
    when (response?.code) {
        //获取成功
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element.loadSuccess.invoke(response?.result, "请求成功")
        }
        //未登录无法使用
        NetCodeRuleGuoTai.CODE_no_login -> {
            // The three session codes take the same path: stored preferences are cleared, the
            // login route opens, and only the failure message differs.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "未登录")
        }
        //登录已经超时
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
        }
        //在其它地方登录
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        //收藏资源已存在
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
        }
        //验证信息1小时内只能发送2次，请稍后再试
        "000048" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        //验证信息已发送5次，超过今天限制
        "000045" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
        }
        //验证码输入错误
        "000046" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
        }
        //验证码错误
        "100005" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码错误")
        }
        //验证码已过期
        "100004" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
        }
        //数据异常
        "000001" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
        }
        //手机号未曾注册
        "100008" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
        }
        //手机号码已注册
        "100000" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
        }
        //已购买过包年服务
        "000012" -> {
            // Codes 000012 and 000014 only show a toast and never call loadFailure, so the caller
            // sees neither success nor failure, only the end hook.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        //订单不存在
        "000014" -> {
            showToast("订单不存在")
        }
        //订单状态转换异常,请重试
        "000018" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Any other code, null included, takes its text from ResponseCodeUtils.getTint, which
            // also receives the server message.
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, ResponseCodeUtils.getTint(response?.code, response?.message))
        }
    }
    sendRequestAction.element.endNetworkRequest.invoke()
}
