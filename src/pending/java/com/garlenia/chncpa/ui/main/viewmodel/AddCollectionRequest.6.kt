/*
 * Runs one request described by a SendRequestActionGuoTai and maps its response code to callbacks.
 * When login is needed and no user uuid is stored, it opens the SMS login page and fails with the
 * no-login code without sending anything. Otherwise it calls startNetworkRequest, awaits
 * sendRequestApi, and dispatches on the code. Success passes the result to loadSuccess. Three
 * login-state codes clear stored prefs and open login. Known business codes map to fixed messages,
 * and unknown codes take their text from ResponseCodeUtils. endNetworkRequest is called once on
 * each path.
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

suspend fun <T> addCollectionRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>?>) {
    val action = sendRequestAction.element!!
    // TextUtils.isEmpty treats both a missing uuid and an empty uuid as logged out.
    if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        //需要登录却没登录
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        action.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
        action.endNetworkRequest.invoke()
        return
    }
    action.startNetworkRequest.invoke()
    val bean = action.sendRequestApi() as BaseResponseGuotai<T>?
    when (bean?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            action.loadSuccess.invoke(bean!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // These three codes each clear SPUtils and open the login page before reporting
            // failure; they differ only in the message.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(bean?.result, bean?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(bean?.result, bean?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(bean?.result, bean?.code, "用户在其它设备登录，请检查密码是否泄露")
        }

        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "收藏资源已存在")
        }
        "000048" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "验证码输入错误")
        }
        "100005" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "验证码错误")
        }
        "100004" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "验证码已过期")
        }
        "000001" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "数据格式异常")
        }
        "100008" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "手机号未曾注册")
        }
        "100000" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "手机号码已注册")
        }
        "000012" -> {
            "你购买过包年的服务，不需要在购买音乐包或单曲".showToast()
        }
        "000014" -> {
            "订单不存在".showToast()
        }
        "000018" -> {
            action.loadFailure.invoke(bean?.result, bean?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // Unlisted codes get their text from ResponseCodeUtils.getTint, which is given both
            // the code and the server message.
            action.loadFailure.invoke(bean?.result, bean?.code, ResponseCodeUtils.getTint(bean?.code, bean?.message))
        }
    }
    // Reached from every branch, including the two codes that only show a toast and call neither
    // loadSuccess nor loadFailure.
    action.endNetworkRequest.invoke()
}
