/*
 * Coroutine exception handler that reports a failed request to the callbacks of a
 * SendRequestAction held in a Ref.ObjectRef. It logs the throwable, then picks a message by
 * exception type. An unknown host, a refused connection and a socket timeout each call loadFailure
 * with code -1, then netErrorFailure with code -520 when that callback is set. Any other throwable
 * reports only loadFailure. Every branch ends with endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is taken from the caller and passed to AbstractCoroutineContextElement, which files this
 * element in the coroutine context under that key.
 */
class RequestExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestActionInlined: Ref.ObjectRef<SendRequestAction<Any?>>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        MyLogger.e("异常处理", "Caught\u00a0" + exception)
        if (exception is UnknownHostException) {
            sendRequestActionInlined.element.loadFailure(
                null,
                -1,
                "网络异常"
            )
            // netErrorFailure is optional, hence the null check. loadFailure has already been
            // called unconditionally before it.
            if (sendRequestActionInlined?.element?.netErrorFailure != null)
                sendRequestActionInlined?.element?.let {
                    it.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络异常"
                    )
                }

            sendRequestActionInlined.element.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            sendRequestActionInlined.element.loadFailure(
                null,
                -1,
                "网络连接异常"
            )
            if (sendRequestActionInlined?.element?.netErrorFailure != null)
                sendRequestActionInlined?.element?.let {
                    it.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络连接异常"
                    )
                }
            sendRequestActionInlined.element.endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            sendRequestActionInlined.element.loadFailure(
                null,
                -1,
                "连接超时"
            )
            if (sendRequestActionInlined?.element?.netErrorFailure != null)
                sendRequestActionInlined?.element?.let { it.netErrorFailure?.invoke(null, -520, "连接超时") }
            sendRequestActionInlined.element.endNetworkRequest.invoke()
        } else {
            // Any other throwable, for example an IllegalStateException, is reported as a server
            // error and never reaches netErrorFailure.
            sendRequestActionInlined.element.loadFailure(
                null,
                -1,
                "服务器异常"
            )
            sendRequestActionInlined.element.endNetworkRequest.invoke()
        }


    }
}
