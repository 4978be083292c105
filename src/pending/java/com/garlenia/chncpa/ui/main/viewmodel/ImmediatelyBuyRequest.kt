/*
 * Sends one purchase request through a shared request action and routes the server's response code
 * to success, a login redirect or a failure message. The steps run in a fixed order: a login
 * check, then startNetworkRequest, the suspending sendRequestApi call, exactly one branch chosen
 * by the code, and finally endNetworkRequest. The session-related codes clear SPUtils data and
 * open the SMS login screen through ARouter before reporting failure.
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
 * 立即购买请求
 */
suspend fun <T> immediatelyBuyRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) {
    // If login is required and no user uuid is stored, the request is never sent. The login screen
    // opens and failure is reported with the no-login code turned into a string. The function then
    // returns right after endNetworkRequest, so startNetworkRequest is skipped on this path.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //用户uuid为空，需要登录
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(
            null, NetCodeRuleGuoTai.CODE_no_login.toString() + "",
            "未登录"
        )
        sendRequestAction.element.endNetworkRequest()
        return
    }
    sendRequestAction.element.startNetworkRequest()
    // Codes are compared with ==, so a null response or null code simply fails the literal checks
    // below. The final else then passes the null code and result on.
    val response = sendRequestAction.element.sendRequestApi()
    if (response?.code == NetCodeRuleGuoTai.CODE_sucess) {//请求成功
        sendRequestAction.element.loadSuccess(response?.result, "请求成功")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_no_login) {//未登录
        // The same clear-and-redirect sequence serves all three session codes; only the failure
        // message differs.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(response?.result, response?.code, "未登录")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {//登录过期
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(response?.result, response?.code, "登录已过期，请重新登录")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_login_other) {//在其它设备登录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
    } else if (response?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {//收藏已存在
        sendRequestAction.element.loadFailure(response?.result, response?.code, "收藏资源已存在")
    } else if (response?.code == "000048") {//1小时验证信息>=2次
        // Matching a non-null literal proves that response is non-null here, so the !! in these
        // branches cannot throw.
        sendRequestAction.element.loadFailure(response!!.result, response.code, "验证信息1小时内只能发送2次，请稍后再试")
    } else if (response?.code == "000045") {//验证信息当日>=5次
        sendRequestAction.element.loadFailure(response!!.result, response.code, "验证信息已发送5次，超过今天限制")
    } else if (response?.code == "000046") {//验证码不正确
        sendRequestAction.element.loadFailure(response!!.result, response.code, "验证码输入错误")
    } else if (response?.code == "100005") {//验证码不正确
        sendRequestAction.element.loadFailure(response!!.result, response.code, "验证码错误")
    } else if (response?.code == "100004") {//验证码已过期
        sendRequestAction.element.loadFailure(response!!.result, response.code, "验证码已过期")
    } else if (response?.code == "000001") {//数据异常
        sendRequestAction.element.loadFailure(response!!.result, response.code, "数据格式异常")
    } else if (response?.code == "100008") {//手机号未注册
        sendRequestAction.element.loadFailure(response!!.result, response.code, "手机号未曾注册")
    } else if (response?.code == "100000") {//手机号已注册
        sendRequestAction.element.loadFailure(response!!.result, response.code, "手机号码已注册")
    } else if (response?.code == "000012") {//已经购买包年了
        // For this code and 000014, only a toast is shown and loadFailure is not called.
        // endNetworkRequest still runs after the chain.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    } else if (response?.code == "000014") {//订单不存在
        showToast("订单不存在")
    } else if (response?.code ==  "000018") {//订单状态转换异常
        sendRequestAction.element.loadFailure(response!!.result, response.code, "订单状态转换异常,请重试")
    } else {
        // Any unlisted code takes its message from ResponseCodeUtils.getTint, which is given the
        // code and the server's message.
        sendRequestAction.element.loadFailure(
            response?.result, response?.code,
            ResponseCodeUtils.getTint(response?.code, response?.message)
        )
    }
    // Runs after every branch, pairing with the startNetworkRequest call above on each path that
    // actually sent a request.
    sendRequestAction.element.endNetworkRequest()
}
