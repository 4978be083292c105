/*
 * Runs one request described by the SendRequestAction held in a Ref, and picks its callbacks by
 * the response code. When the request needs login and no user UUID is stored, it never calls the
 * network: it opens the SMS login route, reports failure with the auth no-login code and ends.
 * Otherwise startNetworkRequest runs before the API call and endNetworkRequest after it. Each of
 * the three session codes (not logged in, expired, other device) closes activities, clears SPUtils
 * storage and opens login before loadFailure is called.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.NetCodeRule
import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref

/**
 * The Ref's element must be non-null on entry, because every access uses !!. An exception thrown
 * by sendRequestApi leaves this function before endNetworkRequest, so that end step is left to the
 * coroutine's exception handling.
 */
suspend fun callSendRequest(sendRequestAction: Ref.ObjectRef<SendRequestAction<Any?>?>) {
    if(sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))){
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        sendRequestAction.element!!.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login,"未登录")
        sendRequestAction.element!!.endNetworkRequest.invoke()
    }else{
        sendRequestAction.element!!.startNetworkRequest.invoke()
        val response = sendRequestAction.element!!.sendRequestApi.invoke()
        // A null response has a null code and falls to the else branch, which reports failure with
        // null result, code and message.
        when(response?.code){
            //加载业务请求数据成功
            NetCodeRule.CODE_sucess ->{
                // A null server message is replaced by the default success text.
                sendRequestAction.element!!.loadSuccess.invoke(response.result,response.message?:"请求成功")
            }

            //未登录
            NetCodeRule.CODE_no_login -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                //未登录
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,response?.message)
            }

            //登录失效
            NetCodeRule.CODE_login_pass_time -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                //登录信息过期
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,response?.message)
            }

            //其他设备登陆
            NetCodeRule.CODE_login_other -> {
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                //账户在其他设备登陆
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,response?.message)
            }

            else ->{
                //其他业务统一异常
                sendRequestAction.element!!.loadFailure.invoke(response?.result,response?.code,response?.message)
            }
        }
        // This runs after every when branch, so each response that comes back, whatever its code,
        // fires endNetworkRequest exactly once.
        sendRequestAction.element!!.endNetworkRequest.invoke()
    }
}
