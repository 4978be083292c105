/*
 * Coroutine exception handler that turns an uncaught throwable into calls on the request action
 * held in the shared reference. It logs the exception twice and then picks a message by exception
 * type. Unknown host, refused connection and socket timeout also notify netErrorFailure. Any other
 * throwable is reported only through loadFailure, as a server error. Every branch finishes with
 * endNetworkRequest.
 */
package com.garlenia.chncpa.ui.mine.viewmodel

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
 * @描述 服务端异常捕获
 */
class DeleterBatchExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    /**
     * Reads sendRequestAction.element when the exception arrives, so whichever action the
     * reference holds at that moment is notified.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught$exception")
        MyLogger.e("异常处理","Caught${exception.message}")
        /*域名异常*/
        if (exception is UnknownHostException){
            // loadFailure always gets code "-1" in this handler, while netErrorFailure gets -520;
            // netErrorFailure is optional and skipped when null.
            sendRequestAction.element.loadFailure.invoke(null,"-1","网络异常")
            if(null != sendRequestAction.element?.netErrorFailure){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络异常")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        }else if (exception is ConnectException){
            /*网络异常*/
            sendRequestAction.element.loadFailure.invoke(null,"-1","网络连接异常")
            if(null != sendRequestAction.element?.netErrorFailure){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络连接异常")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        }else if (exception is SocketTimeoutException){
            /*连接服务器超时异常*/
            sendRequestAction.element.loadFailure.invoke(null,"-1","连接超时")
            if(null != sendRequestAction.element?.netErrorFailure){
                sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"连接超时")
            }
            sendRequestAction.element.endNetworkRequest.invoke()
        }else{
            /*服务器异常*/
            sendRequestAction.element.loadFailure.invoke(null,"-1","服务器异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        }
    }
}
