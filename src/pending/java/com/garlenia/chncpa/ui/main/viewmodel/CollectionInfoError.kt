/*
 * Maps a failed collection-info request to a toast and a data state, after closing the dialog.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal fun AudioDetailViewModel.onCollectionInfoError(e: Throwable) {
    dismissDialog()
    if (e is UnknownHostException) {
        showToast("网络异常")
        dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
    } else if (e is ConnectException) {
        showToast("网络连接异常")
        dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
    } else if (e is SocketTimeoutException) {
        showToast("连接超时")
        dataState.value = ConstantUtils.DATA_STATE_NET_ERROE
    } else {
        // Any other Throwable shows its own message but sets the empty state rather than the
        // network-error state.
        showToast("服务器异常")
        dataState.value = ConstantUtils.DATA_STATE_ISEMPTY
    }

}
