/*
 * Runs an auth request described by a SendAuthRequestAction in the shared holder, following the
 * same steps as CancleCollectionGuoTaiRequest: login gate, start callback, request, dispatch on
 * the response code, end callback. Unlike that class, failure texts come from the server response
 * rather than fixed strings. Session errors also clear the activities tracked by AppManager before
 * the login screen opens.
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

class GetDataQueryTypeAuthRequest(private var sendRequestAction: Ref.ObjectRef<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With isNeedLogin set and an empty stored UUID, the request is skipped. loadFailure
        // receives AuthNetCodeRule.CODE_no_login unchanged, and endNetworkRequest still runs.
        return if ((sendRequestAction.element as SendAuthRequestAction<Any>).isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            (sendRequestAction.element as SendAuthRequestAction<Any>).loadFailure?.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            (sendRequestAction.element as SendAuthRequestAction<Any>).endNetworkRequest?.invoke()
            Unit
        } else {
            (sendRequestAction.element as SendAuthRequestAction<Any>).startNetworkRequest?.invoke()
            // sendRequestApi is called without a safe call, so it must be set. The response may
            // still be null, which reaches the else branch with a null code and message.
            val response = (sendRequestAction.element as SendAuthRequestAction<Any>).sendRequestApi.invoke()
            when (response?.code) {
                // A null server message falls back to a fixed text.
                AuthNetCodeRule.CODE_sucess -> (sendRequestAction.element as SendAuthRequestAction<Any>).loadSuccess?.invoke(response.result, response.message
                        ?: "请求成功")
                AuthNetCodeRule.CODE_no_login -> {
                    // The same three steps repeat for the expired-session and other-device codes:
                    // the activity list kept by AppManager is cleared, then preferences are
                    // cleared, and then the login screen opens.
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendAuthRequestAction<Any>).loadFailure?.invoke(response?.result, response?.code,
                            response?.message)
                }
                AuthNetCodeRule.CODE_login_pass_time -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendAuthRequestAction<Any>).loadFailure?.invoke(response?.result, response?.code,
                            response?.message)
                }
                AuthNetCodeRule.CODE_login_other -> {
                    AppManager.getInstance().clearActivity()
                    SPUtils.clear()
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    (sendRequestAction.element as SendAuthRequestAction<Any>).loadFailure?.invoke(response?.result, response?.code,
                            response?.message)
                }
                else -> (sendRequestAction.element as SendAuthRequestAction<Any>).loadFailure?.invoke(response?.result, response?.code,
                        response?.message)
            }
            (sendRequestAction.element as SendAuthRequestAction<Any>).endNetworkRequest?.invoke()
            Unit
        }
    }
}
