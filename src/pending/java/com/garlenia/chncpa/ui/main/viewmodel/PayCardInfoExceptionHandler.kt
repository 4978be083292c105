/*
 * Handles exceptions that escape a coroutine by reporting them through a SendAuthRequestAction
 * held in a Ref.ObjectRef. handleException logs the throwable and matches it against three network
 * exception types. For each of them it sends a fixed message to loadFailure with code -1, then to
 * netErrorFailure with code -520 when that callback is set, then calls endNetworkRequest. Any
 * other throwable reaches only loadFailure and endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key goes to AbstractCoroutineContextElement; coroutine context lookup finds this handler
 * only if it is CoroutineExceptionHandler.Key.
 */
class PayCardInfoExceptionHandler<T>(
    key: CoroutineExceptionHandler.Key,
    val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>?>
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        when (exception) {
            is UnknownHostException -> {
                sendRequestAction.element!!.loadFailure(null, -1, "网络异常")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
                }
                sendRequestAction.element!!.endNetworkRequest()
            }
            is ConnectException -> {
                sendRequestAction.element!!.loadFailure(null, -1, "网络连接异常")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                }
                sendRequestAction.element!!.endNetworkRequest()
            }
            is SocketTimeoutException -> {
                // Example: a SocketTimeoutException gives loadFailure(null, -1, timeout text),
                // then netErrorFailure(null, -520, same text), then endNetworkRequest.
                sendRequestAction.element!!.loadFailure(null, -1, "连接超时")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
                }
                sendRequestAction.element!!.endNetworkRequest()
            }
            else -> {
                sendRequestAction.element!!.loadFailure(null, -1, "服务器异常")
                sendRequestAction.element!!.endNetworkRequest()
            }
        }
    }
}
