/*
 * Sends one request held in a SendRequestActionGuoTai and turns the server's response code into a
 * success or failure callback on that same action. The action comes out of a Ref.ObjectRef and is
 * checked first: if it needs login and no user UUID is stored, no request is made. Otherwise
 * startNetworkRequest runs, then the suspending sendRequestApi call, then endNetworkRequest. The
 * code picks the outcome: the success code goes to loadSuccess, the three session codes clear
 * SPUtils and open the SMS login route, and unlisted codes take their text from
 * ResponseCodeUtils.getTint.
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
 * The element must be a SendRequestActionGuoTai, or the cast throws ClassCastException before any
 * callback or request runs.
 */
suspend fun addGoodsToShopCartRequest(sendRequestAction: Ref.ObjectRef<Any>) {
    (sendRequestAction.element as SendRequestActionGuoTai<Any?>).apply {
        //判断是否需要登录时，是否登录了
        if (isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            // Reached only when login is required and the stored UUID is null or empty, so the
            // server is never called on this path.
            ARouter.getInstance()
                    .build("/base/URL_LoginSmsActivity")
                    .navigation()
            // Concatenating with an empty string makes the code a String, the same form as the
            // string codes matched below.
            loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            // endNetworkRequest is called here without a prior startNetworkRequest, and the early
            // return skips the request entirely.
            endNetworkRequest()
            return
        }
        startNetworkRequest()
        (sendRequestApi() as BaseResponseGuotai<Any?>?).apply {
            when (this?.code) {
                NetCodeRuleGuoTai.CODE_sucess -> {
                    loadSuccess(this!!.result, "请求成功")
                }
                NetCodeRuleGuoTai.CODE_no_login -> {
                    // Each session-ending code clears SPUtils before routing to login and
                    // reporting failure, so the caller's handler runs after stored preferences are
                    // cleared.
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
                    // The two toast-only codes call neither loadSuccess nor loadFailure, so the
                    // caller's callbacks get no result for them.
                    showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                }
                "000014" -> {
                    showToast("订单不存在")
                }
                "000018" -> {
                    loadFailure(this?.result, this?.code, "订单状态转换异常,请重试")
                }
                else -> {
                    loadFailure(this?.result, this?.code, ResponseCodeUtils.getTint(this?.code, this?.message))
                }
            }
        }
        // Runs after every when branch, including the toast-only ones; an exception thrown by
        // sendRequestApi skips it because there is no try/finally.
        endNetworkRequest()
    }
}
