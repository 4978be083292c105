/*
 * Runs one request described by a SendRequestActionGuoTai held in a Ref.ObjectRef and turns the
 * server's result code into a success or failure callback with a fixed Chinese message. The call
 * order is fixed: an optional login precheck, then startNetworkRequest, sendRequestApi, one
 * loadSuccess or loadFailure call (or only a toast), and finally endNetworkRequest. Codes for a
 * missing, expired or displaced session also open the SMS login route. The Ref's element is read
 * again at each step, so every callback goes to whatever action the Ref holds at that moment.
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
 *
 * @param sendRequestAction Ref.ObjectRef<SendRequestActionGuoTai<T>>
 */
suspend fun <T : Any> buyNewDataGuoTaiRequest(
        sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>): Unit {

    //检查登录
    if (sendRequestAction.element.isNeedLogin
            && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        // The precheck stops only actions flagged isNeedLogin, and only when the stored
        // SP_USER_UUID is null or empty; in that case the login route opens and sendRequestApi is
        // never called.
        ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
        // The code is passed as a string built from the constant, like the string codes compared
        // below, and endNetworkRequest still runs so the caller gets its end callback even though
        // startNetworkRequest was skipped.
        sendRequestAction.element.loadFailure(null, "${NetCodeRuleGuoTai.CODE_no_login}", "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    //开始请求
    sendRequestAction.element.startNetworkRequest()
    sendRequestAction.element.sendRequestApi().let {
        // Only the success code reaches loadSuccess, and it gets a fixed message rather than the
        // server's; every other code falls into the chain below.
        if (it?.code == NetCodeRuleGuoTai.CODE_sucess) {
            sendRequestAction.element.loadSuccess(it!!.result, "请求成功")
        } else {
            if (it?.code == NetCodeRuleGuoTai.CODE_no_login) {
                //需要登录，弹出登录框
                SPUtils.clear()
                // For each of the three session codes, SPUtils.clear() runs before the login route
                // opens, and the server's result and code are still handed to loadFailure with a
                // local message.
                ARouter.getInstance()
                        .build("/base/URL_LoginSmsActivity")
                        .navigation()
                sendRequestAction.element.loadFailure(it?.result, it?.code,
                        "未登录")
            } else {
                if (it?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
                    //登录过期，退出登录
                    SPUtils.clear()
                    ARouter.getInstance()
                            .build("/base/URL_LoginSmsActivity")
                            .navigation()
                    sendRequestAction.element.loadFailure(it?.result, it?.code,
                            "登录已过期，请重新登录")
                } else {
                    if (it?.code == NetCodeRuleGuoTai.CODE_login_other) {
                        //用户在其它设备登录
                        SPUtils.clear()
                        ARouter.getInstance()
                                .build("/base/URL_LoginSmsActivity")
                                .navigation()
                        sendRequestAction.element.loadFailure(it?.result, it?.code,
                                "用户在其它设备登录，请检查密码是否泄露")
                    } else {
                        // The remaining codes are compared one after another against literal
                        // strings, and the first equal one picks the message, so each code maps to
                        // exactly one branch.
                        if (it?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
                            //收藏已存在
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "收藏资源已存在")
                        } else if (it?.code == "000048") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "验证信息1小时内只能发送2次，请稍后再试")
                        } else if (it?.code == "000045") {
                            //验证信息已发送5次，超过今天限制
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "验证信息已发送5次，超过今天限制")
                        } else if (it?.code == "000046") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "验证码输入错误")
                        }else if (it?.code == "100005") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "验证码错误")
                        }else if (it?.code == "100004") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "验证码已过期")
                        } else if (it?.code == "000001") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "数据格式异常")
                        }else if (it?.code == "100008") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "手机号未曾注册")
                        } else if (it?.code == "100000") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "手机号码已注册")
                        }else if (it?.code == "000012") {
                            // For this code and the next one only a toast is shown: neither
                            // loadSuccess nor loadFailure fires, so the caller receives only
                            // endNetworkRequest.
                            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
                        }
                        else if (it?.code == "000014") {
                            showToast("订单不存在")
                        }
                        else if (it?.code == "000018") {
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    "订单状态转换异常,请重试")
                        }else {
                            // Any code not listed above gets its message from
                            // ResponseCodeUtils.getTint, which is given both the code and the
                            // server's message.
                            sendRequestAction.element.loadFailure(it?.result, it?.code,
                                    ResponseCodeUtils.getTint(it?.code, it?.message))
                        }
                    }
                }
            }
        }
        // Runs after every branch, so a started request ends exactly once; if sendRequestApi
        // throws, this line is skipped.
        sendRequestAction.element.endNetworkRequest()
    }
}
