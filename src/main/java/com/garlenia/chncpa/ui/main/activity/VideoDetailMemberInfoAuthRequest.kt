/*
 * Runs one member-info request set up in a SendAuthRequestAction. It does an optional login check,
 * then calls the start callback and the API, routes the response code to the success or failure
 * callback, and finishes with the end callback. Three session codes clear all activities and
 * stored preferences, then open the login page.
 */
package com.garlenia.chncpa.ui.main.activity

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

class VideoDetailMemberInfoAuthRequest(private val sendRequestAction: SendAuthRequestAction<MemeberInfoDto>){
    suspend fun execute(){
        with(sendRequestAction){
            // When login is required and no uuid is stored, it opens login, reports CODE_no_login
            // and ends without sending a request.
            if (isNeedLogin) {
                if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    //跳转去登录
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    loadFailure?.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                    endNetworkRequest?.invoke()
                    return
                }
            }
            startNetworkRequest?.invoke()
            val baseAuthResponse = sendRequestApi?.invoke()
            // A null response, such as when no request block is set, falls to the else branch with
            // null fields.
            when(baseAuthResponse?.code){
                AuthNetCodeRule.CODE_sucess-> loadSuccess?.invoke(baseAuthResponse.result, baseAuthResponse.message?:"请求成功")
                // A no-login, expired-login or login-elsewhere code each wipes the activity stack
                // and SPUtils before opening login and reporting the failure.
                AuthNetCodeRule.CODE_no_login->  {
                    AppManager.getInstance().clearActivity();
                    SPUtils.clear();
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
                    loadFailure?.invoke(baseAuthResponse.result, baseAuthResponse.code, baseAuthResponse.message)
                }
                AuthNetCodeRule.CODE_login_pass_time->  {
                    AppManager.getInstance().clearActivity();
                    SPUtils.clear();
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
                    loadFailure?.invoke(baseAuthResponse.result, baseAuthResponse.code, baseAuthResponse.message)
                }
                AuthNetCodeRule.CODE_login_other->  {
                    AppManager.getInstance().clearActivity();
                    SPUtils.clear();
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation();
                    loadFailure?.invoke(baseAuthResponse.result, baseAuthResponse.code, baseAuthResponse.message)
                }
                else->                 loadFailure?.invoke(baseAuthResponse?.result, baseAuthResponse?.code, baseAuthResponse?.message)
            }
            // Reached by every path except the early return, so the end callback runs once per
            // request.
            endNetworkRequest?.invoke()
        }
    }
}
