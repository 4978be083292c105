/*
 * A coroutine exception handler that turns an uncaught failure into callbacks on a
 * SendRequestActionGuoTai, so a request coroutine that throws still reports a failure and ends its
 * request. It logs the exception twice and then picks a message by exception type. Each branch
 * calls loadFailure with code "-1" and then endNetworkRequest. Only the three network-exception
 * branches also call the optional netErrorFailure with -520.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is passed in rather than fixed, so callers must supply CoroutineExceptionHandler.Key for
 * the coroutine machinery to find this handler in a context.
 */
class MusicServiceExceptionHandler(key: CoroutineExceptionHandler.Key,private val sendRequestAction: SendRequestActionGuoTai<Any?>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught" + exception)
        MyLogger.e("异常处理","Caught" + exception.message )
        // Branches match by type, subclasses included: a SocketTimeoutException takes the timeout
        // branch, and any other Throwable falls to the server-error branch.
        when(exception ) {
            is UnknownHostException -> {
                sendRequestAction . loadFailure (null, "-1", "网络异常")
                sendRequestAction . netErrorFailure ?. invoke (null, -520, "网络异常")
                sendRequestAction.endNetworkRequest()
            }
            is ConnectException -> {
                sendRequestAction . loadFailure (null, "-1", "网络连接异常")
                sendRequestAction . netErrorFailure ?. invoke (null, -520, "网络连接异常")
                sendRequestAction.endNetworkRequest()
            }
            is SocketTimeoutException -> {
                sendRequestAction . loadFailure (null, "-1", "连接超时")
                sendRequestAction . netErrorFailure ?. invoke (null, -520, "连接超时")
                sendRequestAction.endNetworkRequest()
            }
            else -> {
                //服务器异常
                sendRequestAction.loadFailure(null, "-1", "服务器异常")
                sendRequestAction.endNetworkRequest()
            }
        }

    }
}
