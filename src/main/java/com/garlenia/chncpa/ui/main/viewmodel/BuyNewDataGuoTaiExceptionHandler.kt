/*
 * Turns an exception that escapes a coroutine into a failure report on the request action held in
 * a shared Ref. The action is read through Ref.element only when the exception arrives, so
 * whichever action the Ref holds at that moment is notified. Each exception is logged, sorted by
 * type, and reported through loadFailure with code "-1" and a matching message.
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

//捕获异常
class BuyNewDataGuoTaiExceptionHandler<T>(handler: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<T>>) : CoroutineExceptionHandler, AbstractCoroutineContextElement(handler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught"+ exception)
        MyLogger.e("异常处理","Caught"+ exception.message)
        // Unknown host, refused connection and timeout also call netErrorFailure, when set, with
        // -520 and the same message. Any other exception only gets the generic server message.
        when(exception){
            is UnknownHostException -> {
                sendRequestAction.element.loadFailure(null,"-1","网络异常")
                if (sendRequestAction.element?.netErrorFailure != null){
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
                }
                sendRequestAction.element.endNetworkRequest()
            }
            is ConnectException -> {
                sendRequestAction.element.loadFailure(null,"-1","网络连接异常")
                if (sendRequestAction.element?.netErrorFailure != null){
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                }
                sendRequestAction.element.endNetworkRequest()
            }
            is SocketTimeoutException -> {
                sendRequestAction.element.loadFailure(null,"-1","连接超时")
                if (sendRequestAction.element?.netErrorFailure != null){
                    sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
                }
                sendRequestAction.element.endNetworkRequest()
            }
            else -> {
                sendRequestAction.element.loadFailure(null,"-1","服务器异常")
                // Every branch ends with endNetworkRequest, so the request is closed after its
                // failure is reported.
                sendRequestAction.element.endNetworkRequest()
            }
        }
    }
}
