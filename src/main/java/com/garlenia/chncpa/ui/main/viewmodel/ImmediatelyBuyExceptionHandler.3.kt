/*
 * Coroutine exception handler that turns a failure thrown inside a request coroutine into
 * callbacks on the SendRequestActionGuoTai held by a shared Ref.ObjectRef. Each exception is
 * logged twice: first the whole throwable, then its message. It is then sorted by type. An unknown
 * host, a refused connection or a socket timeout each send a network message to loadFailure, and
 * also to netErrorFailure when that is set. Any other exception sends a server-error message to
 * loadFailure only. Every branch ends with endNetworkRequest, so the end callback still runs after
 * a failure.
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

/**
 * The key must be CoroutineExceptionHandler.Key so coroutines find this element as their handler;
 * element is read when the exception arrives, so whatever action the ref holds then gets the
 * callbacks.
 */
class ImmediatelyBuyExceptionHandler(key: CoroutineExceptionHandler.Key,
                                     private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * 解析异常和请求异常，都走这
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught" + exception)
        MyLogger.e("异常处理", "Caught" + exception.message)
        if (exception is UnknownHostException) {
            sendRequestAction.element.loadFailure.invoke(null,  "-1", "网络异常")
            // netErrorFailure is optional, hence the null check; it gets the int code -520, while
            // loadFailure gets the string code "-1".
            if (sendRequestAction.element?.netErrorFailure != null){
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "网络连接异常")
            if (sendRequestAction.element?.netErrorFailure != null){
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
            }
           sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure.invoke(null,  "-1", "连接超时")
            if (sendRequestAction.element?.netErrorFailure != null){
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        } else {
            // Parse errors and every other non-network exception land here, and netErrorFailure is
            // not called.
            sendRequestAction.element.loadFailure.invoke(null, "-1", "服务器异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        }
    }
}
