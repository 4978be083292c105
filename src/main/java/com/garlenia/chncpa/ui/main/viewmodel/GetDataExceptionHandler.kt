/*
 * Turns an uncaught coroutine exception from a data request into failure callbacks on the shared
 * request action. Unknown host, refused connection and timeout each map to their own message and
 * also fire the optional network-error callback. Any other exception is reported as a server
 * error. Every branch ends with endNetworkRequest, so loading state is closed even though the
 * request itself never returned.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.jvm.internal.Ref

/**
 * The Ref is a mutable holder, so the handler reads whatever action is stored in it when the
 * exception arrives; that element must be non-null by then.
 */
class GetDataExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>?>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught" + exception)
        MyLogger.e("异常处理","Caught" + exception.message)
        // Each network branch passes code "-1" to loadFailure but -520 to netErrorFailure, and
        // netErrorFailure is skipped when it is null.
        when (exception) {
            is UnknownHostException -> {
                sendRequestAction.element!!.loadFailure.invoke(null, "-1", "网络异常")
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is ConnectException -> {
                sendRequestAction.element!!.loadFailure.invoke(null, "-1", "网络连接异常")
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> {
                sendRequestAction.element!!.loadFailure.invoke(null, "-1", "连接超时")
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            else -> {
                // Non-network errors never call netErrorFailure.
                sendRequestAction.element!!.loadFailure.invoke(null, "-1", "服务器异常")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
        }
    }


}
