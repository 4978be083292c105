/*
 * Runs one request held by a SendRequestActionGuoTai and maps the response code to a success or
 * failure callback. It first blocks requests that need login when no user uuid is stored.
 * Otherwise it calls startNetworkRequest, awaits sendRequestApi, dispatches on the response code,
 * and finally calls endNetworkRequest. The Ref's element must be set before the call, because
 * every access uses !!. Exceptions from sendRequestApi are not caught here, so they propagate to
 * the calling coroutine.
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
 * 请求网络
 * 处理返回逻辑
 */

suspend fun musicServiceListRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {

        //判断是否需要登陆  拦截  没有登陆的话 直接跳转登陆界面
        if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(
                    ConstantUtils.SP_USER_UUID
                )
            )
        ) {
            // Opens the login screen and reports CODE_no_login as a string code.
            // startNetworkRequest is never called on this path, but endNetworkRequest is, and the
            // return skips the shared end call at the bottom.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login + "", "未登录")
            sendRequestAction.element!!.endNetworkRequest()
            return
        }

        //开始请求
        sendRequestAction.element!!.startNetworkRequest()
        // If the response is null, its code is null, so none of the literal-string checks below
        // can match it.
        val baseResponseGuoTai = sendRequestAction.element!!.sendRequestApi()

        //请求结束
        if (baseResponseGuoTai?.code == NetCodeRuleGuoTai.CODE_sucess) {
            // Only this branch calls loadSuccess; the response is asserted non-null to read its
            // result.
            sendRequestAction.element!!.loadSuccess(
                baseResponseGuoTai!!.result,
                "请求成功"
            )
        } else if (baseResponseGuoTai?.code == NetCodeRuleGuoTai.CODE_no_login) {//未登录
            // Each of the three session codes calls SPUtils.clear and then routes to login. Each
            // passes the raw result and code to loadFailure with its own message.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "未登录"
            )
        } else if (baseResponseGuoTai?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {  // 未登录 并且时间戳超时
            // This branch reports that the login session has expired.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "登录已过期，请重新登录"
            )
        } else if (baseResponseGuoTai?.code == NetCodeRuleGuoTai.CODE_login_other) {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        } else if (baseResponseGuoTai?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "收藏资源已存在"
            )
        } else if (baseResponseGuoTai?.code == "000048") {
            // The literal codes from here on have no named constant. Each gets a fixed message in
            // place of the server's.
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        } else if (baseResponseGuoTai?.code == "000045") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "验证信息已发送5次，超过今天限制"
            )
        } else if (baseResponseGuoTai?.code == "000046") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "验证码输入错误"
            )
        } else if (baseResponseGuoTai?.code == "100005") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "验证码错误"
            )
        } else if (baseResponseGuoTai?.code == "100004") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "验证码已过期"
            )
        } else if (baseResponseGuoTai?.code == "000001") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "数据格式异常"
            )
        } else if (baseResponseGuoTai?.code == "100008") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "手机号未曾注册"
            )
        } else if (baseResponseGuoTai?.code == "100000") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "手机号码已注册"
            )
        } else if (baseResponseGuoTai?.code == "000012") {
            // Codes 000012 and 000014 only show a toast and never call loadFailure, so no failure
            // callback fires for them; endNetworkRequest still runs.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        } else if (baseResponseGuoTai?.code == "000014") {
            showToast("订单不存在")
        } else if (baseResponseGuoTai?.code == "000018") {
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result,
                baseResponseGuoTai?.code,
                "订单状态转换异常,请重试"
            )
        } else {
            // Any unmatched code gets its message from ResponseCodeUtils.getTint, given the code
            // and the server's message.
            sendRequestAction.element!!.loadFailure(
                baseResponseGuoTai?.result, baseResponseGuoTai?.code, ResponseCodeUtils.getTint(baseResponseGuoTai?.code, baseResponseGuoTai?.message)
            )
        }

    // Reached by every branch except the login block's early return, so each started request is
    // ended once.
    sendRequestAction.element!!.endNetworkRequest()
}
