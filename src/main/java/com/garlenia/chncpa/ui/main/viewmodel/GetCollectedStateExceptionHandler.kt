/*
 * Turns an uncaught coroutine exception into failure callbacks on the request action held in a
 * shared Ref. Unknown-host, connect and socket-timeout failures each call loadFailure with "-1",
 * then netErrorFailure with -520 if it is set, then endNetworkRequest. Any other exception calls
 * only loadFailure and endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.http.BaseResponseGuotai
import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The action is read through the Ref's element when the exception is handled, not when the handler
 * is built. Whatever action the holder points to at that moment receives the callbacks.
 */
class GetCollectedStateExceptionHandler(private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<BaseResponseGuotai<String>>>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Every branch calls loadFailure first and endNetworkRequest last, so the end callback always
     * follows the failure report.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable){
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught${exception.message}")
        if (exception is UnknownHostException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "网络异常")
            // netErrorFailure is optional, so callers that leave it null get only loadFailure for
            // network errors.
            if (sendRequestAction.element.netErrorFailure != null) {
                sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "网络连接异常")
            if (sendRequestAction.element.netErrorFailure != null) {
                sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络连接异常")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "连接超时")
            if (sendRequestAction.element.netErrorFailure != null) {
                sendRequestAction.element.netErrorFailure?.invoke(null, -520, "连接超时")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        } else {
            // All remaining exception types land here, and netErrorFailure is never called for
            // them.
            sendRequestAction.element.loadFailure.invoke(null, "-1", "服务器异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        }
    }
}
