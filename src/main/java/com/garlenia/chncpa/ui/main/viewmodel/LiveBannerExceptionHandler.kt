/*
 * Coroutine exception handler that turns a failed coroutine into failure callbacks on a shared
 * SendRequestAction. It logs each exception and picks a message by exception type, then calls
 * loadFailure with code -1. For the three network exception types it also calls netErrorFailure
 * with -520 when that callback is set. Every branch ends with endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestAction
import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the context key, and the element is registered under whatever key is passed.
 */
class LiveBannerExceptionHandler(key: CoroutineExceptionHandler.Key,
                                 private val sendRequestAction: Ref.ObjectRef<SendRequestAction<Any?>>):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught\u00a0$exception")
            when (exception) {
                is UnknownHostException -> {
                    sendRequestAction.element.loadFailure(null, -1, "网络异常")
                    // netErrorFailure is optional; when it is null, the second notification is
                    // skipped.
                    sendRequestAction.element.netErrorFailure?.let {
                        sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络异常")
                    }
                    sendRequestAction.element.endNetworkRequest()
                }
                is ConnectException -> {
                    sendRequestAction.element.loadFailure(null, -1, "网络连接异常")
                    sendRequestAction.element.netErrorFailure?.let {
                        sendRequestAction.element.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    }
                    sendRequestAction.element.endNetworkRequest()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.element.loadFailure(null, -1, "连接超时")
                    sendRequestAction.element.netErrorFailure?.let {
                        sendRequestAction.element.netErrorFailure?.invoke(null, -520, "连接超时")
                    }
                    sendRequestAction.element.endNetworkRequest()
                }
                else -> {    //其他异常
                    // Any other Throwable gets a generic message, and netErrorFailure is not
                    // called for it.
                    sendRequestAction.element.loadFailure(null, -1, "服务器异常")
                    sendRequestAction.element.endNetworkRequest()
                }
            }
    }

}
