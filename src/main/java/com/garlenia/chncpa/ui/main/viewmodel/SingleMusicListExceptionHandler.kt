/*
 * Handles an uncaught coroutine exception for a SendAuthRequestAction of any result type T, with
 * the same branches as the music-list handler. It logs the exception, then reports by exception
 * type. Unknown host, refused connection and socket timeout each send code -1 to loadFailure, and
 * send -520 to netErrorFailure when that callback is set. Any other Throwable is reported as a
 * server error. endNetworkRequest closes every branch.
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

class SingleMusicListExceptionHandler<T>(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<T>>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        MyLogger.e("异常处理", "Caught$exception")

        // The three network exception types do not extend one another, so the order of these
        // checks does not change which branch runs.
        when (exception) {
            is UnknownHostException -> { // 网络异常
                sendRequestAction.element.loadFailure(null, -1, "网络异常")
                sendRequestAction.element.netErrorFailure?.let { it(null, -520, "网络异常") }
                sendRequestAction.element.endNetworkRequest()
            }
            is ConnectException -> { // 网络连接异常
                sendRequestAction.element.loadFailure(null, -1, "网络连接异常")
                sendRequestAction.element.netErrorFailure?.let { it(null, -520, "网络连接异常") }
                sendRequestAction.element.endNetworkRequest()
            }
            is SocketTimeoutException -> { // 连接超时
                sendRequestAction.element.loadFailure(null, -1, "连接超时")
                sendRequestAction.element.netErrorFailure?.let { it(null, -520, "连接超时") }
                sendRequestAction.element.endNetworkRequest()
            }
            else -> { // 服务器异常
                sendRequestAction.element.loadFailure(null, -1, "服务器异常")
                sendRequestAction.element.endNetworkRequest()
            }
        }

    }

}
