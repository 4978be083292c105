/*
 * Turns an exception thrown inside the batch delete coroutine into calls on the shared request
 * holder's callbacks, so the caller gets a failure report and the end of the request. The handler
 * reads the holder's element only when a failure arrives, so it uses whichever request object the
 * holder carries at that moment. Three network exception types get their own messages and an extra
 * network callback, and every other exception is reported as a server error.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

// Maps coroutine failures of the batch delete request to the request's failure callbacks
class DeleterBatchExceptionHandler<T>(
    private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T?>>)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
        /**
         * Each branch calls loadFailure with the string code -1 and then endNetworkRequest, so the
         * request is closed after the failure is reported.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            MyLogger.e("异常处理", "Caught" + exception)

            MyLogger.e("异常处理", "Caught" + exception.message)

            when (exception) {
                is UnknownHostException -> {
                    sendRequestAction.element.loadFailure.invoke(null, "-1", "网络异常")
                    // netErrorFailure is optional and only the three network branches call it,
                    // with the integer code -520 instead of the string -1.
                    if (sendRequestAction.element?.netErrorFailure != null) {
                        sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")

                    }
                    sendRequestAction.element.endNetworkRequest.invoke()

                }
                is ConnectException -> {
                    sendRequestAction.element.loadFailure.invoke(null, "-1", "网络连接异常")
                    if (sendRequestAction.element?.netErrorFailure != null) {
                        sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    }
                    sendRequestAction.element.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.element.loadFailure.invoke(null, "-1", "连接超时")
                    if (sendRequestAction.element?.netErrorFailure != null) {
                        sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
                    }
                    sendRequestAction.element.endNetworkRequest.invoke()
                }
                else -> {
                    // Any other exception type gets the generic server message and never reaches
                    // netErrorFailure.
                    sendRequestAction.element.loadFailure.invoke(null, "-1", "服务器异常")

                    sendRequestAction.element.endNetworkRequest.invoke()
                }
            }
        }


    }
