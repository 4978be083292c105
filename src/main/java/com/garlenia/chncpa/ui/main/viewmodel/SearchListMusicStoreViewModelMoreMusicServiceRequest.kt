/*
 * Sends one request described by a SendRequestActionGuoTai and reports the outcome through that
 * action's callbacks. If the action needs login and no user uuid is stored, it opens the SMS login
 * screen and reports failure without sending anything. Otherwise it calls startNetworkRequest,
 * awaits sendRequestApi, and branches on the response code. Session codes clear stored preferences
 * and open the login screen, other known codes get fixed messages, and endNetworkRequest closes
 * every path that returns normally.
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

suspend fun SearchListMusicStoreViewModelMoreMusicServiceRequest(sendRequestAction : Ref.ObjectRef<SendRequestActionGuoTai<Any?>>){
    if(sendRequestAction.element.isNeedLogin){//判断是否需要登录
        // A missing or empty stored uuid counts as logged out, so startNetworkRequest is never
        // called here but endNetworkRequest still is.
        if(TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element.loadFailure.invoke(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
            sendRequestAction.element.endNetworkRequest.invoke()
            // Returning here means sendRequestApi is never called for a logged-out user.
            return
        }
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    // If this throws, the exception leaves the function and endNetworkRequest is skipped. A null
    // response makes every code check below null, so it falls through to the final else branch.
    val baseTesponse = sendRequestAction.element.sendRequestApi()
    // Codes are compared as strings by equality, and the first matching branch wins.
    if(baseTesponse?.code == NetCodeRuleGuoTai.CODE_sucess){
        //请求成功
        sendRequestAction.element.loadSuccess.invoke(baseTesponse?.result, "请求成功")
    }else if(baseTesponse?.code == NetCodeRuleGuoTai.CODE_no_login){
        //未登录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "未登录")
    }else if(baseTesponse?.code == NetCodeRuleGuoTai.CODE_login_pass_time){
        //清空用户相关记录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "登录已过期，请重新登录")
    }else if(baseTesponse?.code == NetCodeRuleGuoTai.CODE_login_other){
        //清空用户相关记录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "用户在其它设备登录，请检查密码是否泄露")
    }else if(baseTesponse?.code == NetCodeRuleGuoTai.CODE_Have_Collection){
        //已经收藏过
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "收藏资源已存在")
    }else if(baseTesponse?.code == "000048"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "验证信息1小时内只能发送2次，请稍后再试")
    }else if(baseTesponse?.code == "000045"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "验证信息已发送5次，超过今天限制")
    }else if(baseTesponse?.code == "000046"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "验证码输入错误")
    }else if(baseTesponse?.code == "100005"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "验证码错误")
    }else if(baseTesponse?.code == "100004"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "验证码已过期")
    }else if(baseTesponse?.code == "000001"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "数据格式异常")
    }else if(baseTesponse?.code == "100008"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "手机号未曾注册")
    }else if(baseTesponse?.code == "100000"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "手机号码已注册")
    }else if(baseTesponse?.code == "000012"){
        // For this code and 000014 only a toast is shown, so neither loadSuccess nor loadFailure
        // fires and the caller sees only endNetworkRequest.
        showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
    }else if(baseTesponse?.code == "000014"){
        showToast("订单不存在")
    }else if(baseTesponse?.code == "000018"){
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code, "订单状态转换异常,请重试")
    }else {
        // Any unlisted code falls back to the text that ResponseCodeUtils.getTint builds from the
        // code and the server message.
        sendRequestAction.element.loadFailure.invoke(baseTesponse?.result, baseTesponse?.code,
            ResponseCodeUtils.getTint(baseTesponse?.code, baseTesponse?.message))
    }
    sendRequestAction.element.endNetworkRequest.invoke()
}
