/*
 * Runs one request through the wrapped SendRequestActionGuoTai and turns the response code into
 * calls on that action. If the action needs a login and no user uuid is stored, it opens the login
 * route, reports failure and stops without sending. Otherwise it calls startNetworkRequest, sends
 * the request, then branches on the code. Success goes to loadSuccess, and known error codes get
 * fixed messages. Unknown codes get a message looked up from the code. The function calls
 * endNetworkRequest on every path.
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
 * The wrapped action must be non-null, because the login check dereferences it with !!, while
 * later steps use safe calls.
 */
suspend fun cancleCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {

    //需要登录但未登录时跳转到登陆界面
    if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(
            SPUtils.getString(ConstantUtils.SP_USER_UUID)
        )
    ) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The failure carries the no-login constant as a string, in the same form as the codes
        // matched in the when below.
        sendRequestAction.element?.loadFailure(
            null,
            "" + NetCodeRuleGuoTai.CODE_no_login,
            "未登录"
        )
        // This path calls endNetworkRequest even though startNetworkRequest was never called, then
        // returns before any request is sent.
        sendRequestAction.element?.endNetworkRequest()
        return
    }
    sendRequestAction.element?.startNetworkRequest()
    // A null response gives a null code, which matches no listed branch and falls through to else.
    var responseBalanceGuotai = sendRequestAction.element?.sendRequestApi()
    when (responseBalanceGuotai?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            sendRequestAction.element?.loadSuccess(responseBalanceGuotai?.result,"请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // The no-login, expired-session and other-device codes each clear SPUtils storage and
            // open the login route before reporting failure. Only the message text differs between
            // them.
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code,"未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "登录已过期，请重新登录")

        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "用户在其它设备登录，请检查密码是否泄露")

        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            // Each listed code below maps to a fixed failure message and passes on the server's
            // result and code unchanged.
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "收藏资源已存在")
        }
        "000048" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "验证码错误")
        }
        "100004" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "验证码已过期")
        }
        "000001" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "数据格式异常")
        }
        "100008" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "手机号未曾注册")
        }

        "100000" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "手机号码已注册")
        }
        "000012" -> {
            // These two codes only show a toast. The action gets no loadSuccess or loadFailure
            // call, only endNetworkRequest afterwards.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // For any code not listed, the message comes from ResponseCodeUtils.getTint, which is
            // given the code and the server's message.
            sendRequestAction.element?.loadFailure(responseBalanceGuotai?.result,responseBalanceGuotai?.code, ResponseCodeUtils.getTint(responseBalanceGuotai?.code,responseBalanceGuotai?.message))
         }
     }
    // Runs after whichever branch was taken, so every sent request is paired with the
    // startNetworkRequest call above.
    sendRequestAction.element?.endNetworkRequest()
}
