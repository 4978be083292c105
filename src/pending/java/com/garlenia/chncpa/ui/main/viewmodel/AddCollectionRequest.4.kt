/*
 * Runs one login-aware network request and turns its response code into callbacks on the action
 * held in the Ref. If login is required and no user uuid is stored, it opens the SMS login route,
 * reports failure and stops without calling the API. Otherwise it brackets the call with
 * startNetworkRequest and endNetworkRequest. Between them it sends success to loadSuccess and
 * matches failure codes to fixed messages. Session codes also clear SPUtils and reopen login.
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
 * Each `.element` read takes the Ref's current holder, so every callback goes to whatever action
 * the Ref holds at that moment.
 */
suspend fun <T> addCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>){
    if(sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )){
        // This early path invokes endNetworkRequest without ever invoking startNetworkRequest, and
        // it passes a null payload.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(
            null,"${NetCodeRuleGuoTai.CODE_no_login}","未登录"
        )
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    // The API lambda is copied into a local before the call, and it is the only suspension point.
    // An exception from it propagates and skips endNetworkRequest.
    val sendRequestApi = sendRequestAction.element.sendRequestApi
    val result = sendRequestApi()
    // A null result gives a null code, which can never equal any of the string literals below.
    if (result?.code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.element.loadSuccess.invoke(result.result,"请求成功")
    } else if (result?.code == NetCodeRuleGuoTai.CODE_no_login) {
        // The three session-ending codes share one sequence: clear SPUtils, navigate to login,
        // then report with a code-specific message.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result,result?.code,"未登录")
    }else if(result?.code == NetCodeRuleGuoTai.CODE_login_pass_time){
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result,result?.code,"登录已过期，请重新登录")
    }else if(result?.code == NetCodeRuleGuoTai.CODE_login_other){
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(result?.result,result?.code,"用户在其它设备登录，请检查密码是否泄露")
    }else if(result?.code == NetCodeRuleGuoTai.CODE_Have_Collection){
        sendRequestAction.element.loadFailure.invoke(result?.result,result?.code,"收藏资源已存在")
    }else if (result?.code == "000048") {
        sendRequestAction.element.loadFailure.invoke(
            result?.result, result?.code,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    }else if (result?.code == "000045") {
        sendRequestAction.element.loadFailure.invoke(
            result?.result, result?.code,
            "验证信息已发送5次，超过今天限制"
        )
    }else if (result?.code == "000046") {
        sendRequestAction.element.loadFailure.invoke(
            result?.result, result?.code,
            "验证码输入错误"
        )
    }else if (result?.code == "100005") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码错误")
    }else if (result?.code == "100004") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码已过期")
    }else if (result?.code == "000001") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "数据格式异常")
    }else if (result?.code == "100008") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号未曾注册")
    }else if (result?.code == "100000") {
        sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号码已注册")
    }else if (result?.code == "000012") {
        // Codes 000012 and 000014 only show a toast, so the caller receives neither loadSuccess
        // nor loadFailure, only endNetworkRequest.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (result?.code == "000014") {
        showToast("订单不存在")
    } else if (result?.code == "000018") {
        sendRequestAction.element.loadFailure.invoke(
            result?.result, result?.code,
            "订单状态转换异常,请重试"
        )
    }else{
        // Unlisted codes, including a null result, get their text from ResponseCodeUtils.getTint
        // using the code and server message.
        sendRequestAction.element.loadFailure.invoke(result?.result,result?.code, ResponseCodeUtils.getTint(result?.code,result?.message))
    }

    sendRequestAction.element.endNetworkRequest.invoke()
}
