/*
 * Coroutine exception handler tied to one request's callbacks. It logs the throwable and reports
 * unknown-host, connection and timeout failures through both loadFailure and netErrorFailure. Any
 * other throwable is reported through loadFailure alone, and every branch ends with
 * endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

class ImmediatelyBuyExceptionHandler(val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) : CoroutineExceptionHandler,AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The throwable is logged twice: once through its string form and once through its
        // message, which may be null.
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught" + exception.message)
        if (exception is UnknownHostException) {
            // loadFailure receives the String code -1 while netErrorFailure receives the Int -520.
            // netErrorFailure is reached through safe calls, so it is skipped when null.
            sendRequestAction.element.loadFailure.invoke(null, "-1", "网络异常")
            sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "网络连接异常")
            sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "连接超时")
            sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
            sendRequestAction.element.endNetworkRequest.invoke()
        } else {
            // All other throwables are reported as a server error, and netErrorFailure is not
            // called for them.
            sendRequestAction.element.loadFailure.invoke(null, "-1", "服务器异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        }
    }
}
