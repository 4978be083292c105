/*
 * Uses the same sorting as SendRequestExceptionHandler, but for SendRequestActionGuoTai. It logs
 * the exception and its message, maps unknown host, connection failure and timeout to loadFailure
 * plus netErrorFailure when present, and maps anything else to a generic server-error failure.
 * Each branch then finishes with endNetworkRequest. The codes differ from the other handler:
 * loadFailure here takes the code as the string "-1", while netErrorFailure still receives the
 * integer -520.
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

/*
 * @description  协程全局异常处理
 */
class SendRequestGuoTaiExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestActionGuoTai<Any?>?>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Both log lines use the same prefix. The second shows only the exception message, which can
     * be null for exceptions built without one.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught".plus(exception))
        MyLogger.e("异常处理","Caught".plus(exception.message))
        when (exception) {
            is UnknownHostException -> { //未知主机错误，如连接错误
                sendRequestAction.element!!.loadFailure.invoke(null,"-1","网络异常")
                sendRequestAction.element.run {
                    // Called only when the action supplies a netErrorFailure callback; loadFailure
                    // has already been called with the string code.
                    if(this?.netErrorFailure != null){
                        sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络异常")
                    }
                }
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is ConnectException -> { //网络连接异常
                sendRequestAction.element!!.loadFailure.invoke(null,"-1","网络连接异常")
                sendRequestAction.element.run {
                    if(this?.netErrorFailure != null){
                        sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络连接异常")
                    }
                }
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> { //连接超时
                sendRequestAction.element!!.loadFailure.invoke(null,"-1", "连接超时")
                sendRequestAction.element.run {
                    if(this?.netErrorFailure != null){
                        sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"连接超时")
                    }
                }
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            else -> { //返回错误
                // Any exception outside the three network types skips netErrorFailure and reports
                // a string code of "-1".
                sendRequestAction.element!!.loadFailure.invoke(null,"-1","服务器异常")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
        }
    }
}
