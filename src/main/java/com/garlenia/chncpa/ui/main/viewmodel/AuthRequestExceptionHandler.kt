/*
 * Turns an uncaught coroutine exception into failure callbacks on the request action held in the
 * shared reference. Unknown-host, connect and timeout exceptions each send their own network
 * message to loadFailure with code -1. When netErrorFailure is set, they also send it to
 * netErrorFailure with code -520. Any other exception sends a generic server message to
 * loadFailure only. Every branch ends with endNetworkRequest, so the request's end callback still
 * runs after a failure.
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
 *  捕获网络请求错误
 */
class AuthRequestExceptionHandler(key: CoroutineExceptionHandler.Key, val sendRequestAction: Ref.ObjectRef<Any>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The handler reads sendRequestAction.element again at each use, so it acts on whatever action
     * the reference holds when the exception arrives, not when the handler was built.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        // Only the exception's own class is matched. A wrapper whose cause is a timeout therefore
        // lands in the else branch.
        when (exception) {
            is UnknownHostException -> {
                (sendRequestAction.element as SendAuthRequestAction<Any?>).loadFailure.invoke(null, -1, "网络异常")
                // Unlike loadFailure, netErrorFailure can be null. This check means callers who
                // never set it get only the loadFailure call.
                if ((sendRequestAction.element as SendAuthRequestAction<Any?>?)?.netErrorFailure != null){
                    (sendRequestAction.element as SendAuthRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "网络异常")
                }
                (sendRequestAction.element as SendAuthRequestAction<Any?>).endNetworkRequest.invoke()
            }
            is ConnectException -> {
                (sendRequestAction.element as SendAuthRequestAction<Any?>).loadFailure.invoke(null, -1, "网络连接异常")
                if ((sendRequestAction.element as SendAuthRequestAction<Any?>?)?.netErrorFailure != null){
                    (sendRequestAction.element as SendAuthRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                }
                (sendRequestAction.element as SendAuthRequestAction<Any?>).endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> {
                (sendRequestAction.element as SendAuthRequestAction<Any?>).loadFailure.invoke(null, -1, "连接超时")
                if ((sendRequestAction.element as SendAuthRequestAction<Any?>?)?.netErrorFailure != null){
                    (sendRequestAction.element as SendAuthRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "连接超时")
                }
                (sendRequestAction.element as SendAuthRequestAction<Any?>).endNetworkRequest.invoke()
            }
            else -> {
                (sendRequestAction.element as SendAuthRequestAction<Any?>).loadFailure.invoke(null, -1, "服务器异常")
                (sendRequestAction.element as SendAuthRequestAction<Any?>).endNetworkRequest.invoke()
            }
        }
    }
}
