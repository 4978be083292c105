package com.garlenia.chncpa.ui.main.activity

import android.webkit.WebChromeClient
import android.webkit.WebView

/*网页ChromeClient对象*/
class InitRightWebviewChromeClient : WebChromeClient() {
    /*拿回网页的标题的回调接口*/
    override fun onReceivedTitle(view: WebView?, title: String?) {
        // The title is only forwarded to the base class; it is not stored or displayed here.
        super.onReceivedTitle(view, title)
    }
}
