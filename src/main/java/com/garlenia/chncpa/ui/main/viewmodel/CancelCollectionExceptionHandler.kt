/*
 * Turns an exception thrown in a coroutine into calls on the request action held in the shared
 * reference, so the caller's failure and end hooks still run when no response arrives. The handler
 * sits in the coroutine context under the key given to it. It shares the same Ref with the code
 * that starts the request, so whatever action the Ref holds when the failure is handled is the one
 * notified. Each branch reports the failure first and calls endNetworkRequest last.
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
 * The key is passed straight to the context element, so the caller decides which slot this handler
 * fills. The Ref must hold an action before an exception is handled, because every branch
 * dereferences it with !!.
 */
class CancelCollectionExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>?>):CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key){
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught$exception")
        MyLogger.e("异常处理", "Caught${exception.message}")
        // Each of the three network exception types gets its own message. loadFailure always
        // receives the string code "-1", and the optional netErrorFailure hook receives the
        // integer code -520.
        if(exception is UnknownHostException){
            sendRequestAction.element!!.loadFailure.invoke(null,"-1","网络异常")
            if (sendRequestAction.element?.netErrorFailure!=null){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络异常")
            }
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }else if(exception is ConnectException){
            sendRequestAction.element!!.loadFailure.invoke(null,"-1","网络连接异常")
            if (sendRequestAction.element?.netErrorFailure!=null){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络连接异常")
            }
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }else if(exception is SocketTimeoutException){
            sendRequestAction.element!!.loadFailure.invoke(null,"-1","连接超时")
            if (sendRequestAction.element?.netErrorFailure!=null){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"连接超时")
            }
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }else {
            // Any other throwable is reported as a server error and skips netErrorFailure, so that
            // hook fires only for the three network cases.
            sendRequestAction.element!!.loadFailure.invoke(null,"-1","服务器异常")
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }

    }
}
