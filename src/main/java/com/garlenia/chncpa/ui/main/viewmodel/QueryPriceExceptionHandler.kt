/*
 * Acts as a coroutine exception handler that turns a throwable from the request coroutine into
 * failure callbacks on a SendAuthRequestAction. Unknown host, connect and socket timeout errors
 * each report code -1 to loadFailure. When netErrorFailure is set, they also report code -520 to
 * it. Any other throwable reports -1 with a server-error message only. Every branch then calls
 * endNetworkRequest. The key passed in goes to AbstractCoroutineContextElement and is what the
 * coroutine context uses to look this handler up.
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

class QueryPriceExceptionHandler(key: CoroutineExceptionHandler.Key, val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 在这处理异常，打印log并回调失败
        MyLogger.e("异常处理", "Caught$exception")
        // The type checks run in order, so a subclass of one of these exceptions takes that
        // branch. Only these three branches ever reach netErrorFailure, and only when it is
        // non-null.
        if (exception is UnknownHostException) {
            sendRequestAction.element.loadFailure.invoke(null, -1, "网络异常")
            if (sendRequestAction.element.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            //请求异常
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            //请求异常
            sendRequestAction.element.loadFailure.invoke(null, -1, "网络连接异常")
            if (sendRequestAction.element.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
            }
            //请求异常
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            //请求异常
            sendRequestAction.element.loadFailure.invoke(null, -1, "连接超时")
            if (sendRequestAction.element.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
            }
            //请求异常
            sendRequestAction.element.endNetworkRequest.invoke()
        } else {
            //其他异常情况
            sendRequestAction.element.loadFailure.invoke(null, -1, "服务器异常")
            //请求异常
            sendRequestAction.element.endNetworkRequest.invoke()
        }
    }
}
