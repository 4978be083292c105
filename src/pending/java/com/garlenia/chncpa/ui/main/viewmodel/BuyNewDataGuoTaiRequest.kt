/*
 * Runs one network request described by a SendRequestActionGuoTai and reports its outcome back
 * through that same action's callbacks. Control goes from a login guard, to startNetworkRequest,
 * to the suspending sendRequestApi call, to a when on the response code that picks loadSuccess,
 * loadFailure or a toast, and ends with endNetworkRequest. The stored user UUID in SPUtils is the
 * shared state: the guard reads it, and the session-error codes wipe it.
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
 * Same flow as buyNewDataRequest, but codes are strings and most failure texts are fixed local
 * messages, not the server's.
 */
private suspend fun <T> buyNewDataGuoTaiRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) {
    // The ref is read once, so every later callback goes to this same action object.
    val sendRequestActionInlined = sendRequestAction.element

    // Short-circuits only when the action needs login and no UUID is stored; startNetworkRequest
    // is then never called, yet endNetworkRequest still is.
    if (sendRequestActionInlined.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        ARouter.getInstance()
            .build("/base/URL_LoginSmsActivity")
            .navigation()
        // This action reports codes as strings, so the rule constant is converted.
        sendRequestActionInlined.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
        sendRequestActionInlined.endNetworkRequest()
        return
    }

    sendRequestActionInlined.startNetworkRequest()

    // A null response gives a null code, which none of the string literals below match, so it
    // falls to else.
    val data = sendRequestActionInlined.sendRequestApi()

    when(data?.code){
        // The server's message is ignored on success and the fixed text is always passed.
        NetCodeRuleGuoTai.CODE_sucess -> sendRequestActionInlined.loadSuccess(data?.result, "请求成功")
        NetCodeRuleGuoTai.CODE_no_login -> {
            // 未登陆
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "收藏资源已存在")
        }
        "000048" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "手机号未曾注册")
        }
        "100000" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "手机号码已注册")
        }
        "000012" -> {
            // Only a toast is shown here, and neither loadSuccess nor loadFailure is called, so
            // the action receives no result for this code.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestActionInlined.loadFailure(data?.result, data?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Unlisted codes take their text from ResponseCodeUtils.getTint, which receives both
            // the code and the server's message.
            sendRequestActionInlined.loadFailure(data?.result, data?.code, ResponseCodeUtils.getTint(data?.code, data?.message))
        }
    }
    // Runs after every branch, including the toast-only ones.
    sendRequestActionInlined.endNetworkRequest()
}
