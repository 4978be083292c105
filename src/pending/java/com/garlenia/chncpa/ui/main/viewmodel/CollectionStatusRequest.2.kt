/*
 * Runs one network request described by a SendRequestActionGuoTai and sends the response code to
 * that action's callbacks. A login gate runs first. If the action needs login and no user uuid is
 * stored, it opens the SMS login route, reports a no-login failure, ends the request and returns
 * without calling the API. Otherwise it calls startNetworkRequest, awaits sendRequestApi, and maps
 * the code to loadSuccess or loadFailure with a message. Session-ending codes clear SPUtils
 * storage before redirecting to login.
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

/**
 * This is a suspend function because sendRequestApi is awaited inline, so callers must invoke it
 * from a coroutine.
 */
internal suspend fun <T> collectionStatusRequest(sendRequestAction: SendRequestActionGuoTai<T>){
        if (sendRequestAction.isNeedLogin) {
            if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                // The failure carries a null result and the no-login code converted to a string,
                // which is the same code a server no-login reply reports.
                sendRequestAction.loadFailure(null, NetCodeRuleGuoTai.CODE_no_login.toString(), "未登录")
                sendRequestAction.endNetworkRequest()
                return
            }
        }
        sendRequestAction.startNetworkRequest()
        val response = sendRequestAction.sendRequestApi()
        // A null response fails every comparison and falls through to the final branch with a null
        // code and message.
        if (response?.code == NetCodeRuleGuoTai.CODE_sucess){
            //返回成功
            sendRequestAction.loadSuccess(response?.result,"请求成功")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_no_login){
            //未登录
            SPUtils.clear()
            // Because storage was cleared just above, the uuid check at the top blocks later
            // login-required calls until the user logs in again.
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result,response?.code,"未登录")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_login_pass_time){
            //过期
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result,response?.code, "登录已过期，请重新登录")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_login_other){
            //挤下线
            SPUtils.clear()
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.loadFailure(response?.result,response?.code, "用户在其它设备登录，请检查密码是否泄露")
        }else if (response?.code == NetCodeRuleGuoTai.CODE_Have_Collection){
            //收藏已存在
            sendRequestAction.loadFailure(response?.result,response?.code, "收藏资源已存在")
        }else if (response?.code == "000048"){
            // From here to code 100000, each listed code maps to a fixed message passed to
            // loadFailure along with the raw code.
            sendRequestAction.loadFailure(response?.result,response?.code, "验证信息1小时内只能发送2次，请稍后再试")
        }else if (response?.code == "000045"){
            sendRequestAction.loadFailure(response?.result,response?.code, "验证信息已发送5次，超过今天限制")
        }else if (response?.code == "000046"){
            sendRequestAction.loadFailure(response?.result,response?.code, "验证码输入错误")
        }else if (response?.code == "100005"){
            sendRequestAction.loadFailure(response?.result,response?.code, "验证码错误")
        }else if (response?.code == "100004"){
            sendRequestAction.loadFailure(response?.result,response?.code, "验证码已过期")
        }else if (response?.code == "000001"){
            sendRequestAction.loadFailure(response?.result,response?.code, "数据格式异常")
        }else if (response?.code == "100008"){
            sendRequestAction.loadFailure(response?.result,response?.code, "手机号未曾注册")
        }else if (response?.code == "100000"){
            sendRequestAction.loadFailure(response?.result,response?.code, "手机号码已注册")
        }else if (response?.code == "000012"){
            // This branch and the next only show a toast. Neither loadSuccess nor loadFailure
            // runs, but endNetworkRequest still does.
            showToast("你购买过包年的服务，不需要在购买音乐包或单曲")
        }else if (response?.code == "000014"){
            showToast("订单不存在")
        }else if (response?.code == "000018"){
            sendRequestAction.loadFailure(response?.result,response?.code, "订单状态转换异常,请重试")
        } else{
            // For any other code, the message comes from ResponseCodeUtils.getTint, given the code
            // and the server's own message.
            sendRequestAction.loadFailure(response?.result,response?.code,ResponseCodeUtils.getTint(response?.code,response?.message))
        }
        // Every branch after the login gate reaches this call, which pairs it with the
        // startNetworkRequest call above.
        sendRequestAction.endNetworkRequest()
    }
