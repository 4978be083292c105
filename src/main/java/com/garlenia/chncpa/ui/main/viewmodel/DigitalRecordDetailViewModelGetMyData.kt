/*
 * Runs one network request described by a SendRequestActionGuoTai and maps its response code to a
 * callback outcome. A login guard runs first. After it come startNetworkRequest, the suspend
 * sendRequestApi call, and a dispatch by code to loadSuccess, loadFailure or a toast.
 * endNetworkRequest closes each path. Codes tied to the session also wipe SPUtils storage and open
 * the login route.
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
 * The action is read through element at every step, so whatever element holds at that moment
 * supplies the callbacks.
 */
class DigitalRecordDetailViewModelGetMyData(private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {

    suspend fun request() {
        // The stored UUID is checked only when the action requires login, and an empty or missing
        // UUID counts as logged out.
        if (sendRequestAction.element.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // No response exists yet, so the result argument is null. The code is turned into a
            // string to match the string codes the server branches pass.
            sendRequestAction.element.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
            // endNetworkRequest runs here without a preceding startNetworkRequest, so callers must
            // accept an end that has no matching start.
            sendRequestAction.element.endNetworkRequest.invoke()
            return
        }
        sendRequestAction.element.startNetworkRequest.invoke()
        // If this suspend call throws, no callback below runs, and neither does endNetworkRequest.
        val result = sendRequestAction.element.sendRequestApi.invoke()

        // Every branch compares result?.code, which is null when result is null. Codes 000012 and
        // 000014 only show a toast, so for them the caller gets neither loadSuccess nor
        // loadFailure.
        if (result?.code == NetCodeRuleGuoTai.CODE_sucess) {
            sendRequestAction.element.loadSuccess.invoke(result.result, "请求成功")
        } else if (result?.code == NetCodeRuleGuoTai.CODE_no_login) {
            // Clearing every SPUtils entry also removes the stored UUID, so the next guarded
            // request stops at the login check above.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "未登录")
        } else if (result?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "登录已过期，请重新登录")
        } else if (result?.code == NetCodeRuleGuoTai.CODE_login_other) {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "用户在其它设备登录，请检查密码是否泄露")
        } else if (result?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "收藏资源已存在")
        } else if (result?.code == "000048") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证信息1小时内只能发送2次，请稍后再试")
        } else if (result?.code == "000045") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证信息已发送5次，超过今天限制")
        } else if (result?.code == "000046") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码输入错误")
        } else if (result?.code == "100005") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码错误")
        } else if (result?.code == "100004") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "验证码已过期")
        } else if(result?.code == "000001") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "数据格式异常")
        }else if(result?.code == "100008") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号未曾注册")
        }else if(result?.code == "100000") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "手机号码已注册")
        }else if (result?.code == "000012") {
            "你购买过包年的服务，不需要在购买音乐包或单曲".showToast()
        }else if(result?.code == "000014") {
            "订单不存在".showToast()
        }else if(result?.code == "000018") {
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, "订单状态转换异常,请重试")
        }
        else {
            // Codes without their own branch get a message from ResponseCodeUtils.getTint, which
            // receives both the code and the server message.
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, ResponseCodeUtils.getTint(result?.code, result?.message))
        }
        // This is reached after every branch, including the ones that only show a toast.
        sendRequestAction.element.endNetworkRequest.invoke()
    }

}
