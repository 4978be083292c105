/*
 * Runs a network call, set up through a SendAuthRequestAction DSL, in a new coroutine and passes
 * its outcome to the action's callbacks. The order is an optional login check, then
 * startNetworkRequest, then sendRequestApi, then a dispatch on the response code against
 * AuthNetCodeRule. endNetworkRequest closes every outcome that gets reported. Exceptions from the
 * request are caught in place rather than by a handler, and the ViewModel overload only binds the
 * call to viewModelScope.
 */
package com.km.kmbaselib.ext

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun <T> CoroutineScope.callAuthForApiRequest(
    isNeedLogin: Boolean = false,
    actionDsl: SendAuthRequestAction<T>.() -> Unit
) {
    // The DSL block runs at once on the caller's thread, so all callbacks are fixed before the
    // coroutine starts.
    val action = SendAuthRequestAction<T>(isNeedLogin).apply(actionDsl)

    launch {
        // A missing or empty SP_USER_UUID counts as logged out. The login page opens and the
        // request is never sent. startNetworkRequest is skipped, but endNetworkRequest still
        // fires.
        if (action.isNeedLogin && TextUtils.isEmpty(
                SPUtils.getString(
                    ConstantUtils.SP_USER_UUID
                )
            )
        ) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            action.endNetworkRequest.invoke()
            return@launch
        }

        action.startNetworkRequest.invoke()

        val baseResp = try {
            action.sendRequestApi.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            action.loadFailure.invoke(null, null, e.message)
            // Every exception first gets loadFailure with a null code. Only these three
            // connectivity types also reach the optional netErrorFailure, with -520.
            if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
                action.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            action.endNetworkRequest.invoke()
            return@launch
        }
        // A null response gives a null code, so it falls to else and reports all-null arguments.
        when (baseResp?.code) {
            AuthNetCodeRule.CODE_sucess -> {
                action.loadSuccess.invoke(
                    baseResp.result,
                    baseResp.message ?: "请求成功"
                )
            }

            AuthNetCodeRule.CODE_no_login, AuthNetCodeRule.CODE_login_pass_time, AuthNetCodeRule.CODE_login_other -> {
                // 登录失效：清空页面和本地数据后跳转登录
                AppManager.getInstance().clearActivity()
                SPUtils.clear()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                action.loadFailure.invoke(
                    baseResp?.result,
                    baseResp?.code,
                    baseResp?.message
                )
            }

            else -> {
                action.loadFailure.invoke(
                    baseResp?.result,
                    baseResp?.code,
                    baseResp?.message
                )
            }
        }
        action.endNetworkRequest.invoke()

    }
}

/**
 * 在 ViewModel 中直接调用时使用 viewModelScope
 */
fun <T> ViewModel.callAuthForApiRequest(
    isNeedLogin: Boolean = false,
    actionDsl: SendAuthRequestAction<T>.() -> Unit
) = viewModelScope.callAuthForApiRequest(isNeedLogin, actionDsl)
