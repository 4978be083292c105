/*
 * Runs one network request through a SendRequestActionGuoTai and routes the response code to its
 * success or failure callback. If the request needs login and no user uuid is stored, it opens the
 * SMS login screen and fails without calling the API. Session-error codes clear stored preferences
 * and reopen login; other listed codes get fixed messages, and unlisted ones get a message from
 * ResponseCodeUtils. The calls run in order: startNetworkRequest, sendRequestApi, at most one
 * result callback, then endNetworkRequest.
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

internal suspend fun addCollectionRequest(
    sendRequestAction: SendRequestActionGuoTai<Any>) {
    // This check runs before startNetworkRequest, so this branch calls endNetworkRequest without a
    // matching start.
    if (sendRequestAction.isNeedLogin &&
        TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // There is no response yet, so the data is null and the code is the no-login constant
        // turned into a string.
        sendRequestAction.loadFailure(
            null,
            NetCodeRuleGuoTai.CODE_no_login + "",
            "未登录"
        )
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    var response =
        sendRequestAction.sendRequestApi()
    // If sendRequestApi returns null, the code is null and matches no listed branch, so it reaches
    // else, where getTint gets a null code and message.
    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            val result = (response?.result)
            sendRequestAction.loadSuccess(result, "请求成功")
        }
        // The three session branches differ only in their message; each one clears preferences
        // before opening the login screen.
        NetCodeRuleGuoTai.CODE_no_login -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result, response?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            //登录时间过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "登录时间过期"
            )
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            //用户在其它设备登录，请检查密码是否泄露
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "用户在其它设备登录，请检查密码是否泄露"
            )
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.loadFailure(response?.result, response?.code, "收藏资源已存在")
        }

        "000048" -> {
            sendRequestAction.loadFailure(
                response?.result,
                response?.code,
                "验证信息1小时内只能发送2次，请稍后再试"
            )
        }
        "000045" -> {
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "验证信息已发送5次，超过今天限制"
            )
        }
        "000046" -> {
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "验证码输入错误"
            )
        }

        /**
         * 验证码错误
         */
        "100005" -> {
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "验证码错误"
            )
        }
        /**
         * 验证码过期
         */
       "100004" -> {
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "验证码已过期"
            )
        }

        "000001"-> {
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "数据格式异常"
            )
        }
        "100008"-> {
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "手机号未曾注册"
            )
        }
        "100000"-> {
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "手机号码已注册"
            )
        }

        "000012" ->{
            // This branch and the next only show a toast and call neither loadSuccess nor
            // loadFailure, so the caller gets no result callback for these codes.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }

        "000014" ->{
            showToast("订单不存在")
        }
        "000018" ->{
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                "订单状态转换异常,请重试"
            )
        }

        else->{
            // Unlisted codes take their message from getTint, built from the response code and the
            // server message.
            sendRequestAction.loadFailure(
                response?.result, response?.code,
                ResponseCodeUtils.getTint(response?.code, response?.message)
            )
        }
    }
    // This runs after every branch of the when, including the toast-only ones. The early login
    // return does not reach it and calls endNetworkRequest itself.
    sendRequestAction.endNetworkRequest()
}
