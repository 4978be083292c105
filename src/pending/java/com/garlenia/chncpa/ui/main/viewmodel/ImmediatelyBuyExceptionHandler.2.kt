/*
 * A coroutine exception handler that turns a failed request into callbacks on a shared
 * SendRequestActionGuoTai holder. It logs the throwable, then classifies it. Unknown host,
 * connection failure and socket timeout each call loadFailure with "-1", plus netErrorFailure with
 * -520 when that callback is set. Any other throwable calls only loadFailure. Every branch
 * finishes with endNetworkRequest.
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
 * 网络请求的异常
 */
class ImmediatelyBuyExceptionHandler(private val sendRequestAction : Ref.ObjectRef<SendRequestActionGuoTai<Any>>) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The throwable is logged twice, once as its toString form and once as its message. A null
        // message prints as null.
        MyLogger.e("异常处理","Caught$exception")
        MyLogger.e("异常处理","Caught" + exception.message)
        if (exception is UnknownHostException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "网络异常")
            if (sendRequestAction.element?.netErrorFailure != null) {
                // netErrorFailure takes an Int code where loadFailure takes a String, hence -520
                // here against "-1" above.
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "网络连接异常")
            if (sendRequestAction.element?.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        }else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure.invoke(null, "-1", "连接超时")
            if (sendRequestAction.element?.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        } else {
            // Any other throwable, such as a NullPointerException from a !! operator, is reported
            // as a server error. netErrorFailure is not called for it.
            sendRequestAction.element.loadFailure.invoke(null, "-1", "服务器异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        }
    }
}
