/*
 * Sends a cancel-collection request through a SendRequestActionGuoTai and turns the response code
 * into that action's callbacks. A login check runs first and can end the call without any request.
 * Otherwise startNetworkRequest fires, the API is called, the code is matched, and
 * endNetworkRequest closes the call.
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
 * 取消收藏请求
 */
suspend fun cancleCollectionRequest(sendRequestAction: SendRequestActionGuoTai<Any?>){
    //判断是否是登陆状态
    if(sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        // With no stored user UUID, an action that needs login opens the SMS login screen, reports
        // CODE_no_login and ends, so startNetworkRequest is never called here.
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.loadFailure.invoke(null,NetCodeRuleGuoTai.CODE_no_login.toString(),"未登录")
        sendRequestAction.endNetworkRequest.invoke()
        return
    }

    sendRequestAction.startNetworkRequest.invoke()

    val response = sendRequestAction.sendRequestApi() as BaseResponseGuotai<Any>?

    when (response?.code) {
        NetCodeRuleGuoTai.CODE_sucess -> {
            // This is the only branch that calls loadSuccess, and it passes on the response's
            // result.
            sendRequestAction.loadSuccess.invoke(response!!.result, "请求成功")
        }
        NetCodeRuleGuoTai.CODE_no_login -> {
            // Each of the three session codes clears SPUtils storage and opens login before
            // reporting failure with its own message.
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"未登录")
        }
        NetCodeRuleGuoTai.CODE_login_pass_time -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"登录已过期，请重新登录")
        }
        NetCodeRuleGuoTai.CODE_login_other -> {
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"用户在其它设备登录，请检查密码是否泄露")
        }
        NetCodeRuleGuoTai.CODE_Have_Collection -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"收藏资源已存在")
        }
        "000048" -> {
            // These codes pass a fixed message to loadFailure, so the server's message is ignored.
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证信息已发送5次，超过今天限制")
        }
        "000046" -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证码输入错误")
        }
        "100005" -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证码错误")
        }
        "100004" -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"验证码已过期")
        }
        "000001" -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"数据格式异常")
        }
        "100008" -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"手机号未曾注册")
        }
        "100000" -> {
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"手机号码已注册")
        }
        "000012"->{
            // These two codes only show a toast and skip loadFailure, so the caller learns of them
            // only through endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014"->{
            showToast("订单不存在")
        }
        "000018"->{
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,"订单状态转换异常,请重试")
        }
        else -> {
            // Unlisted codes take their message from ResponseCodeUtils.getTint, built from the
            // code and the server message.
            sendRequestAction.loadFailure.invoke(response?.result,response?.code,
                ResponseCodeUtils.getTint(response?.code,response?.message))
        }
    }

    // Reached after every branch, including the toast-only ones.
    sendRequestAction.endNetworkRequest.invoke()
}
