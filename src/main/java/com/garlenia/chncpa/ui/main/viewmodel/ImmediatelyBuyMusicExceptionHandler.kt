/*
 * Turns an exception that escapes a request coroutine into failure callbacks on the
 * SendRequestActionGuoTai held in the shared reference, which must hold that action by the time
 * the handler runs. Unknown-host, connection and timeout errors each report code "-1" through
 * loadFailure with a network message. They then call netErrorFailure with -520 if it is set, and
 * then endNetworkRequest. Any other exception reports a server-error message through loadFailure
 * and ends the request without calling netErrorFailure.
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
 * 实现 CoroutineExceptionHandler 接口 实现自定义异常处理类
 */
internal class ImmediatelyBuyMusicExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val sendRequestAction: Ref.ObjectRef<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * For each case the order is failure callback first and endNetworkRequest last, so the
     * caller's end handling sees the failure already reported.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The first log line holds the exception's class and message, and the second holds only
        // the message, which may be null.
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught${exception.message}")

        // None of these three exception types is a subclass of another, so the order of the checks
        // does not change which branch is taken.
        if (exception is UnknownHostException) {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(null,"-1", "网络异常")
            // netErrorFailure is optional and gets the numeric -520, while loadFailure gets the
            // string "-1".
            if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>).netErrorFailure != null) {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>)?.netErrorFailure?.invoke(
                    null,-520, "网络异常"
                )
            }
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest()
        } else if (exception is ConnectException) {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(null,"-1","网络连接异常")
            // This branch has the same three steps as the unknown-host case, with a
            // connection-error message.
            if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>).netErrorFailure != null) {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>)?.netErrorFailure?.invoke(
                    null,-520, "网络连接异常"
                )
            }
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest()
        } else if (exception is SocketTimeoutException) {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure( null,"-1","连接超时")
            // This branch has the same three steps again, with a timeout message.
            if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>).netErrorFailure != null) {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>)?.netErrorFailure?.invoke(
                    null,-520, "连接超时"
                )
            }
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest()
        } else {
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure(null,"-1","服务器异常")
            (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest()
        }
    }
}
