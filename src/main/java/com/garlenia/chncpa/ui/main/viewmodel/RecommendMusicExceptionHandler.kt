/*
 * Turns an exception that escapes a coroutine into a failure report on the shared
 * SendAuthRequestAction for a MusicBean list. After logging, the exception type picks the message.
 * loadFailure always gets code -1, and the three network types also call the optional
 * netErrorFailure with code -520. Every branch finishes with endNetworkRequest, so the action's
 * end step still runs when the request was cut short.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.business.bean.NewDataListBean
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passing CoroutineExceptionHandler.Key makes the coroutine context treat this element as its
 * exception handler.
 */
class RecommendMusicExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<NewDataListBean<MusicBean>>>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        MyLogger.e("异常处理", "Caught$exception")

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
                // Only this branch skips netErrorFailure, so that callback hears only of network
                // failures.
                sendRequestAction.element.loadFailure(null, -1, "服务器异常")
                sendRequestAction.element.endNetworkRequest()
            }
        }

    }

}
