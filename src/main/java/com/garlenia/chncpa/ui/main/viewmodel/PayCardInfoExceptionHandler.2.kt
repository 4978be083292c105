/*
 * Coroutine exception handler that turns an exception escaping a request coroutine into failure
 * callbacks on the action held in the Ref. It logs the exception, then maps unknown-host, connect
 * and socket-timeout errors to loadFailure with code -1 and a matching message. When
 * netErrorFailure is set, it also receives -520 and the same message. Any other throwable gets
 * only loadFailure with -1 and a server-error message. Every branch calls endNetworkRequest,
 * closing a request whose sendRequestApi threw after startNetworkRequest.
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
 * 异常处理对象
 */
class PayCardInfoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * For the context to find this handler, the key passed in must be
     * CoroutineExceptionHandler.Key. It runs only for exceptions not caught inside the coroutine.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        when (exception) {
            is UnknownHostException -> {
                sendRequestAction.element.loadFailure(null, -1, "网络异常")
                // netErrorFailure is optional; loadFailure fires first either way, so both fire
                // when it is set.
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络异常"
                    )
                }
                sendRequestAction.element.endNetworkRequest()
            }
            is ConnectException -> {
                sendRequestAction.element.loadFailure(null, -1, "网络连接异常")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络连接异常"
                    )
                }
                sendRequestAction.element.endNetworkRequest()
            }
            is SocketTimeoutException -> {

                sendRequestAction.element.loadFailure(null, -1, "连接超时")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "连接超时"
                    )
                }
                sendRequestAction.element.endNetworkRequest()
            }
            else -> {
                // Unlisted exceptions never reach netErrorFailure.
                sendRequestAction.element.loadFailure(null, -1, "服务器异常")
                sendRequestAction.element.endNetworkRequest()
            }
        }
    }
}
