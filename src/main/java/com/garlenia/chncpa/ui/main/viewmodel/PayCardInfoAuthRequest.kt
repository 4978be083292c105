/*
 * Runs one authenticated card-information request and maps its outcome onto the callbacks of a
 * SendAuthRequestAction. When the action requires login and no user uuid is stored, it opens the
 * SMS login screen, reports CODE_no_login and stops without calling startNetworkRequest. Otherwise
 * it calls startNetworkRequest, awaits sendRequestApi and dispatches on the response code: success
 * goes to loadSuccess, the three session codes clear activities and stored preferences before
 * opening login, and everything else goes to loadFailure. endNetworkRequest is called once on each
 * path that returns normally.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.http.BaseAuthResponse
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

/**
 *  获取卡信息的auth请求方法
 */
 suspend fun <T> sendPayCardInfoAuthRequest(
    sendRequestAction: SendAuthRequestAction<T>
) {
    //若此页面是需要登录的，先判断登录
    if (sendRequestAction.isNeedLogin) {
        // A missing or empty uuid counts as logged out; when isNeedLogin is false this check is
        // skipped entirely.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            // 跳转登录页面
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            // 失败回调
            sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login,"未登录")
            // 结束网络请求
            sendRequestAction.endNetworkRequest.invoke()
            // Returning here means sendRequestApi is never invoked, and the caller sees a failure
            // and an end without a start.
            return
        }
    }

    // Only reached after the login check passes; the matching endNetworkRequest runs after the
    // response code has been dispatched.
    sendRequestAction.startNetworkRequest.invoke()

    //auth认证的返回实体
    val authResponse: BaseAuthResponse<T>?
    //得到请求的协程
    val sendRequestApi: suspend () -> BaseAuthResponse<T>? = sendRequestAction.sendRequestApi

    // 请求访问网络服务
    authResponse = sendRequestApi()

    //根据返回体的code判断拿到数据
    if (authResponse?.code == AuthNetCodeRule.CODE_sucess) {
        //请求成功
        sendRequestAction.loadSuccess.invoke(authResponse.result, authResponse.message?: "请求成功")
    }else if(authResponse?.code == AuthNetCodeRule.CODE_no_login){
        //此身份还未登录，需要去登录界面登录
        AppManager.getInstance().clearActivity()
        // 清除sp
        SPUtils.clear()
        // 直接跳转到登录页面
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // 失败回调
        sendRequestAction.loadFailure.invoke(authResponse.result, authResponse.code,authResponse.message)
    }else if(authResponse?.code == AuthNetCodeRule.CODE_login_pass_time){
        //此身份已经过时，需要重新登录
        AppManager.getInstance().clearActivity()
        // 清除sp
        SPUtils.clear()
        // 直接跳转到登录页面
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // 失败回调
        sendRequestAction.loadFailure.invoke(authResponse.result, authResponse.code,authResponse.message)
    }else if(authResponse?.code == AuthNetCodeRule.CODE_login_other){
        //此身份在其他手机已登录，需要重新登录
        AppManager.getInstance().clearActivity()
        // 清除sp
        SPUtils.clear()
        // 直接跳转到登录页面
        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
        // 失败回调
        sendRequestAction.loadFailure.invoke(authResponse.result, authResponse.code,authResponse.message)
    } else {
        //注意：有的返回码，需要自己判断并区分，其余为请求失败
        sendRequestAction.loadFailure.invoke(authResponse?.result,authResponse?.code,authResponse?.message)
    }

    // 结束网络请求
    sendRequestAction.endNetworkRequest.invoke()
}
