/*
 * Runs a request through a SendRequestActionGuoTai, first checking login where the request needs
 * it. Each response code is then mapped to the action's success or failure callback, or to a
 * toast. If the user is not logged in, it opens the SMS login screen and reports a failure without
 * sending anything. Otherwise the order is: startNetworkRequest, sendRequestApi, one matching
 * branch, endNetworkRequest.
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
 * 收藏节目
 */
internal suspend fun <T> addCollectionRequest(sendRequestAction: SendRequestActionGuoTai<T>) {

    if (sendRequestAction.isNeedLogin) {
        // An empty stored user uuid counts as not logged in.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            // This call is needed because the early return skips the endNetworkRequest at the end.
            sendRequestAction.endNetworkRequest()
            return  //当前用户未登录时
        }
    }
    sendRequestAction.startNetworkRequest()
    // A null response gives a null code, so it misses every literal code below.
    val res = sendRequestAction.sendRequestApi()
    if (res?.code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.loadSuccess(res?.result, "请求成功")
    } else if (res?.code == NetCodeRuleGuoTai.CODE_no_login) {
        // Clearing all stored preferences also removes the user uuid, so the next login-gated
        // request goes to login before sending.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity")
            .navigation()
        sendRequestAction.loadFailure(res?.result, res?.code, "未登录")

    } else if (res?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity")
            .navigation()
        sendRequestAction.loadFailure(res?.result, res?.code, "登录已过期，请重新登录")

    } else if (res?.code == NetCodeRuleGuoTai.CODE_login_other) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity")
            .navigation()
        sendRequestAction.loadFailure(res?.result, res?.code, "用户在其它设备登录，请检查密码是否泄露")

    } else if (res?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
        sendRequestAction.loadFailure(res?.result, res?.code, "收藏资源已存在")

    } else if (res?.code == "000048") {
        sendRequestAction.loadFailure(res?.result, res?.code, "验证信息1小时内只能发送2次，请稍后再试")
    } else if (res?.code == "000045") {
        sendRequestAction.loadFailure(res?.result, res?.code, "验证信息已发送5次，超过今天限制")
    } else if (res?.code == "000046") {
        sendRequestAction.loadFailure(res?.result, res?.code, "验证码输入错误")

    } else if (res?.code == "100005") {
        sendRequestAction.loadFailure(res?.result, res?.code, "验证码错误")

    } else if (res?.code == "100004") {
        sendRequestAction.loadFailure(res?.result, res?.code, "验证码已过期")

    } else if (res?.code == "000001") {
        sendRequestAction.loadFailure(res?.result, res?.code, "数据格式异常")
    } else if (res?.code == "100008") {
        sendRequestAction.loadFailure(res?.result, res?.code, "手机号未曾注册")

    } else if (res?.code == "100000") {
        sendRequestAction.loadFailure(res?.result, res?.code, "手机号码已注册")

    }  else if(res?.code=="000012"){
        // This branch and the next only show a toast and call neither loadSuccess nor loadFailure;
        // endNetworkRequest still runs.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    }else if(res?.code=="000014"){
        showToast("订单不存在")
    }else if(res?.code=="000018"){
        sendRequestAction.loadFailure(res?.result, res?.code, "订单状态转换异常,请重试")
    } else {
        // Any code not listed takes its message from ResponseCodeUtils.getTint, using the code and
        // the server message.
        sendRequestAction.loadFailure(
            res?.result,
            res?.code,
            ResponseCodeUtils.getTint(res?.code, res?.message)
        )
    }
    // This runs once after whichever branch matched, pairing with startNetworkRequest.
    sendRequestAction.endNetworkRequest()
}
