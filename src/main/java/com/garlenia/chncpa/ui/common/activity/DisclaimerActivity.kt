/*
 * Disclaimer screen. The base activity inflates activity_disclaimer with DisclaimerViewModel bound
 * under its BR id. initData then pads the header below the status bar, sets the title text and
 * loads the disclaimer H5 page into the web view.
 */
package com.garlenia.chncpa.ui.common.activity

import android.webkit.WebView
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityDisclaimerBinding
import com.garlenia.chncpa.ui.common.viewmodel.DisclaimerViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.ConstantUtils

/**
 * 免责声明
 */
class DisclaimerActivity : KmBaseActivity<ActivityDisclaimerBinding, DisclaimerViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_disclaimer

    override fun getViewModelId(): Int = BR.mDisclaimerViewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }

    override fun initData() {
        // The header gets top padding equal to the status bar height, so its content starts below
        // the bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.apply {
            clHeader.setPadding(0, statusBarHeight, 0, 0)
            tvTitle.text = getString(R.string.disclaimer_title)
        }
        // If the layout has no web_view, the ?. call skips loading without an error.
        findViewById<WebView>(R.id.web_view)?.loadUrl(ConstantUtils.DISCLAIMERS_H5_URL)
    }

    override fun initViewObservable() {
    }
}
