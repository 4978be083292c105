/*
 * Runs one request through a SendRequestActionGuoTai and maps the returned code to a user-facing
 * message, mostly fixed texts set here rather than the server's own. The order matches the Auth
 * handlers: login check, startNetworkRequest, sendRequestApi, one branch of the when, then
 * endNetworkRequest on every path past the check. Session codes clear SPUtils and open the SMS
 * login page. Unlike getDataQueryTypeRequestAuth, they do not call AppManager.clearActivity().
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

/**
 * GuoTai 接口请求
 */
suspend fun getDataRequestGuoTai(sendRequestAction: SendRequestActionGuoTai<Any?>) {
    // Without a stored UUID, a login-requiring call opens the login page and fails with the
    // no-login code passed as text. It skips startNetworkRequest but still calls
    // endNetworkRequest.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //跳转登录页面
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    //网络请求数据 api
    val response = sendRequestAction.sendRequestApi()
    when (response?.code) {
        // Success always reports the fixed text "请求成功"; any message from the server is ignored.
        NetCodeRuleGuoTai.CODE_sucess -> {//请求成功
            //成功回调
            sendRequestAction.loadSuccess(
                response!!.result,
                "请求成功"
            )
        }
        // Each of the three session cases clears SPUtils, opens the login page and reports its own
        // fixed text; the server message is not used.
        NetCodeRuleGuoTai.CODE_no_login -> {//未登录
            //未登录 跳转登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {//登录过期
            //登录过期 跳转登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "登录过期"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {//其它设备登录
            //用户在其它设备登录 跳转登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        // From here through "000018", apart from the two toast-only codes, each case reports a
        // fixed local text and leaves stored data alone.
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            //收藏资源已存在
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            //验证信息1小时内只能发送2次，请稍后再试
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            //验证信息已发送5次，超过今天限制
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            //验证码输入错误
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            //验证码错误
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "验证码错误"
            )
        }
        "100004" -> {
            //验证码已过期
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "验证码已过期"
            )
        }
        "000001" -> {
            //数据格式异常
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            //手机号未曾注册
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            //手机号码已注册
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {
            //已购买包年服务，只提示
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            //订单不存在，只提示
            showToast("订单不存在")
        }
        "000018" -> {
            // Codes not listed here fall to the else branch, whose text comes from
            // ResponseCodeUtils.getTint given both the code and the server message.
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            //其他错误
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )
        }
    }
    // Runs after every branch, including "000012" and "000014". Those two only show a toast and
    // call neither loadSuccess nor loadFailure, so for them the caller receives only this end
    // signal.
    sendRequestAction.endNetworkRequest()
}
