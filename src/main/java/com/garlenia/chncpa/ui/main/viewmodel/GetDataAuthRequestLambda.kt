/*
 * Drives one SendAuthRequestAction, held in a Ref.ObjectRef, through a single request cycle each
 * time it is invoked as a suspend function. A local login check can end the cycle before any
 * network call. Otherwise the steps run in this order: startNetworkRequest, sendRequestApi, then
 * loadSuccess or loadFailure, then endNetworkRequest. Session-related codes also wipe stored
 * preferences and open the login route.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the captured auth request: sends to the login page when a login is needed or the
 * session is no longer valid, otherwise hands the result to the action's callbacks.
 */
class GetDataAuthRequestLambda(private val sendRequestAction: Ref.ObjectRef<out SendAuthRequestAction<Any>?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The element is re-read and force-unwrapped at every use, so a null element throws
        // NullPointerException. The guard fires only when the action needs login and the stored
        // user UUID is null or empty.
        if (sendRequestAction.element!!.isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(
                    ConstantUtils.SP_USER_UUID
                )
            )
        ) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            sendRequestAction.element!!.loadFailure.invoke(
                null,
                AuthNetCodeRule.CODE_no_login,
                "未登录"
            )
            // On this path endNetworkRequest runs even though startNetworkRequest never did, so
            // its handler must cope with an end that has no matching start.
            sendRequestAction.element!!.endNetworkRequest.invoke()
            return
        }
        sendRequestAction.element!!.startNetworkRequest.invoke()
        val responseInfo =
            sendRequestAction.element!!.sendRequestApi()

        // A null response gives a null code, which matches no non-null constant and falls to else,
        // where all three failure arguments are null.
        when (responseInfo?.code) {
            AuthNetCodeRule.CODE_sucess -> {
                sendRequestAction.element!!.loadSuccess.invoke(
                    responseInfo!!.result,
                    responseInfo?.message ?: "请求成功"
                )
            }
            AuthNetCodeRule.CODE_no_login -> {
                // The no-login, expired-login and login-elsewhere codes are handled the same way.
                // The cleared preferences include the user UUID, so the next login-required
                // request stops at the local check.
                AppManager.getInstance()?.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    responseInfo?.message
                )
            }
            AuthNetCodeRule.CODE_login_pass_time -> {
                AppManager.getInstance()?.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    responseInfo?.message
                )
            }
            AuthNetCodeRule.CODE_login_other -> {
                AppManager.getInstance()?.clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                sendRequestAction.element!!.loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    responseInfo?.message
                )
            }
            else -> {
                sendRequestAction.element!!.loadFailure.invoke(
                    responseInfo?.result,
                    responseInfo?.code,
                    responseInfo?.message
                )
            }
        }
        // This runs after any branch that returns normally, but it is skipped if sendRequestApi or
        // a callback throws.
        sendRequestAction.element!!.endNetworkRequest.invoke()

    }
}
