/*
 * Runs one network request through a SendRequestActionGuoTai and reports the result back to it. If
 * the action needs login and no user UUID is stored, the function opens the SMS login page,
 * reports a not-logged-in failure and stops. Otherwise it calls startNetworkRequest, awaits
 * sendRequestApi, and maps the response code to loadSuccess or to loadFailure with a Chinese
 * message. Session-ending codes also clear SPUtils and open the login page. endNetworkRequest
 * closes every path that does not throw.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.ext.NetCodeRuleGuoTai
import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.ResponseCodeUtils
import com.km.kmbaselib.utils.SPUtils

/**
 * The action's callbacks are always called in order: start, then one success or failure report,
 * then end. The early login exit skips start but still sends failure and end.
 */
suspend fun deleteCollectionRequest(sendRequestAction: SendRequestActionGuoTai<Any?>) {

    //判断是不是需要登陆调用接口，登陆了才能调用
    if (sendRequestAction.isNeedLogin) {
        // A missing or empty stored UUID counts as logged out.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()

            // The code is turned into a string so it matches the String code type that loadFailure
            // takes elsewhere.
            sendRequestAction.loadFailure(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            sendRequestAction.endNetworkRequest()
            return
        }
    }
    // This is reached only after the login gate passes, so start is never paired with the early
    // return above.
    sendRequestAction.startNetworkRequest()
    val guotai = sendRequestAction.sendRequestApi()
    // A null response gives a null code. A null code matches none of the literal codes below.
    val codes = guotai?.code
    if (codes == NetCodeRuleGuoTai.CODE_sucess) {
        //请求成功
        sendRequestAction.loadSuccess(guotai?.result, "请求成功")
    } else if (codes == NetCodeRuleGuoTai.CODE_no_login) {

        // The not-logged-in, expired and other-device codes all clear stored preferences first.
        // Navigation then lands on login with no leftover session.
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "未登录")

    } else if (codes == NetCodeRuleGuoTai.CODE_login_pass_time) {

        // 清除本地登陆缓存
        SPUtils.clear()
        // Same recovery as the not-logged-in code above, but with an expiry message.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "登录已过期，请重新登录")

    } else if (codes == NetCodeRuleGuoTai.CODE_login_other) {
        // 清除本地登陆缓存
        SPUtils.clear()
        // Same recovery again, but the message warns of a login on another device.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "用户在其它设备登录，请检查密码是否泄露")
    } else if (codes == NetCodeRuleGuoTai.CODE_Have_Collection) {//已收藏
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "收藏资源已存在")
    } else if (codes == "000048") {//该手机号验证短信1小时不能超过2条
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "验证信息1小时内只能发送2次，请稍后再试")
    }else if (codes == "000045") {//当前手机验证信息发送超过5次
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "验证信息已发送5次，超过今天限制")
    }else if (codes == "000046") {//验证码输入错误，请重新输入
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "验证码输入错误")
    }else if (codes == "100005") {//验证码错误
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "验证码错误")
    }else if (codes == "100004") {//验证码已过期
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "验证码已过期")
    }  else if (codes == "000001") {//数据格式异常
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "数据格式异常")
    } else if (codes == "100008") {//手机号未曾注册
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "手机号未曾注册")
    }else if (codes == "100000") {//手机号码已注册
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "手机号码已注册")
    }  else if (codes == "000012") {//已经购过包年的
        //请求失败
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    }else if (codes == "000014") {//订单不存在
        //请求失败
        showToast("订单不存在")
    }else if (codes == "000018") {//订单状态转换异常
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, "订单状态转换异常,请重试")
    } else {
        //请求失败
        sendRequestAction.loadFailure(guotai?.result, guotai?.code, ResponseCodeUtils.getTint(guotai?.code, guotai?.message))
    }
    // If sendRequestApi throws, execution never reaches this line. Any end call must then come
    // from the coroutine's exception handling.
    sendRequestAction.endNetworkRequest()
}
