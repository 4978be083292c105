/*
 * Maps a failed coroutine to callbacks on the SendRequestAction held in the shared Ref. It follows
 * the same pattern as the GuoTai handler, but here loadFailure takes an integer code (-1) instead
 * of a string. Three network exception types also call the optional netErrorFailure with -520, and
 * every branch ends with endNetworkRequest.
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

//GetBuyNewData请求的异常处理
class GetBuyNewDataExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestAction<Any?>?>):CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key){
    /**
     * Logs once with the exception's string form. The action in the Ref must be non-null here,
     * since each branch uses !! on it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught\u00a0$exception")
        if(exception is UnknownHostException){
            sendRequestAction.element!!.loadFailure.invoke(null,-1,"网络异常")
            if (sendRequestAction.element?.netErrorFailure!=null){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络异常")
            }
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }else if(exception is ConnectException){
            sendRequestAction.element!!.loadFailure.invoke(null,-1,"网络连接异常")
            if (sendRequestAction.element?.netErrorFailure!=null){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络连接异常")
            }
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }else if(exception is SocketTimeoutException){
            sendRequestAction.element!!.loadFailure.invoke(null,-1,"连接超时")
            if (sendRequestAction.element?.netErrorFailure!=null){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"连接超时")
            }
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }else {
            // Anything other than the three network exceptions gets the server-error message and
            // never reaches netErrorFailure.
            sendRequestAction.element!!.loadFailure.invoke(null,-1,"服务器异常")
            sendRequestAction.element!!.endNetworkRequest.invoke()
        }

    }
}
