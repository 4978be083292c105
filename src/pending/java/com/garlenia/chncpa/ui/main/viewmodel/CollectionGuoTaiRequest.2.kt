/*
 * Sends one request described by a SendRequestActionGuoTai and turns the string response code into
 * a success call, a failure call with a fixed message, or a toast. If login is required and no
 * user id is stored, it opens the SMS login route and fails at once with the no-login code, and
 * startNetworkRequest is never called. Otherwise startNetworkRequest runs before the API call, and
 * endNetworkRequest runs after whichever branch matched. Login-state codes clear stored
 * preferences before routing to login.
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

suspend fun collectionGuoTaiRequest(sendRequestAction: SendRequestActionGuoTai<Any?>){
    if (sendRequestAction.isNeedLogin) {
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            // The code is concatenated with an empty string, so the failure callback receives it
            // as text, like the string codes compared below.
            sendRequestAction.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            //停止加载显示
            sendRequestAction.endNetworkRequest.invoke()
            return
        }
    }
    //开始加载显示
    sendRequestAction.startNetworkRequest.invoke()
    val bean: BaseResponseGuotai<*>? = sendRequestAction.sendRequestApi.invoke()
    // A null response makes the code null, which falls to the else branch.
    when (bean?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            // Success always passes a fixed message; the server's message is not used here.
            sendRequestAction.loadSuccess.invoke(bean!!.result, "请求成功")
        }
        // These login branches clear preferences but, unlike the flow in
        // QueryOrderDataAuthRequest, they do not clear activities. Each branch passes its own
        // fixed message instead of the server's.
        NetCodeRuleGuoTai.CODE_no_login -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        // This code and the literal codes below each map to a fixed text, whatever message the
        // server sent.
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "收藏资源已存在")
        }
        "000048" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "手机号码已注册")
        }
        //您已经购买过包年资源
        "000012" ->{
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" ->{
            showToast("订单不存在")
        }
        "000018" ->{
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Any other code, including null, takes its text from ResponseCodeUtils.getTint, which
            // is given both the code and the server message.
            sendRequestAction.loadFailure.invoke(bean?.result, bean?.code, ResponseCodeUtils.getTint(bean?.code, bean?.message))
        }
    }
    //停止加载显示
    sendRequestAction.endNetworkRequest.invoke()
}
