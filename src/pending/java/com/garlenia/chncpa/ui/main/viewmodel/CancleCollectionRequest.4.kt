/*
 * Runs the collection-cancel request through the same login gate and response-code dispatch, with
 * the payload typed as Any?. An empty stored uuid on a login-required action stops it before the
 * API runs. Otherwise startNetworkRequest fires, the suspend API lambda runs, and the code picks
 * loadSuccess, a loadFailure message, or a toast. SPUtils is cleared only for the three session
 * codes, and endNetworkRequest closes every path that returns normally.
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
 * Unlike the generic variant, the action here is fixed to Any?, so loadSuccess receives an untyped
 * payload.
 */
suspend fun cancleCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>){
    if(sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(
                ConstantUtils.SP_USER_UUID
            )
        )){
        // The code argument is built with a string template, so the callback receives it as a
        // String. The early return leaves startNetworkRequest uncalled.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(
            null,"${NetCodeRuleGuoTai.CODE_no_login}","未登录"
        )
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    // Nothing catches a throw from sendRequestApi, so in that case endNetworkRequest is not
    // reached.
    val sendRequestApi = sendRequestAction.element.sendRequestApi
    val result = sendRequestApi()
    // `result.result` compiles without `?.` because a successful equality check against the code
    // implies result is non-null.
    if (result?.code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.element.loadSuccess.invoke(result.result,"请求成功")
    } else if (result?.code == NetCodeRuleGuoTai.CODE_no_login) {
        // Clearing preferences happens before navigation, so the login screen opens with the
        // stored values already gone.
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
        // The duplicate-collection code is reported as a failure, not a success, even for this
        // cancel request.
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
        // These two branches bypass loadFailure entirely, so a caller waiting for a result
        // callback receives none.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (result?.code == "000014") {
        showToast("订单不存在")
    } else if (result?.code == "000018") {
        sendRequestAction.element.loadFailure.invoke(
            result?.result, result?.code,
            "订单状态转换异常,请重试"
        )
    } else {
        // Fallback for anything unmatched: null code and message from a null result also reach
        // getTint here.
        sendRequestAction.element.loadFailure.invoke(result?.result,result?.code, ResponseCodeUtils.getTint(result?.code,result?.message))
    }

    // Runs after every branch above, pairing with the startNetworkRequest at the top.
    sendRequestAction.element.endNetworkRequest.invoke()
}
