/*
 * Runs one network request described by a SendRequestActionGuoTai and turns the response code into
 * a success or failure callback. A request that needs login is refused up front when no user uuid
 * is stored. Otherwise the action is called in a fixed order: startNetworkRequest, sendRequestApi,
 * then one of loadSuccess, loadFailure or a toast, and finally endNetworkRequest. Session-ending
 * codes wipe all stored preferences and open the SMS login route.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

private suspend fun handleGuoTaiRequest(sendRequestAction: SendRequestActionGuoTai<Any?>) {
    // Only actions flagged isNeedLogin are gated, and an empty stored user uuid is treated as
    // logged out.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(ConstantUtils.SP_USER_UUID)
        )
    ) {
        //没有登录，到登录页
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // Appending an empty string gives the code the same string form the response codes are
        // matched against; there is no result yet, so null is passed.
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login + "", "未登录")
        // End is signalled even though start never ran, and the early return skips the request
        // entirely.
        sendRequestAction.endNetworkRequest()
        return
    }
    // Start comes before the suspending call so the caller's loading state brackets
    // sendRequestApi.
    sendRequestAction.startNetworkRequest()
    val response = sendRequestAction.sendRequestApi()
    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            // The !! holds because a matching code means the response was non-null.
            sendRequestAction.loadSuccess(response!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            //没有登录，到登录页
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result, response?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //登录过期，到登录页
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result, response?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            //在别的设备登录，到登录页
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "收藏资源已存在")
        }
        "000048" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "手机号码已注册")
        }
        "000012" -> {
            "你购买过包年的服务，不需要在购买音乐包或单曲".showToast()
        }
        "000014" -> {
            "订单不存在".showToast()
        }
        "000018" -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Codes not listed get their text from ResponseCodeUtils.getTint, built from the code
            // and the server message.
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )
        }
    }
    // Every branch reaches this line, so each started request is paired with an end.
    sendRequestAction.endNetworkRequest()
}
