/*
 * Acts as a coroutine exception handler for a single request action. It logs the throwable, then
 * turns unknown-host, connect and timeout errors into network failures. Each of these three
 * reports loadFailure with code "-1", calls the optional netErrorFailure callback with -520, and
 * ends the request. Every other throwable is reported as a server error, without netErrorFailure.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The AbstractCoroutineContextElement is keyed by CoroutineExceptionHandler. Adding an instance to
 * a coroutine context therefore makes it that coroutine's handler for uncaught exceptions.
 */
class DeleterBatchExceptionHandler (private val sendRequestAction: SendRequestActionGuoTai<Any?>) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught" + exception.message)
        // This numeric code goes only to netErrorFailure. loadFailure receives the string "-1"
        // instead.
        var connectCode = -520
        //没网的异常
        if (exception is UnknownHostException) {
            sendRequestAction.loadFailure(null, "-1", "网络异常")
            // netErrorFailure is nullable, so it is invoked only when the action set it.
            sendRequestAction.netErrorFailure?.let { it(null, connectCode, "网络异常") }
            sendRequestAction.endNetworkRequest()
        } //网络连接异常
        else if (exception is ConnectException) {

            sendRequestAction.loadFailure(null, "-1", "网络连接异常")
            sendRequestAction.netErrorFailure?.let { it(null, connectCode, "网络连接异常") }

            sendRequestAction.endNetworkRequest()
        } //网络超时异常
        else if (exception is SocketTimeoutException) {
            sendRequestAction.loadFailure(null, "-1", "连接超时")

            sendRequestAction.netErrorFailure?.let { it(null, connectCode, "连接超时") }

            sendRequestAction.endNetworkRequest()
        } else {

            // Every other exception type falls through to this generic server-error message.
            sendRequestAction.loadFailure(null, "-1", "服务器异常")
            sendRequestAction.endNetworkRequest()
        }
    }
}
