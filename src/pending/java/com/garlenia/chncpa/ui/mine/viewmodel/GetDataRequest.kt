/*
 * Performs a data fetch through a SendRequestActionGuoTai, using the same callback flow as
 * deleterBatchRequest: the login guard, then startNetworkRequest, the awaited sendRequestApi, a
 * dispatch on the response code and finally endNetworkRequest. The action object carries both the
 * request lambda and every outcome hook, so it is the only argument. Login state is read from
 * SPUtils and cleared there. Success hands result to loadSuccess. Recognised codes map to fixed
 * messages, and unknown codes take their text from ResponseCodeUtils.getTint.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

// 获取数据的请求
suspend fun getDataRequest(sendRequestAction: SendRequestActionGuoTai) {
    // A missing user UUID counts as logged out. The failure is reported with a null result and the
    // no-login code turned into a string, and the API is never invoked.
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
        sendRequestAction.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.startNetworkRequest.invoke()
    val requestData: BaseResponseGuotai? = sendRequestAction.sendRequestApi.invoke()
    // The literal branches match by exact string equality, so a code sent in another form, such as
    // "48" instead of "000048", falls through to the else branch.
    when (requestData?.code) {
        NetCodeRuleGuoTai.CODE_sucess ->
            sendRequestAction.loadSuccess.invoke(requestData!!.result, "请求成功")

        // 用户未登录
        NetCodeRuleGuoTai.CODE_no_login -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "未登录")
        }

        // Expired and other-device sessions are handled like no-login: the stored preferences are
        // cleared before the login screen opens, and then loadFailure reports the specific reason.
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "登录已过期，请重新登录")
        }

        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "用户在其它设备登录，请检查密码是否泄露")
        }

        NetCodeRuleGuoTai.CODE_Have_Collection ->
            sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "收藏资源已存在")

        "000048" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证信息1小时内只能发送2次，请稍后再试")
        "000045" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证信息已发送5次，超过今天限制")
        "000046" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证码输入错误")
        "100005" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证码错误")
        "100004" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "验证码已过期")
        "000001" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "数据格式异常")
        "100008" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "手机号未曾注册")
        "100000" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "手机号码已注册")
        "000012" -> showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        "000014" -> showToast("订单不存在")
        "000018" -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, "订单状态转换异常,请重试")
        else -> sendRequestAction.loadFailure.invoke(requestData?.result, requestData?.code, ResponseCodeUtils.getTint(requestData?.code, requestData?.message))

    }
    // This is reached from every branch of the when, so on this path the end hook always follows
    // the start hook.
    sendRequestAction.endNetworkRequest.invoke()
}
