/*
 * Runs a favourites request and routes its response code to the caller's callbacks. The login
 * guard runs first. Without a stored user uuid, it opens the SMS login page and reports a failure
 * without calling the API. Otherwise the order is startNetworkRequest, the API call, one branch
 * per code, then endNetworkRequest.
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

/**
 * 收藏
 */
suspend fun <T> addCollectionRequest(sendRequestAction: SendRequestActionGuoTai<T>) {
    //当前网络请求是否需要登录信息
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
        // Exits before startNetworkRequest, yet still calls endNetworkRequest so the caller's
        // loading state is ended.
        sendRequestAction.endNetworkRequest.invoke()
        return
    }

    sendRequestAction.startNetworkRequest.invoke()//开始网络请求
    // The result is cast to BaseResponseGuotai; a null response matches no code and falls to the
    // final branch.
    val request: BaseResponseGuotai<T>? = sendRequestAction.sendRequestApi.invoke() as BaseResponseGuotai<T>?
    if (request?.code == NetCodeRuleGuoTai.CODE_sucess) {
        sendRequestAction.loadSuccess?.invoke(request.result, "请求成功")
    } else if (request?.code == NetCodeRuleGuoTai.CODE_no_login) {
        // Session-ending codes (no login, expired, logged in elsewhere) clear all stored
        // preferences before reopening login, so the stale uuid no longer passes the guard.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "未登录")
    } else if (request?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure?.invoke(
            request.result,
            request.code,
            "登录已过期，请重新登录"
        )
    } else if (request?.code == NetCodeRuleGuoTai.CODE_login_other) {
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure?.invoke(
            request.result,
            request.code,
            "用户在其它设备登录，请检查密码是否泄露"
        )
    } else if (request?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
        // The remaining known codes only forward a fixed message to loadFailure and keep stored
        // preferences.
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "收藏资源已存在")
    } else if (request?.code == "000048") {
        sendRequestAction.loadFailure?.invoke(
            request.result,
            request.code,
            "验证信息1小时内只能发送2次，请稍后再试"
        )
    } else if (request?.code == "000045") {
        sendRequestAction.loadFailure?.invoke(
            request.result,
            request.code,
            "验证信息已发送5次，超过今天限制"
        )
    } else if (request?.code == "000046") {
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "验证码输入错误")
    } else if (request?.code == "100005") {
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "验证码错误")
    } else if (request?.code == "100004") {
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "验证码已过期")
    } else if (request?.code == "000001") {
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "数据格式异常")
    } else if (request?.code == "100008") {
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "手机号未曾注册")
    } else if (request?.code == "100000") {
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "手机号码已注册")
    } else if (request?.code == "000012") {
        // These two codes show a toast and never call loadFailure, so the caller sees only
        // endNetworkRequest.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (request?.code == "000014") {
        showToast("订单不存在")
    } else if (request?.code == "000018") {
        sendRequestAction.loadFailure?.invoke(request.result, request.code, "订单状态转换异常,请重试")
    } else {
        // Unlisted codes and a null response pass code and message to ResponseCodeUtils.getTint
        // for the text.
        sendRequestAction.loadFailure?.invoke(
            request?.result,
            request?.code,
            ResponseCodeUtils.getTint(request?.code, request?.message)
        )
    }
    // Runs after every branch of the chain, including the toast-only ones.
    sendRequestAction.endNetworkRequest?.invoke()
}
