/*
 * Turns an exception that escapes a coroutine into failure callbacks on the SendRequestAction held
 * in the shared Ref.ObjectRef. handleException logs the throwable and picks a message by exception
 * type. It reports that message through loadFailure with code -1. For the three network types it
 * also calls netErrorFailure with code -520 when that callback is set. Every branch ends with
 * endNetworkRequest. The ref's element must already hold a SendRequestAction when a failure
 * arrives, because the non-null casts throw on null.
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
 * The key is passed to AbstractCoroutineContextElement, which uses it as this element's identity
 * when a coroutine context is searched.
 */
class ComposerListExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught\u00a0$exception")
        // None of the three network exception types subclasses another, so branch order does not
        // change the outcome. Any other throwable takes the last branch, which gives the
        // server-error message and never calls netErrorFailure.
        when (exception) {
            is UnknownHostException -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "网络异常")
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "网络异常")
                }
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
            is ConnectException -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "网络连接异常")
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                }
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "连接超时")
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "连接超时")
                }
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
            else -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "服务器异常")
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
        }
    }
}
