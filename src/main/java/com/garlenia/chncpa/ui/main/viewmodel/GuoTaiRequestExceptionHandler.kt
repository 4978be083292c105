/*
 * Coroutine exception handler that turns an uncaught request failure into calls on a
 * SendRequestActionGuoTai's callbacks. UnknownHost, Connect and SocketTimeout exceptions each
 * report loadFailure with code "-1" and a network message, then netErrorFailure with -520 when
 * that callback is set. Any other throwable reports loadFailure with a server-error message only.
 * Every branch ends by calling endNetworkRequest, so the loading state is closed whichever way the
 * request failed.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendRequestActionGuoTai
import com.km.kmbaselib.utils.MyLogger

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key, so putting an instance in a coroutine
 * context routes that coroutine's uncaught exceptions to handleException.
 */
class GuoTaiRequestExceptionHandler(
    private val sendRequestAction: SendRequestActionGuoTai<Any?>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        MyLogger.e("异常处理","Caught"+throwable)
        MyLogger.e("异常处理","Caught"+throwable.message)
        // 异常处理分发
        if(throwable is UnknownHostException){
            sendRequestAction.loadFailure.invoke(null,"-1", "网络异常")
            //断网失败回调
            if (sendRequestAction.netErrorFailure != null) {
                sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
            }
            //结束网络请求
            sendRequestAction.endNetworkRequest.invoke()
        }else if(throwable is ConnectException){
            sendRequestAction.loadFailure.invoke(null,"-1", "网络连接异常")
            //断网失败回调
            if (sendRequestAction.netErrorFailure != null) {
                sendRequestAction.netErrorFailure?.invoke(null, -520, "网络连接异常")
            }
            //结束网络请求
            sendRequestAction.endNetworkRequest.invoke()
        } else if(throwable is SocketTimeoutException){
            sendRequestAction.loadFailure.invoke(null,"-1", "连接超时")
            //断网失败回调
            if (sendRequestAction.netErrorFailure != null) {
                sendRequestAction.netErrorFailure?.invoke(null, -520, "连接超时")
            }
            //结束网络请求
            sendRequestAction.endNetworkRequest.invoke()
        } else {
            // This fallback never calls netErrorFailure, so that callback only fires for the three
            // network exception types above.
            sendRequestAction.loadFailure.invoke(null,"-1", "服务器异常")
            //结束网络请求
            sendRequestAction.endNetworkRequest.invoke()
        }
    }
}
