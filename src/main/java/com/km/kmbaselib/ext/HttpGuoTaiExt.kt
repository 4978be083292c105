/*
 * Launches one request coroutine whose uncaught exceptions go to a handler that maps the exception
 * type onto the failure callbacks of a SendRequestActionGuoTai. The DSL block is applied once
 * before launch. A Ref holder lets the handler and the coroutine body share the same action
 * object.
 */
package com.km.kmbaselib.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 国泰接口(字符串 code)的请求：登录检查、开始、请求、按 NetCodeRuleGuoTai 处理返回码、结束，
 * 由 callForApiRequestGuoTaiBody 完成；网络异常在 handler 里回调失败并结束请求。
 */
fun <T> CoroutineScope.callForApiRequestGuoTai(
    isNeedLogin: Boolean = false,
    actionDsl: SendRequestActionGuoTai<T>.() -> Unit
) {
    val action = Ref.ObjectRef<SendRequestActionGuoTai<T>>()
    action.element = SendRequestActionGuoTai<T>(isNeedLogin).apply(actionDsl)
    // Cancellation exceptions never reach this handler, so a cancelled request, for example when
    // viewModelScope is cleared, gets none of these callbacks from here.
    val handler = CoroutineExceptionHandler { _, exception ->
        MyLogger.e("异常处理", "Caught\u00a0" + exception)
        when (exception) {
            is UnknownHostException -> {
                // Network exceptions report string code "-1" to loadFailure and integer -520 to
                // netErrorFailure, which is skipped when unset.
                action.element.loadFailure.invoke(null, "-1", "网络异常")
                action.element.netErrorFailure?.invoke(null, -520, "网络异常")
                action.element.endNetworkRequest.invoke()
            }

            is ConnectException -> {
                action.element.loadFailure.invoke(null, "-1", "网络连接异常")
                action.element.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.element.endNetworkRequest.invoke()
            }

            is SocketTimeoutException -> {
                action.element.loadFailure.invoke(null, "-1", "连接超时")
                action.element.netErrorFailure?.invoke(null, -520, "连接超时")
                action.element.endNetworkRequest.invoke()
            }

            else -> {
                // Any other exception reaches only loadFailure; netErrorFailure is not called.
                action.element.loadFailure.invoke(null, "-1", "服务器异常")
                action.element.endNetworkRequest.invoke()
            }
        }
    }

    launch(handler) {
        callForApiRequestGuoTaiBody(action)
    }
}

/**
 * 在 ViewModel 中直接调用时使用 viewModelScope
 */
fun <T> ViewModel.callForApiRequestGuoTai(
    isNeedLogin: Boolean = false,
    actionDsl: SendRequestActionGuoTai<T>.() -> Unit
) = viewModelScope.callForApiRequestGuoTai(isNeedLogin, actionDsl)
