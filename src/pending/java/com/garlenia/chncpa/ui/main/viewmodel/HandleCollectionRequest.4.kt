/*
 * Runs one network request through a fixed sequence: a login check, start, the API call, mapping
 * of the response code to success or a failure message, then end. When the action needs login and
 * no user UUID is stored, it opens the SMS login screen and reports a no-login failure without
 * calling the API. The three session codes clear stored preferences before the same redirect. Most
 * other codes map to a fixed message, and unknown ones get a message from ResponseCodeUtils.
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

private suspend fun <T> handleCollectionRequest(action: SendRequestActionGuoTai<T>){
    if (action.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(ConstantUtils.SP_USER_UUID)
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The no-login code is turned into a string so it has the same form as bean?.code, which
        // the later branches pass.
        action.loadFailure(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
        // This early exit calls endNetworkRequest even though startNetworkRequest was never
        // called.
        action.endNetworkRequest()
        return
    }
    action.startNetworkRequest()

    // A null response gives a null code, which matches no listed branch and goes to else, where
    // getTint receives null code and message.
    val bean: BaseResponseGuotai<T>? = action.sendRequestApi.invoke()
    when (bean?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            //requestSuccess
            action.loadSuccess(bean!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            //requestFailure
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure(
                bean?.result, bean?.code,
                "未登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //requestFailure
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure(
                bean?.result, bean?.code,
                "登录已过期，请重新登录"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            //requestFailure
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure(
                bean?.result, bean?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            //requestFailure
            action.loadFailure(
                bean?.result, bean?.code,
                "收藏资源已存在"
            )
        }
        "000048" -> {
            // Each literal code below maps to a fixed user-facing message that is passed as the
            // failure text along with the response's result and code.
            action.loadFailure(
                bean?.result, bean?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "验证码输入错误"
            )
        }
        "100005" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "验证码错误"
            )
        }
        "100004" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "验证码已过期"
            )
        }
        "000001" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "数据格式异常"
            )
        }
        "100008" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "手机号未曾注册"
            )
        }
        "100000" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "手机号码已注册"
            )
        }
        "000012" -> {
            // This code and 000014 only show a toast: neither loadSuccess nor loadFailure runs, so
            // the action receives only endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")

        }
        "000014" -> {
            showToast("订单不存在")

        }
        "000018" -> {
            action.loadFailure(
                bean?.result, bean?.code,
                "订单状态转换异常,请重试"
            )
        }
        else -> {
            //requestFailure
            action.loadFailure(
                bean?.result, bean?.code,
                ResponseCodeUtils.getTint(bean?.code, bean?.message)
            )
        }
    }
    // Runs after every branch of the when, including the toast-only ones.
    action.endNetworkRequest()
}
