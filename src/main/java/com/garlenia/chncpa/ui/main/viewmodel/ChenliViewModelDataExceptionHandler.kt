/*
 * Catches exceptions that escape a coroutine and reports them through a SendRequestAction held in
 * a Ref.ObjectRef, so a failed request still ends with loadFailure and endNetworkRequest. It is a
 * coroutine context element registered under whatever key the caller passes in.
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
 * Description 协程异常处理
 */
class ChenliViewModelDataExceptionHandler<T : Any>(key: CoroutineExceptionHandler.Key
                                                   , val sendRequestAction: Ref.ObjectRef<SendRequestAction<T>>)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception is logged first and then sorted by type into one of four messages.
        MyLogger.e("异常处理", "Caught\u00A0$exception")
        if (exception is UnknownHostException) {
            // Each of the three network errors calls loadFailure with code -1, then the optional
            // netErrorFailure callback with -520, in that order, and then endNetworkRequest.
            sendRequestAction.element.loadFailure(null, -1, "网络异常")
            sendRequestAction.element.netErrorFailure?.invoke(null,
                    -520,
                    "网络异常")
            sendRequestAction.element.endNetworkRequest()
        } else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure(null, -1, "网络连接异常")
            sendRequestAction.element.netErrorFailure?.invoke(null,
                    -520,
                    "网络连接异常")
            sendRequestAction.element.endNetworkRequest()

        } else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure(null, -1, "连接超时")
            sendRequestAction.element.netErrorFailure?.invoke(null, -520, "连接超时")
            sendRequestAction.element.endNetworkRequest()
        } else {
            // Any other exception is reported as a server error with -1 only; netErrorFailure is
            // not called in this branch.
            sendRequestAction.element.loadFailure(null, -1, "服务器异常")
            sendRequestAction.element.endNetworkRequest()
        }

    }
}
