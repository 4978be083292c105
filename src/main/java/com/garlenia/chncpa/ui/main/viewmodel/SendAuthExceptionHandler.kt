/*
 * Turns an uncaught coroutine exception into failure callbacks on a SendAuthRequestAction, so a
 * request that throws still ends with loadFailure and endNetworkRequest. The caller supplies the
 * CoroutineExceptionHandler key, and the handler reads the action through the shared Ref.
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
 * The action is read from the Ref when the exception is handled, so the callbacks go to whatever
 * action the Ref holds at that moment.
 */
internal class SendAuthExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<SendAuthRequestAction<*>>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught" + exception)

        // Unknown host, refused connection and timeout each send code -1 with a matching message
        // to loadFailure. Each then sends -520 to netErrorFailure when that callback is set, and
        // finally calls endNetworkRequest.
        if (exception is UnknownHostException) {
            sendRequestAction.element.loadFailure.invoke(null, -1, "网络异常")

            if (sendRequestAction.element?.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络异常")
            }

            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is ConnectException) {
            sendRequestAction.element.loadFailure.invoke(null, -1, "网络连接异常")

            if (sendRequestAction.element?.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "网络连接异常")
            }

            sendRequestAction.element.endNetworkRequest.invoke()
        } else if (exception is SocketTimeoutException) {
            sendRequestAction.element.loadFailure.invoke(null, -1, "连接超时")

            if (sendRequestAction.element?.netErrorFailure != null) {
                sendRequestAction.element?.netErrorFailure?.invoke(null, -520, "连接超时")
            }

            sendRequestAction.element.endNetworkRequest.invoke()
        } else {
            // Any other exception gets code -1 with a generic server message and never reaches
            // netErrorFailure.
            sendRequestAction.element.loadFailure.invoke(null, -1, "服务器异常")
            sendRequestAction.element.endNetworkRequest.invoke()
        }
    }

}
