/*
 * Coroutine exception handler that turns a failed request into callbacks on a shared
 * request-action holder. The holder comes in as a Ref.ObjectRef, so its element is read only when
 * an exception arrives and must be set by then. Each branch sends code "-1" and a message to
 * loadFailure, then calls endNetworkRequest last. The three network exception types also notify
 * netErrorFailure with -520.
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

class UpdateCollectionExceptionHandler(key: CoroutineExceptionHandler.Key,
                                       private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>?>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught" + exception)
        MyLogger.e("异常处理", "Caught" + exception.message)
        // Any Throwable other than the three listed types reaches the else branch with its own
        // message.
        when (exception) {
            is UnknownHostException -> {
                // The !! requires element and loadFailure to be non-null, or this throws inside
                // the handler.
                sendRequestAction.element!!.loadFailure.invoke(
                    null,
                    "-1",
                    "网络异常"
                )
                // netErrorFailure is called through ?. so it is skipped when absent, unlike
                // loadFailure.
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络异常")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is ConnectException -> {
                sendRequestAction.element!!.loadFailure.invoke(
                    null,
                    "-1",
                    "网络连接异常"
                )
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络连接异常")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> {
                sendRequestAction.element!!.loadFailure.invoke(
                    null,
                    "-1",
                    "连接超时"
                )
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"连接超时")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            else -> {
                sendRequestAction.element!!.loadFailure.invoke(
                    null,
                    "-1",
                    "服务器异常"
                )
                // There is no netErrorFailure call here, so that listener hears only the three
                // network exception types.
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
        }
    }

}
