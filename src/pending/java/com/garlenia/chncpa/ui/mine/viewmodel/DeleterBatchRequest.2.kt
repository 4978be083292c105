/*
 * Runs one request described by the action in the reference and routes the returned code to the
 * action's callbacks. If the action needs login and no user id is stored, the network is never
 * touched: the SMS login route opens, the no-login code is reported and the request ends.
 * Otherwise the order is startNetworkRequest, sendRequestApi, one branch per code, then
 * endNetworkRequest. Session codes clear SPUtils and reopen login, and other known codes map to
 * fixed messages.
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
import kotlin.jvm.internal.Ref

/**
 * @描述 删除的网络请求
 */
suspend fun <T> deleterBatchRequest(sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) {
    // Example: isNeedLogin true with an empty stored user id takes this branch, so
    // endNetworkRequest runs without startNetworkRequest ever having been called.
    if(sendRequestAction.element.isNeedLogin &&TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(null,NetCodeRuleGuoTai.CODE_no_login.toString(),"未登录")
        sendRequestAction.element.endNetworkRequest.invoke()
        return
    }
    sendRequestAction.element.startNetworkRequest.invoke()
    val response = sendRequestAction.element.sendRequestApi.invoke()
    // Codes are compared with equals, so the literal strings below must match the server code
    // exactly, leading zeros included.
    when(response?.code){
        NetCodeRuleGuoTai.CODE_sucess ->{
            sendRequestAction.element.loadSuccess.invoke(response?.result,"请求成功")
        } NetCodeRuleGuoTai.CODE_no_login -> {
        //未登录
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, "未登录")
    }NetCodeRuleGuoTai.CODE_login_pass_time -> {
        //用户过期失效
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"登录已过期，请重新登录")
    }NetCodeRuleGuoTai.CODE_login_other -> {
        //别人登录你的账号
        SPUtils.clear()
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"用户在其它设备登录，请检查密码是否泄露")
    }
        NetCodeRuleGuoTai.CODE_Have_Collection ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"收藏资源已存在")
        }
        "000048" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"验证信息1小时内只能发送2次，请稍后再试")
        }
        "000045" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"验证信息已发送5次，超过今天限制")
        }
        "000046" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"验证码输入错误")
        }
        "100005" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"验证码错误")
        }
        "100004" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"验证码已过期")
        }
        "000001" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"数据格式异常")
        }
        "100008" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"手机号未曾注册")
        }
        "100000" ->{
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"手机号码已注册")
        }
        "000012" -> {
            // These two codes only show a toast and do not call loadFailure, but endNetworkRequest
            // below still runs.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }
        "000014" -> {
            showToast("订单不存在")
        }
        "000018" -> {
            sendRequestAction.element.loadFailure.invoke(response?.result,response?.code,"订单状态转换异常,请重试")
        }
        else -> {
            // The message for any unlisted code comes from ResponseCodeUtils.getTint, given the
            // code and the server message.
            sendRequestAction.element.loadFailure.invoke(response?.result, response?.code, ResponseCodeUtils.getTint(response?.code,response?.message))
        }
    }
    // Runs after every branch of the when. If sendRequestApi throws, this line is skipped, and
    // DeleterBatchExceptionHandler, when installed, calls endNetworkRequest itself.
    sendRequestAction.element.endNetworkRequest.invoke()


}
