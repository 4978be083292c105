/*
 * Sends the add-to-cart request carried by a SendRequestActionGuoTai inside a Ref.ObjectRef and
 * hands the outcome to that action's callbacks. A login-required action with no stored user UUID
 * short-circuits to the SMS login route and an immediate failure; otherwise the call is wrapped in
 * startNetworkRequest and endNetworkRequest. Its code-to-result table matches
 * addCollectionMusicServiceRequest branch for branch, so changing a mapping in only one function
 * puts the two out of step.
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

/**
 * 加入购物车：发起请求并按返回码分发结果
 */
suspend fun addGoodsToShopCartRequest(sendRequestAction:Ref.ObjectRef<Any?>) {
    // The holder's element is cast to SendRequestActionGuoTai; any other element type throws
    // ClassCastException here, before anything is sent.
    val sendRequestAction= (sendRequestAction.element) as SendRequestActionGuoTai
    // A request with isNeedLogin false skips this check and is sent even when SP_USER_UUID is
    // empty.
    if(sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        //未登录
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // The code argument is CODE_no_login turned into a string, so callers get the same code
        // shape as from the server branches.
        sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login+"","未登录")
        // This early exit ends the request without having started it.
        sendRequestAction.endNetworkRequest()
    }else{
        sendRequestAction.startNetworkRequest()
        // The coroutine suspends here until the API returns; a null result leaves every code check
        // below reading a null code.
        val response= sendRequestAction.sendRequestApi() as BaseResponseGuotai<Any>?
        if (response?.code == NetCodeRuleGuoTai.CODE_sucess) {
            // Only a non-null response can match here, so result is read directly.
            sendRequestAction.loadSuccess(response.result,"请求成功")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_no_login) {
            //未登录
            SPUtils.clear()
            // Storage is cleared before navigating, and both happen before loadFailure reaches the
            // caller.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result, response?.code,"未登录")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_login_pass_time) {
            //登录过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result, response?.code,"登录已过期，请重新登录")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_login_other) {
            //在其它设备登录
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result, response?.code,"用户在其它设备登录，请检查密码是否泄露")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_Have_Collection) {
            // The collection-exists message is mapped here too, as in the collection request's
            // table.
            sendRequestAction.loadFailure(response?.result, response?.code,"收藏资源已存在")
        }else if (response?.code == "000048") {
            sendRequestAction.loadFailure(response?.result, response?.code,"验证信息1小时内只能发送2次，请稍后再试")
        }else if (response?.code == "000045") {
            sendRequestAction.loadFailure(response?.result, response?.code,"验证信息已发送5次，超过今天限制")
        }else if (response?.code == "000046") {
            sendRequestAction.loadFailure(response?.result, response?.code,"验证码输入错误")
        }else if (response?.code == "100005") {
            sendRequestAction.loadFailure(response?.result, response?.code,"验证码错误")
        }else if (response?.code == "100004") {
            sendRequestAction.loadFailure(response?.result, response?.code,"验证码已过期")
        }else if (response?.code == "000001") {
            sendRequestAction.loadFailure(response?.result, response?.code,"数据格式异常")
        }else if (response?.code == "100008") {
            sendRequestAction.loadFailure(response?.result, response?.code,"手机号未曾注册")
        }else if (response?.code == "100000") {
            sendRequestAction.loadFailure(response?.result, response?.code,"手机号码已注册")
        }else if (response?.code == "000012") {
            // For codes 000012 and 000014 the caller receives no loadSuccess or loadFailure, only
            // the toast and endNetworkRequest.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }else if (response?.code == "000014") {
            showToast("订单不存在")
        }else if (response?.code == "000018") {
            sendRequestAction.loadFailure(response?.result, response?.code,"订单状态转换异常,请重试")
        }else{
            // Unlisted codes get their text from ResponseCodeUtils.getTint, built from the code
            // and the server message.
            sendRequestAction.loadFailure(response?.result, response?.code,ResponseCodeUtils.getTint(response?.code,response?.message))
        }
        // Every branch of the request path reaches this call, pairing it with the
        // startNetworkRequest above.
        sendRequestAction.endNetworkRequest()
    }
}
