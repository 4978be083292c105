/*
 * Coroutine exception handler that turns a failed request into callbacks on the SendRequestAction
 * stored in the shared holder. Each exception is logged and then mapped by type: unknown host,
 * refused connection and socket timeout each get a network message, and anything else gets a
 * server-error message. Every branch calls loadFailure with code -1 and a null result, then
 * endNetworkRequest, so loading state is closed even when the request coroutine threw.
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

class GetMusicDataExceptionHandler(private var sendRequestAction: Ref.ObjectRef<Any>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The element is cast to SendRequestAction, not to the GuoTai or auth action types, so
        // this handler fits only holders that store a SendRequestAction.
        MyLogger.e("异常处理","Caught\u00a0${exception}")
        // The three network branches also call netErrorFailure, when it is set, with code -520 and
        // the same text; the final branch for other exceptions does not call it.
        if (exception is UnknownHostException) {
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure?.invoke(null,-1, "网络异常")
            if (((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure) != null) {
                ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure)?.invoke(null,-520, "网络异常")
            }
            (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest?.invoke()
        } else if (exception is ConnectException) {
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure?.invoke(null,-1, "网络连接异常")
            if (((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure) != null) {
                ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure)?.invoke(null,-520, "网络连接异常")
            }
            (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest?.invoke()
        } else if (exception is SocketTimeoutException) {
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure?.invoke(null,-1, "连接超时")
            if (((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure) != null) {
                ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure)?.invoke(null,-520, "连接超时")
            }
            (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest?.invoke()
        } else {
            (sendRequestAction.element as SendRequestAction<Any?>).loadFailure?.invoke(null,-1, "服务器异常")
            (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest?.invoke()
        }
    }
}
