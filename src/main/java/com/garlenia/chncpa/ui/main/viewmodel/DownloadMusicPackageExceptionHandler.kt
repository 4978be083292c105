/*
 * Turns uncaught coroutine exceptions from a request into failure callbacks on the
 * SendRequestActionGuoTai held in the Ref, after logging the exception. The element is read when
 * the exception is handled, so whatever action the Ref holds at that moment gets the callbacks.
 * Unknown host, refused connection and socket timeout each report code "-1" with their own message
 * and also call netErrorFailure with -520 when one is set. Any other exception reports a server
 * error without netErrorFailure. Every branch then calls endNetworkRequest.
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
 * 下载音乐包请求的协程异常处理：按异常类型回调请求失败，并结束网络请求
 */
class DownloadMusicPackageExceptionHandler<T>(
    handler: CoroutineExceptionHandler.Key,
    private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>
) : AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught${exception.message}")
        when (exception) {
            is UnknownHostException -> {
                sendRequestAction.element.loadFailure(null, "-1", "网络异常")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
                }
                // Ending the request here matters because an exception thrown by sendRequestApi
                // skips the final endNetworkRequest in downloadMusicPackageRequest.
                sendRequestAction.element.endNetworkRequest()
            }
            is ConnectException -> {
                sendRequestAction.element.loadFailure(null, "-1", "网络连接异常")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                }
                sendRequestAction.element.endNetworkRequest()
            }
            is SocketTimeoutException -> {
                sendRequestAction.element.loadFailure(null, "-1", "连接超时")
                if (sendRequestAction.element?.netErrorFailure != null) {
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
                }
                sendRequestAction.element.endNetworkRequest()
            }
            else -> {
                // Non-network exceptions, such as parse failures, land here and never reach
                // netErrorFailure.
                sendRequestAction.element.loadFailure(null, "-1", "服务器异常")
                sendRequestAction.element.endNetworkRequest()
            }
        }

    }

}
