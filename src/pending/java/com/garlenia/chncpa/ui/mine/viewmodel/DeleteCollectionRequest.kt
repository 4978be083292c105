/*
 * Sends one request through a SendRequestActionGuoTai held in a Ref.ObjectRef, using the same
 * steps and code mapping as deleteAllRequest. After an optional login gate, it calls
 * startNetworkRequest, invokes sendRequestApi and casts the result. It then dispatches on the
 * response code to loadSuccess, to loadFailure with a message, or to a toast, and finishes with
 * endNetworkRequest.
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
import kotlin.jvm.internal.Ref

suspend fun deleteCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>){
    // The gate applies only when isNeedLogin is set and no user UUID is stored. It returns early
    // after calling loadFailure and endNetworkRequest, without calling startNetworkRequest.
    if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //先判断是否登录
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The no-login constant is turned into a string here, so the failure hook receives the
        // code as text, like the server codes below.
        sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString() + "", "未登录")
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    // Nothing catches an exception from sendRequestApi, so if it throws, endNetworkRequest at the
    // bottom does not run.
    val response: BaseResponseGuotai<Any?>? = sendRequestAction.element.sendRequestApi.invoke() as BaseResponseGuotai<Any?>?
    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            // Reaching this case requires a non-null code, so response is non-null and the !!
            // cannot fail.
            sendRequestAction.element.loadSuccess.invoke(response!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // No login, an expired login and a login elsewhere each clear SPUtils storage and
            // route to the SMS login screen before reporting failure.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "收藏资源已存在")
        }
        else -> {
            // The server codes are checked one after another. For example, 000046 misses 000048
            // and 000045 and then matches the wrong-code message.
            if (response?.code.equals("000048")) {//验证信息1小时内只能发送2次，请稍后再试
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证信息1小时内只能发送2次，请稍后再试")
            } else if (response?.code.equals("000045")) {//验证信息已发送5次，超过今天限制
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证信息已发送5次，超过今天限制")
            } else if (response?.code.equals("000046")) {//验证码输入错误
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码输入错误")
            } else if (response?.code.equals("100005")) {//验证码错误
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码错误")
            } else if (response?.code.equals("100004")) {//验证码已过期
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "验证码已过期")
            } else if (response?.code.equals("000001")) {//数据格式异常
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "数据格式异常")
            } else if (response?.code.equals("100008")) {//手机号未曾注册
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "手机号未曾注册")
            } else if (response?.code.equals("100000")) {//手机号码已注册
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "手机号码已注册")
            } else if (response?.code.equals("000012")) {//你购买过包年的服务，不需要在购买音乐包或单曲
                // These two codes only toast, so no failure callback reaches the caller for them.
                showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
            } else if (response?.code.equals("000014")) {//订单不存在
                showToast("订单不存在")
            } else if (response?.code.equals("000018")) {
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "订单状态转换异常,请重试")
            } else {
                // For an unlisted code, the message comes from ResponseCodeUtils.getTint with the
                // code and the server message.
                sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, ResponseCodeUtils.getTint(response?.code, response?.message))
            }
        }
    }
    // This runs after whichever branch was taken, so every non-throwing path after
    // startNetworkRequest ends here.
    sendRequestAction.element.endNetworkRequest.invoke()
}
