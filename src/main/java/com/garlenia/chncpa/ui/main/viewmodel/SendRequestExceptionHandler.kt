/*
 * Coroutine exception handler that turns a thrown exception into failure callbacks on the
 * SendRequestAction held in the Ref, the same action type that callSendRequest uses. It logs the
 * exception and then sorts it by type. Unknown host, connection failure and socket timeout each
 * call loadFailure with code -1 and a matching message, and also call netErrorFailure with -520
 * when that callback is set. Any other exception gets only a generic server-error loadFailure.
 * Every branch ends with endNetworkRequest, so the end step still runs when the request throws.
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

/*
 * @description  协程全局异常处理
 */
class SendRequestExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestAction<Any?>?>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The Ref's element must be non-null when an exception arrives, because loadFailure and
     * endNetworkRequest are reached through !!.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught\u00a0".plus(exception))
        when (exception) {
            is UnknownHostException -> { //未知主机错误，如连接错误
                sendRequestAction.element!!.loadFailure.invoke(null,-1,"网络异常")
                // netErrorFailure is optional, so this null check skips it when it is absent.
                // loadFailure, by contrast, is always called.
                sendRequestAction.element.run {
                    if(this?.netErrorFailure != null){
                        sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络异常")
                    }
                }
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is ConnectException -> { //网络连接异常
                sendRequestAction.element!!.loadFailure.invoke(null,-1,"网络连接异常")
                sendRequestAction.element.run {
                    if(this?.netErrorFailure != null){
                        sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"网络连接异常")
                    }
                }
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> { //连接超时
                sendRequestAction.element!!.loadFailure.invoke(null,-1, "连接超时")
                sendRequestAction.element.run {
                    if(this?.netErrorFailure != null){
                        sendRequestAction.element?.netErrorFailure?.invoke(null,-520,"连接超时")
                    }
                }
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
            else -> { //返回错误
                // Exceptions other than the three network types never reach netErrorFailure.
                sendRequestAction.element!!.loadFailure.invoke(null,-1,"服务器异常")
                sendRequestAction.element!!.endNetworkRequest.invoke()
            }
        }
    }
}
