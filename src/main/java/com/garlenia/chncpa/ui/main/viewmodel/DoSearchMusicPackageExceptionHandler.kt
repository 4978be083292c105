/*
 * A coroutine exception handler that is tied to one SendAuthRequestAction. It logs the throwable,
 * then reports it to the action with loadFailure and closes the request with endNetworkRequest.
 * UnknownHostException, ConnectException and SocketTimeoutException count as network errors and
 * also invoke the optional netErrorFailure callback. Any other throwable is reported as a server
 * error without that callback.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 自定义异常处理器
 */
class DoSearchMusicPackageExceptionHandler<T>(
    private val sendRequestAction: SendAuthRequestAction<T>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * When a request function throws, for example doSearchMusicRequest when sendRequestApi fails,
     * it stops before its own endNetworkRequest, so this handler closes the request instead.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught$exception")
        if(exception is UnknownHostException){
            //网络异常的报错
            sendRequestAction.loadFailure(
                null,
                -1,
                "网络异常"
            )
            // netErrorFailure is nullable and is only invoked when set. It receives -520, while
            // loadFailure above receives -1.
            sendRequestAction.netErrorFailure?.invoke(null,-520,"网络异常")
            sendRequestAction.endNetworkRequest()
        }else if(exception is ConnectException){
            //网络连接异常的报错
            sendRequestAction.loadFailure(
                null,
                -1,
                "网络连接异常"
            )
            sendRequestAction.netErrorFailure?.invoke(null,-520,"网络连接异常")
            sendRequestAction.endNetworkRequest()
        }else if(exception is SocketTimeoutException){
            //服务器连接超时
            sendRequestAction.loadFailure(
                null,
                -1,
                "连接超时"
            )
            sendRequestAction.netErrorFailure?.invoke(null,-520,"连接超时")
            sendRequestAction.endNetworkRequest()
        }else{
            //其余的异常 按服务器异常处理
            sendRequestAction.loadFailure(
                null,
                -1,
                "服务器异常"
            )
            // The fallback branch ends the request without touching netErrorFailure.
            sendRequestAction.endNetworkRequest()
        }

    }
}
