/*
 * Runs one request described by the action in the shared reference and turns the response code
 * into calls on that action's callbacks. A login check comes first. If the action needs login and
 * no user UUID is stored, it opens the SMS login screen, reports a not-logged-in failure and stops
 * without calling the API. Otherwise it calls startNetworkRequest, awaits sendRequestApi, takes
 * exactly one branch of the when by response code, and then calls endNetworkRequest. Exceptions
 * thrown by sendRequestApi are not caught here, so they propagate out of this function.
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

import kotlin.jvm.internal.Ref

/**
 *  异步获取取消收藏数据
 *  @param sendRequestAction SendRequestAction
 */
suspend fun <T> cancelCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>?>) {
    // TextUtils.isEmpty treats a null UUID and an empty one alike, so either counts as logged out.
    if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(
            ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The code is turned into a string because this action type takes string codes.
        sendRequestAction.element!!.loadFailure.invoke(null,NetCodeRuleGuoTai.CODE_no_login.toString(),"未登录")
        sendRequestAction.element!!.endNetworkRequest.invoke()
        // Returning here skips startNetworkRequest, so on this path endNetworkRequest runs without
        // a matching start.
        return
    } else {
        sendRequestAction.element!!.startNetworkRequest.invoke()
        val baseResponse = sendRequestAction.element!!.sendRequestApi.invoke() as BaseResponseGuotai<T>?
        when {
            // On success, loadSuccess gets the result and a fixed success message; the server's
            // own message is not used.
            baseResponse?.code == NetCodeRuleGuoTai.CODE_sucess -> {
                sendRequestAction.element!!.loadSuccess.invoke(baseResponse?.result,"请求成功")
            }
            baseResponse?.code == NetCodeRuleGuoTai.CODE_no_login -> {
                // The three session codes clear all stored preferences, not just the UUID, and
                // open login before reporting the failure.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"未登录")
            }
            baseResponse?.code == NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"登录已过期，请重新登录")
            }
            baseResponse?.code == NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"用户在其它设备登录，请检查密码是否泄露")
            }
            baseResponse?.code == NetCodeRuleGuoTai.CODE_Have_Collection -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"收藏资源已存在")
            }
            // Literal codes are compared as whole strings, so leading zeros count; "48" would not
            // match "000048".
            baseResponse?.code == "000048" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"验证信息1小时内只能发送2次，请稍后再试")
            }
            baseResponse?.code == "000045" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"验证信息已发送5次，超过今天限制")
            }
            baseResponse?.code == "000046" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"验证码输入错误")
            }
            baseResponse?.code == "100005" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"验证码错误")
            }
            baseResponse?.code == "100004" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"验证码已过期")
            }
            baseResponse?.code=="000001" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"数据格式异常")
            }
            baseResponse?.code=="100008" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"手机号未曾注册")
            }
            baseResponse?.code=="100000" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"手机号码已注册")
            }
            baseResponse?.code=="000012" -> {
                // These two codes only show a toast and never call loadFailure, so the caller's
                // failure hook is not told. endNetworkRequest still runs afterwards.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            }
            baseResponse?.code=="000014" -> {
                showToast("订单不存在")
            }
            baseResponse?.code=="000018" -> {
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,baseResponse?.code,"订单状态转换异常,请重试")
            }
             else -> {
                // Any code not listed, including a missing response, gets its text from
                // ResponseCodeUtils.getTint, which is given the code and the server message.
                sendRequestAction.element!!.loadFailure.invoke(baseResponse?.result,
                    baseResponse?.code,
                    ResponseCodeUtils.getTint(baseResponse?.code, baseResponse?.message)
                )
            }
        }
        // This runs after whichever branch matched, so on this path every start is paired with an
        // end.
        sendRequestAction.element!!.endNetworkRequest.invoke()
    }
}
