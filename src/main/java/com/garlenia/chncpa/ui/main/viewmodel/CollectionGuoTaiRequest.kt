/*
 * Gates a collection request on a locally stored user uuid, runs the request supplied by
 * SendRequestActionGuoTai, and maps the response code onto its callbacks. Control goes
 * startNetworkRequest, sendRequestApi, exactly one branch of the code switch, then
 * endNetworkRequest. The three session codes also call SPUtils.clear() and open the SMS login
 * route. Most failure codes carry a fixed message, while unlisted codes get their text from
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

/**
 * 收藏请求：需要登录且未登录时跳转登录页，否则发起请求并按返回码分发成功与失败回调
 */
internal suspend fun <T> collectionGuoTaiRequest(
        sendRequestAction: SendRequestActionGuoTai<T>
) {
    //需要登录但本地没有用户uuid
    if (sendRequestAction.isNeedLogin){
        // TextUtils.isEmpty is true for both null and an empty string, so a missing uuid entry
        // counts as logged out.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // The code is turned into a String with a template to fit the callback's code
            // parameter, and the result is null because no request was made.
            sendRequestAction.loadFailure.invoke(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
            // This exit calls endNetworkRequest without startNetworkRequest ever having run, so
            // listeners must tolerate an unmatched end.
            sendRequestAction.endNetworkRequest.invoke()
            return
        }
    }
    sendRequestAction.startNetworkRequest.invoke()
    // A null response also makes the code, result and message read below null.
    val listResponse: BaseResponseGuotai<T>? = sendRequestAction.sendRequestApi()
    when (listResponse?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            // The non-null assertion relies on a matched success code meaning the response was
            // non-null, and the callback gets the result with a fixed success text.
            sendRequestAction.loadSuccess.invoke(listResponse!!.result, "请求成功")
        }
        // The three session codes follow the same steps: call SPUtils.clear(), open the SMS login
        // route, then report failure with a message for that code.
        NetCodeRuleGuoTai.CODE_no_login -> {
            //未登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            //用户在其它设备登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "用户在其它设备登录，请检查密码是否泄露")

        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            //资源已存在
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "收藏资源已存在")
        }
        "000048" -> {
            //"000048",验证信息1小时内只能发送2次，请稍后再试
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            //000045,验证信息已发送5次，超过今天限制
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            //000046,验证码输入错误
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "验证码输入错误")
        }
        "100005" -> {
            //100005,验证码错误
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "验证码错误")
        }
        "100004" -> {
            //100004,验证码已过期
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "验证码已过期")
        }
        "000001" -> {
            //000001，数据格式异常
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "数据格式异常")
        }
        "100008" -> {
            //100008,手机号未曾注册
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "手机号未曾注册")
        }
        "100000" -> {
            //100000,手机号码已注册
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "手机号码已注册")
        }
        "000012" -> {
            //"你购买过包年的服务，不需要在购买音乐包或单曲"
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            //"订单不存在"
            showToast("订单不存在")
        }
        "000018" -> {
            //"订单状态转换异常,请重试",
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, "订单状态转换异常,请重试")
        }
        else -> {
            // This is the fallback for any code not listed above, and the text shown comes from
            // ResponseCodeUtils.getTint given the code and server message.
            sendRequestAction.loadFailure.invoke(listResponse?.result, listResponse?.code, ResponseCodeUtils.getTint(listResponse?.code, listResponse?.message))
        }
    }
    // This runs after every branch, including the two toast-only codes that do not call
    // loadFailure, so it pairs with the start callback on this path.
    sendRequestAction.endNetworkRequest.invoke()
}
