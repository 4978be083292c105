/*
 * Runs one request described by a SendRequestAction and routes its response code to the action's
 * callbacks. If the request needs login and no user UUID is stored, it opens the SMS login route,
 * reports a CODE_no_login failure and returns without calling the API. Otherwise it calls
 * startNetworkRequest, sendRequestApi, then one success or failure callback, then
 * endNetworkRequest. The three login-related codes also clear the activity stack and stored
 * preferences before redirecting to login.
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

suspend fun requestMusicCategoryList(sendRequestAction: SendRequestAction<Any?>){

    //判断该请求是否需要登陆后操作，如果需要，但是未登录，跳转到登录页面
    if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        ARouter.getInstance()
            .build("/base/URL_LoginSmsActivity")
            .navigation()
        sendRequestAction.loadFailure(null, AuthNetCodeRule.CODE_no_login,"未登录")
        sendRequestAction.endNetworkRequest()
        return
    }

    sendRequestAction.startNetworkRequest()

    //发起请求
    val apiResp = sendRequestAction.sendRequestApi()

    // A null response gives a null code, which matches no branch, so it ends in the else failure
    // with a null result, code and message.
    when (apiResp?.code) {
        NetCodeRule.CODE_sucess -> { //请求成功
            // A fixed success text stands in when the server message is null.
            sendRequestAction.loadSuccess(apiResp.result,apiResp.message?:"请求成功")
        }
        NetCodeRule.CODE_no_login -> { //未登陆
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, apiResp?.message)
        }
        NetCodeRule.CODE_login_pass_time -> { //登陆过期
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, apiResp?.message)
        }
        NetCodeRule.CODE_login_other -> { //登陆在其它设备上
            AppManager.getInstance().clearActivity()
            SPUtils.clear()
            ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, apiResp?.message)
        }
        else -> { //返回数据错误
            sendRequestAction.loadFailure(apiResp?.result,apiResp?.code, apiResp?.message)
        }
    }

    // Every branch reaches this line, so the request is ended after both success and failure, but
    // not when sendRequestApi throws.
    sendRequestAction.endNetworkRequest()

}
