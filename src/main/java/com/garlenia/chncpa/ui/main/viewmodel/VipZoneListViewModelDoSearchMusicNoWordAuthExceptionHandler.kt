/*
 * Turns an exception that escapes a request into failure callbacks on the shared
 * SendAuthRequestAction. An unknown host, a refused connection and a socket timeout each get their
 * own text and report to both loadFailure (code -1) and the optional netErrorFailure (code -520).
 * Any other exception reports only to loadFailure, and every branch then calls endNetworkRequest.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The Ref is read only when an exception arrives, so its element must be non-null at that time.
 */
class VipZoneListViewModelDoSearchMusicNoWordAuthExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<Any?>>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // 错误捕获
        MyLogger.e("异常处理", "Caught" + exception)
        // Matches on runtime type in order, so a subclass of one of these exceptions takes that
        // branch.
        when (exception) {
            is UnknownHostException -> {
                sendRequestAction.element!!.loadFailure.invoke(null, -1, "网络异常")
                // Called only when netErrorFailure is set, while loadFailure and endNetworkRequest
                // are required.
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
                sendRequestAction.element!!.endNetworkRequest.invoke() //网络请求结束
            }
            is ConnectException -> {
                sendRequestAction.element!!.loadFailure.invoke(null, -1, "网络连接异常")
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                sendRequestAction.element!!.endNetworkRequest.invoke() //网络请求结束
            }
            is SocketTimeoutException -> {
                sendRequestAction.element!!.loadFailure.invoke(null, -1, "连接超时")
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
                sendRequestAction.element!!.endNetworkRequest.invoke() //网络请求结束
            }
            else -> {
                // No netErrorFailure call here, so that callback hears only about the three
                // network errors.
                sendRequestAction.element!!.loadFailure.invoke(null, -1, "服务器异常")
                sendRequestAction.element!!.endNetworkRequest.invoke() //网络请求结束
            }
        }
    }
}
