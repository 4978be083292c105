/*
 * Runs a SendRequestAction held in a Ref.ObjectRef and maps the response code, compared against
 * NetCodeRule, to exactly one loadSuccess or loadFailure call. The calls follow a fixed order:
 * optional login precheck, startNetworkRequest, sendRequestApi, the result callback, then
 * endNetworkRequest. Unlike the GuoTai variant above, failures carry the server's own message
 * rather than local text.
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
 *
 * @param sendRequestAction Ref.ObjectRef<SendRequestAction<T>>
 */
suspend fun <T:Any> dataRequest(sendRequestAction: Ref.ObjectRef<SendRequestAction<T>>):Unit {

    //检查登录
    if (sendRequestAction.element.isNeedLogin
            && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
        // When the action needs login and no SP_USER_UUID is stored, the login route opens and the
        // request is skipped; the failure code here comes from AuthNetCodeRule, not NetCodeRule.
        ARouter.getInstance()
                .build("/base/URL_LoginSmsActivity")
                .navigation()
        sendRequestAction.element.loadFailure(null, AuthNetCodeRule.CODE_no_login, "未登录")
        sendRequestAction.element.endNetworkRequest()
        return
    }
    //开始请求
    sendRequestAction.element.startNetworkRequest()
    sendRequestAction.element.sendRequestApi().let {
        when (it?.code) {
            //请求成功
            NetCodeRule.CODE_sucess ->
                sendRequestAction.element.loadSuccess(it!!.result, it!!.message ?: "请求成功")
            //需要登录，弹出登录框
            NetCodeRule.CODE_no_login -> {
                // For each session code the steps run in the same order:
                // AppManager.instance.clearActivity(), then SPUtils.clear(), then navigation to
                // the login route, and last the failure callback.
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance()
                        .build("/base/URL_LoginSmsActivity")
                        .navigation()
                sendRequestAction.element.loadFailure(it?.result, it?.code,
                        it?.message)
            }
            //登录过期，退出登录
            NetCodeRule.CODE_login_pass_time -> {
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance()
                        .build("/base/URL_LoginSmsActivity")
                        .navigation()
                sendRequestAction.element.loadFailure(it?.result, it?.code,
                        it?.message)
            }

            //用户在其它设备登录
            NetCodeRule.CODE_login_other -> {
                AppManager.instance.clearActivity()
                SPUtils.clear()
                ARouter.getInstance()
                        .build("/base/URL_LoginSmsActivity")
                        .navigation()
                sendRequestAction.element.loadFailure(it?.result, it?.code,
                        it?.message)
            }
            else -> {
                // Any other code is passed to loadFailure with the server's result, code and
                // message unchanged.
                sendRequestAction.element.loadFailure(it?.result, it?.code,
                        it?.message)
            }
        }
        // Runs after every when branch, so a started request ends once; if sendRequestApi throws,
        // this line is skipped and the end call is left to a coroutine exception handler, if one
        // is installed.
        sendRequestAction.element.endNetworkRequest()
    }
}
