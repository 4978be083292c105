/*
 * Runs a network call, set up through a SendRequestAction DSL, in a new coroutine, matching
 * response codes against NetCodeRule. Unlike the in-place try/catch variant, sendRequestApi is
 * called without a guard. Any exception it throws goes to a CoroutineExceptionHandler attached to
 * the launch, which reports failure with code -1 and ends the request. The ViewModel overload
 * binds the call to viewModelScope.
 */
package com.km.kmbaselib.ext

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.km.kmbaselib.utils.SPUtils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun <ResultType> CoroutineScope.callForApiRequest(
    isNeedLogin: Boolean = false,
    actionDsl: SendRequestAction<ResultType>.() -> Unit
) {
    val action = SendRequestAction<ResultType>(isNeedLogin).apply(actionDsl)
    // Picks the message from the exception type. The three connectivity types also call the
    // optional netErrorFailure with -520; anything else gets only the generic server message.
    // Because the handler calls endNetworkRequest, the request is still closed when the call
    // throws.
    val handler = CoroutineExceptionHandler { _, exception ->
        MyLogger.e("异常处理", "Caught\u00a0" + exception)
        when (exception) {
            is UnknownHostException -> {
                action.loadFailure.invoke(null, -1, "网络异常")
                action.netErrorFailure?.invoke(null, -520, "网络异常")
                action.endNetworkRequest.invoke()
            }

            is ConnectException -> {
                action.loadFailure.invoke(null, -1, "网络连接异常")
                action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.endNetworkRequest.invoke()
            }

            is SocketTimeoutException -> {
                action.loadFailure.invoke(null, -1, "连接超时")
                action.netErrorFailure?.invoke(null, -520, "连接超时")
                action.endNetworkRequest.invoke()
            }

            else -> {
                action.loadFailure.invoke(null, -1, "服务器异常")
                action.endNetworkRequest.invoke()
            }
        }

    }

    launch(handler) {
        // An empty stored UUID sends the user to the login page and reports CODE_no_login, without
        // calling startNetworkRequest or sending the request.
        if (action.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
            ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            action.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
            action.endNetworkRequest.invoke()
            return@launch
        }

        action.startNetworkRequest.invoke()

        // A thrown exception skips the when block and the closing endNetworkRequest, so cleanup
        // falls to the handler.
        val baseResp = action.sendRequestApi.invoke()
        // A null response gives a null code and lands in else with null arguments.
        when (baseResp?.code) {
            NetCodeRule.CODE_sucess -> {
                action.loadSuccess.invoke(
                    baseResp.result,
                    baseResp.message ?: "请求成功"
                )
            }

            // Any of the three login-invalid codes closes all activities and clears SPUtils before
            // opening the login page. It then still reports loadFailure with the server's result,
            // code and message.
            NetCodeRule.CODE_no_login, NetCodeRule.CODE_login_pass_time, NetCodeRule.CODE_login_other -> {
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
        // Reached only when nothing above threw; the exception path ends the request in the
        // handler instead.
        action.endNetworkRequest.invoke()

    }
}

/**
 * 在 ViewModel 中直接调用时使用 viewModelScope
 */
fun <ResultType> ViewModel.callForApiRequest(
    isNeedLogin: Boolean = false,
    actionDsl: SendRequestAction<ResultType>.() -> Unit
) = viewModelScope.callForApiRequest(isNeedLogin, actionDsl)
