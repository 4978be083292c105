/*
 * Projection help page that reuses the web-view activity layout inside a lazy fragment. initData
 * sets a fixed title, hides the share icon and loads the configured guide URL with JavaScript
 * enabled.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.view.View
import android.webkit.WebViewClient
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityWebViewBinding
import com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.utils.ConstantUtils

/**
 * 投屏帮助：网页中打开配置给出的投屏指南（H5_projectionGuides）
 */
class CpaProjectionHelpFragment : KmBaseLazyFragment<ActivityWebViewBinding, WebViewViewModel>() {

    override fun initBundle() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getViewModelId(): Int {
        return BR.mWebViewViewModel
    }

    override fun initData() {
        viewDataBinding?.tvTitle?.text = "投屏指南"
        viewDataBinding?.ivShare?.visibility = View.GONE
        viewDataBinding?.webView?.apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // it to a browser app.
            webViewClient = WebViewClient()
            loadUrl(ConstantUtils.h5_projectionGuides)
        }
    }

    override fun initViewObservable() {
    }
}
