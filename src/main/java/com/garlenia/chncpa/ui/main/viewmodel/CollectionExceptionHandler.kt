/*
 * Acts as the coroutine exception handler for one request: it logs the throwable, then reports it
 * through the request action held in the Ref. An unknown host, a refused connection and a timeout
 * each reach loadFailure with code "-1" and their own message, and also reach netErrorFailure with
 * -520 when that callback is set. Any other throwable is reported to loadFailure alone, as a
 * server error. Every branch ends with endNetworkRequest, so the end callback still runs after a
 * failure.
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

internal class CollectionExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>?>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The Ref's element must be set before an exception arrives, because loadFailure and
     * endNetworkRequest are reached through non-null assertions.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught${exception.message}")
        if (exception is UnknownHostException) {
            sendRequestAction.element!!.loadFailure.invoke(null, "-1", "网络异常")
            if (sendRequestAction.element?.netErrorFailure != null)
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
            sendRequestAction.element!!.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            sendRequestAction.element!!.loadFailure.invoke(null, "-1", "网络连接异常")
            if (sendRequestAction.element?.netErrorFailure != null)
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
            sendRequestAction.element!!.endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            sendRequestAction.element!!.loadFailure.invoke(null, "-1", "连接超时")
            if (sendRequestAction.element?.netErrorFailure != null)
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
            sendRequestAction.element!!.endNetworkRequest.invoke()
        } else {
            sendRequestAction.element!!.loadFailure.invoke(null, "-1", "服务器异常")
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }

    }

}
