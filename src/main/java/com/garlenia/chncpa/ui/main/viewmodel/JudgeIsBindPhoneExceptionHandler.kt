/*
 * Turns an uncaught coroutine exception into failure callbacks on a request action held in a
 * shared mutable reference. Unknown-host, connection and socket-timeout errors each report a
 * message through loadFailure with code "-1" and through the optional netErrorFailure with code
 * -520. Any other exception reports only through loadFailure. Every branch then invokes
 * endNetworkRequest, so the request is closed out whichever path runs.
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
 * 请求异常拦截器
 */
class JudgeIsBindPhoneExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>
) : AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    /**
     * The action is read from the reference each time a failure arrives, so whatever the holder
     * contains at that moment receives the callbacks.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught"+exception.toString())
        MyLogger.e("异常处理", "Caught"+exception.message.toString())
        when(exception) {
            is UnknownHostException -> {
                sendRequestAction.element.loadFailure(null, "-1", "网络异常")
                sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络异常")
                sendRequestAction.element.endNetworkRequest.invoke()
            }

            is ConnectException -> {
                sendRequestAction.element.loadFailure(null, "-1", "网络连接异常")
                sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络连接异常")
                sendRequestAction.element.endNetworkRequest.invoke()
            }

            is SocketTimeoutException -> {
                sendRequestAction.element.loadFailure(null, "-1", "连接超时")
                sendRequestAction.element.netErrorFailure?.invoke(null, -520, "连接超时")
                sendRequestAction.element.endNetworkRequest.invoke()
            }
            else -> {
                // Non-network errors skip netErrorFailure, so only loadFailure hears about them.
                sendRequestAction.element.loadFailure(null, "-1", "服务器异常")
                sendRequestAction.element.endNetworkRequest.invoke()
            }
        }
    }
}
