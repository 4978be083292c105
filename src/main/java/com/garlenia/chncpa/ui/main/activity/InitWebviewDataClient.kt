package com.garlenia.chncpa.ui.main.activity

import android.webkit.WebViewClient

/*网页加载的对象*/
class InitWebviewDataClient : WebViewClient() {
}
