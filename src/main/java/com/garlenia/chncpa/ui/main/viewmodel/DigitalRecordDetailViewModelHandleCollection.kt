/*
 * Sends one request through the callbacks of a shared SendRequestActionGuoTai and reports the
 * outcome through them. When login is required and no user UUID is stored, the request is never
 * sent: the login screen opens and a failure is reported. Otherwise the flow is
 * startNetworkRequest, then the suspend API call, then one branch chosen by response code. Session
 * codes clear SPUtils storage and route to login, and endNetworkRequest finishes each path.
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
 * The holder is shared by reference, so a new action assigned to element is used on the next step
 * read.
 */
class DigitalRecordDetailViewModelHandleCollection(private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) {

    suspend fun request() {
        if (sendRequestAction.element.isNeedLogin) {
            // This nested check has the same effect as requiring both conditions together: without
            // isNeedLogin the UUID is ignored.
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                // Because this is built from CODE_no_login, the failure matches the code a
                // server-side logout would report, but with a null result.
                sendRequestAction.element.loadFailure.invoke(null, "" + NetCodeRuleGuoTai.CODE_no_login, "未登录")
                // The early return skips startNetworkRequest while still calling
                // endNetworkRequest, so an end can arrive with no start.
                sendRequestAction.element.endNetworkRequest.invoke()
                return
            }
        }
        sendRequestAction.element.startNetworkRequest.invoke()
        // A null result leaves result?.code null in every comparison below.
        val result = sendRequestAction.element.sendRequestApi.invoke()

        if (result?.code == NetCodeRuleGuoTai.CODE_sucess) {
            sendRequestAction.element.loadSuccess.invoke(result.result, "请求成功")
        } else if (result?.code == NetCodeRuleGuoTai.CODE_no_login) {
            // Wiping SPUtils removes the UUID, so later requests that need login stop at the guard
            // until the user signs in again.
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
            // This and the later fixed-text branches report a failure with a set message and do
            // not clear stored data.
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
            // An unlisted code, or a null one, is turned into text by ResponseCodeUtils.getTint
            // from the code and the server message.
            sendRequestAction.element.loadFailure.invoke(result?.result, result?.code, ResponseCodeUtils.getTint(result?.code, result?.message))
        }
        // After the 000012 and 000014 toasts, this is the only callback the caller receives.
        sendRequestAction.element.endNetworkRequest.invoke()
    }

}
