/*
 * Turns exceptions escaping a coroutine into failure callbacks on a SendRequestAction, so a
 * request that dies before any response still reports and ends. Unknown host, refused connection
 * and timeout each get their own message, sent through both loadFailure (code -1) and the optional
 * netErrorFailure (code -520). Any other throwable gets only a generic server-error loadFailure.
 * Every branch finishes with endNetworkRequest.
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

/**
 * 自定义的CoroutineExceptionHandler，当协程被取消的时候不会走这个方法
 */
class ChenliViewModelGetBuyNewDataExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendRequestAction<Any?>>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught\u00a0"+exception)
        // The three network exception classes sit in separate IOException subtrees, so the order
        // of these checks does not change which branch matches.
        if (exception is UnknownHostException) {
            sendRequestAction.element.loadFailure(null,-1,"网络异常")
            sendRequestAction.element.netErrorFailure?.invoke(null,-520,"网络异常")
            sendRequestAction.element.endNetworkRequest()
        }else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure(null,-1,"网络连接异常")
            sendRequestAction.element.netErrorFailure?.invoke(null,-520,"网络连接异常")
            sendRequestAction.element.endNetworkRequest()
        }else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure(null,-1,"连接超时")
            sendRequestAction.element.netErrorFailure?.invoke(null,-520,"连接超时")
            sendRequestAction.element.endNetworkRequest()
        }else{
            sendRequestAction.element.loadFailure(null,-1,"服务器异常")
            sendRequestAction.element.endNetworkRequest()
        }
    }
}
