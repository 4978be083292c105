/*
 * Routes a request coroutine's uncaught exception to the callbacks of a SendRequestActionGuoTai.
 * Because it is a context element keyed by CoroutineExceptionHandler.Key, it receives the uncaught
 * exceptions of coroutines whose context includes it. Each exception is logged and classified by
 * type into a user message. That message goes to loadFailure with code "-1", and endNetworkRequest
 * is invoked last in every branch.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.utils.MyLogger
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The Ref's element is cast to SendRequestActionGuoTai on each use, so any other element type
 * throws ClassCastException inside the handler.
 */
class HandleCollectionExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught" + exception.toString())
        MyLogger.e("异常处理", "Caught" + exception.message)

        // Host lookup, connection and timeout failures are the network cases, and only they also
        // reach netErrorFailure, with code -520 and the same message as loadFailure. Every other
        // exception type is reported to loadFailure as a server error and skips netErrorFailure.
        if (exception is java.net.UnknownHostException) {
            (sendRequestAction.element as SendRequestActionGuoTai<*>).loadFailure.invoke(null, "-1"
                    , "网络异常")
            // netErrorFailure is optional; when it is unset the check skips it, and loadFailure
            // and endNetworkRequest still run.
            if (null != ((sendRequestAction.element as SendRequestActionGuoTai<*>).netErrorFailure)) {
                (sendRequestAction.element as SendRequestActionGuoTai<*>).netErrorFailure?.invoke(null, -520, "网络异常")
            }
            (sendRequestAction.element as SendRequestActionGuoTai<*>).endNetworkRequest.invoke()
        } else if (exception is java.net.ConnectException) {
            (sendRequestAction.element as SendRequestActionGuoTai<*>).loadFailure.invoke(null, "-1"
                    , "网络连接异常")
            if (null != ((sendRequestAction.element as SendRequestActionGuoTai<*>).netErrorFailure)) {
                (sendRequestAction.element as SendRequestActionGuoTai<*>).netErrorFailure?.invoke(null, -520, "网络连接异常")
            }
            (sendRequestAction.element as SendRequestActionGuoTai<*>).endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            (sendRequestAction.element as SendRequestActionGuoTai<*>).loadFailure.invoke(null, "-1"
                    , "连接超时")
            if (null != ((sendRequestAction.element as SendRequestActionGuoTai<*>).netErrorFailure)) {
                (sendRequestAction.element as SendRequestActionGuoTai<*>).netErrorFailure?.invoke(null, -520, "连接超时")
            }
            (sendRequestAction.element as SendRequestActionGuoTai<*>).endNetworkRequest.invoke()
        } else {
            (sendRequestAction.element as SendRequestActionGuoTai<*>).loadFailure.invoke(null, "-1"
                    , "服务器异常")
            (sendRequestAction.element as SendRequestActionGuoTai<*>).endNetworkRequest.invoke()
        }
    }

}
