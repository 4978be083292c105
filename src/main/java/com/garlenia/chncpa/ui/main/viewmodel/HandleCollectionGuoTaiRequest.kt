/*
 * Runs one request described by a SendRequestActionGuoTai and turns its response code into a
 * success or failure callback. A login precheck comes first. After it, startNetworkRequest, the
 * API call, the code dispatch and endNetworkRequest run in that order. Session-ending codes also
 * clear SPUtils storage and open the SMS login route.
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
 * 处理收藏相关接口
 */
suspend fun <T : Any> handleCollectionGuoTaiRequest(sendRequestAction: SendRequestActionGuoTai<T?>) {
    // An empty stored user UUID counts as logged out, so the request is never sent.
    // startNetworkRequest is skipped here, but endNetworkRequest still runs, so the caller always
    // gets a closing call.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()//    跳转到登录界面
        // Concatenating with an empty string turns the no-login code into a String, which matches
        // the String form of codes compared in the dispatch below.
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login + "", "未登录")
        sendRequestAction.endNetworkRequest()
        return
    }
    sendRequestAction.startNetworkRequest()
    var code: String? = null
    // apply copies the response code into a local and passes the same response on. run then makes
    // that response the receiver for the dispatch. A null response gives a null code, which falls
    // to the else branch.
    sendRequestAction.sendRequestApi().apply {
        code = this?.code
    }.run {
        when (code) {
            NetCodeRuleGuoTai.CODE_sucess -> sendRequestAction.loadSuccess(this?.result, "请求成功")
            NetCodeRuleGuoTai.CODE_no_login -> {
                // The not-logged-in, expired-login and other-device codes all take the same three
                // steps: clear storage, route to login, then report failure. Only the message
                // differs.
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(this?.result, this?.code, "未登录")
            }
            NetCodeRuleGuoTai.CODE_login_pass_time -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(this?.result, this?.code, "登录已过期，请重新登录")
            }
            NetCodeRuleGuoTai.CODE_login_other -> {
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.loadFailure(this?.result, this?.code, "用户在其它设备登录，请检查密码是否泄露")
            }
            NetCodeRuleGuoTai.CODE_Have_Collection -> sendRequestAction.loadFailure(this?.result, this?.code, "收藏资源已存在")
            "000048" -> sendRequestAction.loadFailure(this?.result, this?.code, "验证信息1小时内只能发送2次，请稍后再试")
            "000045" -> sendRequestAction.loadFailure(this?.result, this?.code, "验证信息已发送5次，超过今天限制")
            "000046" -> sendRequestAction.loadFailure(this?.result, this?.code, "验证码输入错误")
            "100005" -> sendRequestAction.loadFailure(this?.result, this?.code, "验证码错误")
            "100004" -> sendRequestAction.loadFailure(this?.result, this?.code, "验证码已过期")
            "000001" -> sendRequestAction.loadFailure(this?.result, this?.code, "数据格式异常")
            "100008" -> sendRequestAction.loadFailure(this?.result, this?.code, "手机号未曾注册")
            "100000" -> sendRequestAction.loadFailure(this?.result, this?.code, "手机号码已注册")
            "000012" -> showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            "000014" -> showToast("订单不存在")
            "000018" -> sendRequestAction.loadFailure(this?.result, this?.code, "订单状态转换异常,请重试")
            else -> sendRequestAction.loadFailure(this?.result, this?.code, ResponseCodeUtils.getTint(this?.code, this?.message))
        }
    }
    // This is reached after every dispatch branch, so it pairs with the startNetworkRequest call
    // above.
    sendRequestAction.endNetworkRequest()
}
