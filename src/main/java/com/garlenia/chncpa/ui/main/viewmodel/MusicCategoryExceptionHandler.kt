/*
 * Maps a coroutine failure to UI callbacks on a shared SendRequestAction, with the same branches,
 * messages and codes as ComposerListExceptionHandler. Each branch reports through loadFailure with
 * -1. Network-type branches add an optional netErrorFailure call with -520. endNetworkRequest runs
 * last in every branch, so request state is closed on any exception type.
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

class MusicCategoryExceptionHandler(key: CoroutineExceptionHandler.Key, private val sendRequestAction: Ref.ObjectRef<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The ref's element is cast on every use, so a value replaced mid-handling would be read
     * afresh at each call.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        MyLogger.e("异常处理", "Caught\u00a0$exception")
        when (exception) {
            is UnknownHostException -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "网络异常")
                // The null check and the safe calls both mean a missing netErrorFailure is skipped
                // silently, while loadFailure and endNetworkRequest still run.
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "网络异常")
                }
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
            is ConnectException -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "网络连接异常")
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "网络连接异常")
                }
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "连接超时")
                if ((sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure != null) {
                    (sendRequestAction.element as SendRequestAction<Any?>?)?.netErrorFailure?.invoke(null, -520, "连接超时")
                }
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
            else -> {
                (sendRequestAction.element as SendRequestAction<Any?>).loadFailure(null, -1, "服务器异常")
                (sendRequestAction.element as SendRequestAction<Any?>).endNetworkRequest.invoke()
            }
        }
    }
}
