package com.garlenia.chncpa.ui.main.activity

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.km.kmbaselib.base.BaseApplication

/** A download link in a page opens in the browser, which does the download. */
class MyWebViewDownLoadListener : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?,
                                 mimetype: String?, contentLength: Long) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApplication.baseApplication.startActivity(intent)
    }
}
