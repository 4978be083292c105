/*
 * Turns an uncaught exception from a request coroutine into failure callbacks on a shared request
 * action. It is installed as a coroutine context element under the key it is given. The action is
 * read through a Ref.ObjectRef, so the calls go to whatever object the ref holds when the
 * exception arrives. Each exception is logged twice and then mapped to a Chinese message. Every
 * branch reports through loadFailure and ends with endNetworkRequest, and the three network
 * exception types also call netErrorFailure when it is set.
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

class MusicPackageExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught${exception.message}")
        if (exception is UnknownHostException) {
            //UnknownHostException user-error no internet
            sendRequestAction.element.loadFailure(null, "-1", "网络异常")
            // netErrorFailure is optional. For the same message, it receives the numeric code
            // -520, while loadFailure receives the string code "-1".
            if (sendRequestAction?.element?.netErrorFailure != null) {
                sendRequestAction?.element?.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            sendRequestAction.element.endNetworkRequest()
        } else if (exception is ConnectException) {
            //ConnectException transient internet problem
            sendRequestAction.element.loadFailure(null, "-1", "网络连接异常")
            if (sendRequestAction?.element?.netErrorFailure != null) {
                sendRequestAction?.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
            }
            sendRequestAction.element.endNetworkRequest()
        } else if (exception is SocketTimeoutException) {
            //SocketTimeoutException transient problem such a read or connect timeout
            sendRequestAction.element.loadFailure(null, "-1", "连接超时")
            if (sendRequestAction?.element?.netErrorFailure != null) {
                sendRequestAction?.element?.netErrorFailure?.invoke(null, -520, "连接超时")
            }
            sendRequestAction.element.endNetworkRequest()
        } else {
            // Every other exception type lands here with a generic message and does not call
            // netErrorFailure.
            sendRequestAction.element.loadFailure(null, "-1", "服务器异常")
            sendRequestAction.element.endNetworkRequest()
        }
    }
}
