/*
 * Coroutine exception handler that turns an exception thrown during a request into failure
 * callbacks on the SendRequestActionGuoTai held in the shared Ref. It logs the exception twice,
 * then picks a user-facing message by exception type. Every branch reports through loadFailure
 * with code "-1" and then calls endNetworkRequest.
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
 * 国泰请求的异常处理器
 */

class MusicServiceListExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught" + exception.message)
        // Unknown host, connection and timeout failures also fire netErrorFailure, if set, with
        // code -520, which lets callers tell network faults apart.
        if (exception is UnknownHostException) {
            sendRequestAction.element.loadFailure(null, "-1", "网络异常")
            sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络异常")
            sendRequestAction.element.endNetworkRequest()
        } else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure(null, "-1", "网络连接异常")
            sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络连接异常")
            sendRequestAction.element.endNetworkRequest()
        } else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure(null, "-1", "连接超时")
            sendRequestAction.element.netErrorFailure?.invoke(null, -520, "连接超时")
            sendRequestAction.element.endNetworkRequest()
        } else {
            // Any other exception is reported as a server error through loadFailure only;
            // netErrorFailure is not called.
            sendRequestAction.element.loadFailure(null, "-1", "服务器异常")
            sendRequestAction.element.endNetworkRequest()
        }
    }
}
