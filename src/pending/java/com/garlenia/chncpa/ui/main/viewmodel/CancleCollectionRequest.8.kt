/*
 * Unwraps a SendRequestActionGuoTai from a Ref.ObjectRef and runs its request. It refuses to send
 * when login is needed but no user UUID is stored. Otherwise it wraps the suspending
 * sendRequestApi call between startNetworkRequest and endNetworkRequest and sorts the
 * BaseResponseGuotai by its code into loadSuccess, loadFailure or a toast. Callers see the outcome
 * only through these callbacks, since the function returns Unit.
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
import kotlin.jvm.internal.Ref

/**
 * The ref's element is cast without a type argument. Any element of another type fails the cast at
 * once.
 */
suspend fun cancleCollectionRequest(sendRequestAction: Ref.ObjectRef<Any>) {
    (sendRequestAction.element as SendRequestActionGuoTai).apply {
        //判断是否需要登录时，是否登录了
        if (isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            // The login check reads the stored UUID. When it is null or empty, the user is sent to
            // the SMS login route and no network call is made.
            ARouter.getInstance()
                    .build("/base/URL_LoginSmsActivity")
                    .navigation()
            // The no-login constant is turned into a String so that the failure code passed here
            // has the same form as the codes the server returns.
            loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            // endNetworkRequest is called on this path even though startNetworkRequest never ran.
            endNetworkRequest()
            return
        }
        startNetworkRequest()
        (sendRequestApi() as BaseResponseGuotai<Any?>?).apply {
            when (this?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    // The result is passed to loadSuccess as-is, with no check for a null result.
                    loadSuccess(this!!.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Not-logged-in, expired and logged-in-elsewhere responses all clear SPUtils,
                    // open the login route and report failure, differing only in message.
                    SPUtils.clear()
                    ARouter.getInstance()
                            .build("/base/URL_LoginSmsActivity")
                            .navigation()
                    loadFailure(this?.result, this?.code, "未登录")
                }
                NetCodeRuleGuoTai.CODE_login_pass_time -> {
                    SPUtils.clear()
                    ARouter.getInstance()
                            .build("/base/URL_LoginSmsActivity")
                            .navigation()
                    loadFailure(this?.result, this?.code, "登录已过期，请重新登录")
                }
                NetCodeRuleGuoTai.CODE_login_other -> {
                    SPUtils.clear()
                    ARouter.getInstance()
                            .build("/base/URL_LoginSmsActivity")
                            .navigation()
                    loadFailure(this?.result, this?.code, "用户在其它设备登录，请检查密码是否泄露")
                }
                NetCodeRuleGuoTai.CODE_Have_Collection -> {
                    loadFailure(this?.result, this?.code, "收藏资源已存在")
                }
                "000048" -> {
                    loadFailure(this?.result, this?.code, "验证信息1小时内只能发送2次，请稍后再试")
                }
                "000045" -> {
                    loadFailure(this?.result, this?.code, "验证信息已发送5次，超过今天限制")
                }
                "000046" -> {
                    loadFailure(this?.result, this?.code, "验证码输入错误")
                }
                "100005" -> {
                    loadFailure(this?.result, this?.code, "验证码错误")
                }
                "100004" -> {
                    loadFailure(this?.result, this?.code, "验证码已过期")
                }
                "000001" -> {
                    loadFailure(this?.result, this?.code, "数据格式异常")
                }
                "100008" -> {
                    loadFailure(this?.result, this?.code, "手机号未曾注册")
                }
                "100000" -> {
                    loadFailure(this?.result, this?.code, "手机号码已注册")
                }
                "000012" -> {
                    // These codes only show a toast. No failure callback is invoked, so listeners
                    // waiting on loadFailure are not told.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    loadFailure(this?.result, this?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    // Any code with no branch of its own, and a null one, gets its message from
                    // ResponseCodeUtils.getTint using the code and the server message.
                    loadFailure(this?.result, this?.code, ResponseCodeUtils.getTint(this?.code, this?.message))
                }
            }
        }
        // Closes the request after any branch. A throw from sendRequestApi bypasses this call.
        endNetworkRequest()
    }
}
