/*
 * A coroutine exception handler that reports a failed request to the SendAuthRequestAction it
 * holds. It logs the throwable and picks a message by exception type. It then reports failure and
 * calls endNetworkRequest, so a request that threw still finishes.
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
 * 协程异常处理器
 */
class Classical100MusicViewModelGetDataQueryTypeHandler(key:CoroutineExceptionHandler.Key,private val sendRequestAction:Ref.ObjectRef<SendAuthRequestAction<Any?>>) :AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The key given to the constructor must be CoroutineExceptionHandler.Key for a coroutine to
     * find this element as its handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理","Caught$exception")
        when(exception){
            is UnknownHostException->{
                sendRequestAction.element.run{
                    //获取数据失败
                    loadFailure(null, -1, "网络异常")
                    // Only the three network exception types also invoke the optional
                    // netErrorFailure, using -520 where loadFailure gets -1.
                    netErrorFailure?.invoke(null, -520, "网络异常")
                    //结束请求
                    endNetworkRequest()
                }
            }
            is ConnectException->{
                sendRequestAction.element.run{
                    //获取数据失败
                    loadFailure(null, -1, "网络连接异常")
                    netErrorFailure?.invoke(null, -520, "网络连接异常")
                    //结束请求
                    endNetworkRequest()
                }
            }
            is SocketTimeoutException ->{
                sendRequestAction.element.run{
                    //获取数据失败
                    loadFailure(null, -1, "连接超时")
                    netErrorFailure?.invoke(null, -520, "连接超时")
                    //结束请求
                    endNetworkRequest()
                }
            }
            else->{
                // Any other throwable is reported as a server error through loadFailure alone, and
                // netErrorFailure is not called.
                sendRequestAction.element.run{
                    //获取数据失败
                    loadFailure(null, -1, "服务器异常")
                    //结束请求
                    endNetworkRequest()
                }
            }
        }
    }
}
