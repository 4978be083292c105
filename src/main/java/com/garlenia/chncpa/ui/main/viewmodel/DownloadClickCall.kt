/*
 * A callback that sets the shared flag when download is clicked.
 */
package com.garlenia.chncpa.ui.main.viewmodel

import kotlin.jvm.internal.Ref

/**
 *是否点击了下载
 */
class DownloadClickCall(private val isDownload: Ref.BooleanRef) : () -> Unit{
    override fun invoke() {
        isDownload.element=true
    }

}
