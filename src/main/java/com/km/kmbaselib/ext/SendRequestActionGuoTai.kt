/*
 * Stores the request and stage callbacks for a string-code call. Each builder overwrites the
 * matching property. The request setter here is named sendRequestApiGuoTai, not sendRequestApi.
 */
package com.km.kmbaselib.ext

import com.km.kmbaselib.http.BaseResponseGuotai

/**
 * callForApiRequestGuoTai 的请求描述：发送的请求及各阶段的回调
 */
class SendRequestActionGuoTai<T>(var isNeedLogin: Boolean = false) {

    var startNetworkRequest: () -> Unit = {}

    var sendRequestApi: suspend () -> BaseResponseGuotai<T>? = { null }

    var loadSuccess: (T?, String) -> Unit = { _, _ -> }

    /**
     * The code parameter is a String so it can carry codes such as "-1", while netErrorFailure
     * keeps an Int code such as -520.
     */
    var loadFailure: (T?, String?, String?) -> Unit = { _, _, _ -> }

    var netErrorFailure: ((T?, Int?, String?) -> Unit)? = null

    var endNetworkRequest: () -> Unit = {}

    fun startNetworkRequest(block: () -> Unit) {
        startNetworkRequest = block
    }

    /** Takes a response of T or of a subtype of T (the response is only read). */
    @Suppress("UNCHECKED_CAST")
    fun sendRequestApiGuoTai(block: suspend () -> BaseResponseGuotai<out T>?) {
        // Narrowing out T to T is unchecked but erased, so nothing is checked at runtime.
        sendRequestApi = block as suspend () -> BaseResponseGuotai<T>?
    }

    fun loadDataSuccess(block: (T?, String) -> Unit) {
        loadSuccess = block
    }

    fun loadDataFailure(block: (T?, String?, String?) -> Unit) {
        loadFailure = block
    }

    fun loadNetErrorFailure(block: (T?, Int?, String?) -> Unit) {
        netErrorFailure = block
    }

    fun endNetworkRequest(block: () -> Unit) {
        endNetworkRequest = block
    }
}
