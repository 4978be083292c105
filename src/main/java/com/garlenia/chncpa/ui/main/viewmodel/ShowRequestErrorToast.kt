/*
 * Maps a request Throwable to a toast: unknown host, connection and timeout errors get network
 * messages, and anything else gets a server-error message.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.showToast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun showRequestErrorToast(error: Throwable){ // 请求异常处理显示
    when (error) {
        is UnknownHostException -> showToast("网络异常")
        is ConnectException -> showToast("网络连接异常")
        is SocketTimeoutException -> showToast("连接超时")
        else -> showToast("服务器异常")
    }
}
