/*
 * Hosts the contact page. The layout binds to ContactUsViewModel, which handles every click, while
 * the activity only sets up the transparent status bar and the header padding.
 */
package com.garlenia.chncpa.ui.mine.activity

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityContactUsBinding
import com.garlenia.chncpa.ui.mine.viewmodel.ContactUsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity

/**
 *  联系我们
 */
class ContactUsActivity : KmBaseActivity<ActivityContactUsBinding, ContactUsViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun getViewModelId(): Int {
        return BR.mContactUsViewModel
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.apply {
            // Padding by the status bar height keeps the header below the transparent status bar.
            clHeader.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    /**
     * Nothing to observe; the view model starts the dialer, mail and chat apps itself.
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
