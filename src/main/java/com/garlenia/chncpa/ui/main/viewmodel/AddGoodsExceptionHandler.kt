/*
 * Turns an exception that escapes a coroutine into failure callbacks on the request action held in
 * a shared Ref.ObjectRef. It logs the throwable, picks a message by exception type, then calls
 * loadFailure, an optional netErrorFailure and finally endNetworkRequest. The Ref's element is
 * read and cast to SendRequestActionGuoTai only when an exception arrives, so whatever action the
 * Ref holds at that moment receives the callbacks.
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
 * Log tag shared by both error lines in handleException.
 */
const val kAddLog = "异常处理"

/**
 * The key is supplied by the caller and passed to AbstractCoroutineContextElement, so this element
 * is found in a coroutine context under that key; only the Ref is stored, not the action itself.
 */
class AddGoodsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val sendRequestAction: Ref.ObjectRef<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The first line logs the throwable's string form and the second logs only its message,
        // which may be null.
        MyLogger.e(
            kAddLog,
            "Caught" + exception
        )
        MyLogger.e(kAddLog,"Caught" + exception.message)
        // Each branch ends with endNetworkRequest after the failure callbacks. For example, a
        // SocketTimeoutException gives loadFailure(null, "-1", timeout text), then
        // netErrorFailure(null, -520, the same text), then endNetworkRequest.
        when (exception) {
            is UnknownHostException -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
                    null,
                    "-1",
                    "网络异常"
                )

                // netErrorFailure is nullable and is called only when set; the fallback branch for
                // other exceptions never calls it.
                if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any?>?)?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络异常"
                    )
                }
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest.invoke()
            }
            is ConnectException -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
                    null,
                    "-1",
                    "网络连接异常"
                )
                // Same order as the previous branch, with the connection-error text.
                if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any?>?)?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络连接异常"
                    )
                }
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
                    null,
                    "-1",
                    "连接超时"
                )
                // The final else branch sends the server-error text to loadFailure only, then ends
                // the request.
                if ((sendRequestAction.element as SendRequestActionGuoTai<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestActionGuoTai<Any?>?)?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "连接超时"
                    )
                }
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest.invoke()
            }
            else -> {
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).loadFailure.invoke(
                    null,
                    "-1",
                    "服务器异常"
                )
                (sendRequestAction.element as SendRequestActionGuoTai<Any?>).endNetworkRequest.invoke()
            }
        }
    }
}
