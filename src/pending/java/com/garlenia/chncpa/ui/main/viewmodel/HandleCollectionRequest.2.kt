/*
 * Runs one request described by the SendRequestActionGuoTai in a Ref.ObjectRef and turns its
 * BaseResponseGuotai into callbacks. Control passes through a login gate, then
 * startNetworkRequest, the suspending sendRequestApi call, a when over the response code, and
 * finally endNetworkRequest. Session codes clear stored preferences and open the SMS login route
 * before reporting failure. Other listed codes map to fixed messages, and anything else takes its
 * message from ResponseCodeUtils.getTint. An exception from sendRequestApi is not caught here, so
 * it leaves the function before endNetworkRequest runs.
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

suspend fun handleCollectionRequest(sendRequestAction: Ref.ObjectRef<*>) {
    // A request that needs login stops here when no user UUID is stored. It opens login, reports
    // CODE_no_login as a string, and ends without calling startNetworkRequest or the API.
    if ((sendRequestAction.element as SendRequestActionGuoTai<*>).isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(null, "" +
                NetCodeRuleGuoTai.CODE_no_login, "未登录")
        (sendRequestAction.element as SendRequestActionGuoTai<*>).endNetworkRequest.invoke()
        return
    }

    (sendRequestAction.element as SendRequestActionGuoTai<*>).startNetworkRequest.invoke()
    // The cast requires the API to return a BaseResponseGuotai or null; any other type throws
    // ClassCastException.
    val result = (sendRequestAction.element as SendRequestActionGuoTai<*>).sendRequestApi.invoke() as BaseResponseGuotai<*>?
    when (result?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadSuccess.invoke(result.result, "请求成功")
        }

        // These steps are the same as in the two session branches below. The storage that holds
        // SP_USER_UUID is cleared first, so a later login-gated request stops at the gate above.
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            //跳轉到登錄頁面
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")
        }

        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            //跳轉到登錄頁面
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "登录已过期，请重新登录")
        }

        NetCodeRuleGuoTai.CODE_no_login -> {
            SPUtils.clear()
            //跳轉到登錄頁面
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "未登录")
        }

        // The codes listed from here on only report failure with a fixed message and leave stored
        // data and navigation untouched.
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "收藏资源已存在")
        }

        "000046" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "验证码输入错误")
        }

        "100005" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "验证码错误")
        }

        "100004" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "验证码已过期")
        }

        "000048" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }

        "000045" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "验证信息已发送5次，超过今天限制")
        }

        "000001" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "数据格式异常")
        }

        "100008" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "手机号未曾注册")
        }

        "100000" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "手机号码已注册")
        }
        "000012" -> {
            // Only these two codes show a toast and skip loadFailure, so the caller's failure
            // callback never sees them; endNetworkRequest still runs after the when.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(result?.result, result?.code, "订单状态转换异常,请重试")
        }
        else -> {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
                result?.result, result?.code, ResponseCodeUtils.getTint(result?.code, result?.message)
            )
        }
    }
    (sendRequestAction.element as SendRequestActionGuoTai<*>).endNetworkRequest.invoke()

}
