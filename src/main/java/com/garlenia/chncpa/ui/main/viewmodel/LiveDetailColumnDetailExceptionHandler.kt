/*
 * Coroutine exception handler that turns a thrown error into the SendRequestAction's failure and
 * end callbacks. It logs each exception, then picks a message by exception type. Unknown host,
 * connection failure and socket timeout report code -1 through loadFailure, and also code -520
 * through netErrorFailure when one is set. Any other exception reports a server error through
 * loadFailure only, and every path ends with endNetworkRequest.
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
 * The parameter type admits only CoroutineExceptionHandler.Key, which is what lets a coroutine
 * context find this element as its exception handler.
 */
class LiveDetailColumnDetailExceptionHandler(key: CoroutineExceptionHandler.Key,
                                                private val sendRequestAction: Ref.ObjectRef<Any?>) :
    AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理",  "Caught\u00a0${exception}")
        // The three java.net types are unrelated subclasses of IOException, so the order of these
        // checks does not change which branch runs; a null action element makes the !! below throw
        // from within the handler.
        if (exception is UnknownHostException) {
            (sendRequestAction.element as SendRequestAction<Any?>?)!!.apply {
                //网络异常
                this.loadFailure.invoke(null, -1, "网络异常")
                // 外部提供的 handler
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络异常"
                    )
                }

                this.endNetworkRequest.invoke()
            }

        } else if (exception is ConnectException) {
            (sendRequestAction.element as SendRequestAction<Any?>?)!!.apply {
                //网络连接
                this.loadFailure.invoke(null, -1, "网络连接异常")
                // netErrorFailure is optional and is called after loadFailure, with its own code
                // -520 rather than -1.
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "网络连接异常"
                    )
                }
                this.endNetworkRequest.invoke()
            }

        } else if (exception is SocketTimeoutException) {
            //连接超时
            (sendRequestAction.element as SendRequestAction<Any?>?)!!.apply {
                this.loadFailure.invoke(null, -1, "连接超时")
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(
                        null,
                        -520,
                        "连接超时"
                    )
                }
                this.endNetworkRequest.invoke()
            }
        } else {
            (sendRequestAction.element as SendRequestAction<Any?>?)!!.apply {
                // No netErrorFailure call here: it fires only for the three network exception
                // types above.
                this.loadFailure.invoke(null, -1, "服务器异常")

                this.endNetworkRequest.invoke()
            }
        }


    }


}
