/*
 * Runs one request described by a shared SendRequestActionGuoTai holder and routes the outcome to
 * that holder's callbacks. A login gate comes first: if the action needs login and no user UUID is
 * stored, it opens the SMS login screen, reports a not-logged-in failure, and returns without
 * calling startNetworkRequest. Otherwise startNetworkRequest runs, sendRequestApi is awaited, and
 * the response code selects loadSuccess, a loadFailure with a fixed message, or a toast. Any
 * exception thrown by sendRequestApi leaves the function before endNetworkRequest runs.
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

suspend fun handleCollectionRequest(sendRequestAction : Ref.ObjectRef<SendRequestActionGuoTai<Any>>){
    // TextUtils.isEmpty treats a null UUID and an empty one alike, so either one counts as logged
    // out.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString() + "", "未登录")
        // endNetworkRequest runs here even though startNetworkRequest never did, so callers must
        // tolerate an end without a matching start.
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    handleData@ run {
        // A null response makes response?.code null. That matches no branch and falls through to
        // else.
        val response = sendRequestAction.element.sendRequestApi()
        when (response?.code) {
            NetCodeRuleGuoTai.CODE_sucess -> {
                //数据保证不为空的时候
                sendRequestAction.element.loadSuccess.invoke(response!!.result, "请求成功")
            }
            //未登录
            NetCodeRuleGuoTai.CODE_no_login -> {
                // The three session-failure codes share the same steps: clear SPUtils, open the
                // login screen, then report the server's result and code with a fixed message.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "未登录")
            }
            //登录过期
            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
            }
            //用户在其它设备登录，请检查密码是否被泄露
            NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否被泄露")
            }
            //收藏资源已存在
            NetCodeRuleGuoTai.CODE_Have_Collection -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
            }
            "000048" -> {
                // From here the codes are matched as literal strings by equality, so a code with
                // any other spelling or padding falls to else.
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
            }
            "000045" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
            }
            "000046" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
            }
            "100005" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码错误")
            }
            "100004" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
            }
            "000001" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
            }
            "100008" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
            }
            "100000" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
            }
            "000012" -> {
                // Codes 000012 and 000014 only show a toast and call neither loadSuccess nor
                // loadFailure, so the caller receives only endNetworkRequest.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }
            "000014" -> {
                showToast("订单不存在")
            }
            "000018" -> {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
            }
            else -> {
                // Every other code, including null, takes its message from
                // ResponseCodeUtils.getTint, which gets both the code and the server message.
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code,
                        ResponseCodeUtils.getTint(response?.code, response?.message))
            }
        }
    }
    // This is reached after every branch of the when, so the end callback fires once for each
    // request whose call returns normally.
    sendRequestAction.element.endNetworkRequest.invoke()
}
