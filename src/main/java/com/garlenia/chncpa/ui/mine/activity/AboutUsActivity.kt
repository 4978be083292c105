/*
 * Shows an about screen whose layout and binding variable ids are handed to the KmBaseActivity
 * base class. initData pads the header below the status bar and underlines the user-protocol text,
 * while initImmersionBar makes the status bar transparent so that header padding is needed.
 */
package com.garlenia.chncpa.ui.mine.activity

import android.graphics.Paint

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityAboutUsBinding
import com.garlenia.chncpa.ui.mine.viewmodel.AboutUsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 *  关于我们
 */
@NBSInstrumented
class AboutUsActivity : KmBaseActivity<ActivityAboutUsBinding, AboutUsViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getViewModelId(): Int {
        return BR.mAboutUsViewModel
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", statusBarHeight.toString())
        // viewDataBinding is nullable, so when it is null neither the padding nor the underline is
        // applied.
        viewDataBinding?.apply {
            // With a status bar 24 px tall, the header gets 24 px top padding and zero on the
            // other sides.
            clHeader.setPadding(0, statusBarHeight, 0, 0)
            // The underline flag is added to the paint's existing flag set.
            tvUserProtocol.paint.flags = tvUserProtocol.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * The screen observes no LiveData.
     */
    override fun initViewObservable() {

    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_trans)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true, 1.0f)
            .init()
    }
}
