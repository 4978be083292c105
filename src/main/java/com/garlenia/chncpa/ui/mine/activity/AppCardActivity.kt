/*
 * Shows the app card screen and opens a share popup on request from the view model.
 * initViewObservable subscribes to the showShareDialog LiveData with the activity as lifecycle
 * owner, and each emission calls showShareDialog. That method fills a new ShareModel with fixed
 * text and the app-card share URL constant, then hands it to a new ShareHelper. initData pads the
 * header below the transparent status bar set in initImmersionBar.
 */
package com.garlenia.chncpa.ui.mine.activity

import androidx.lifecycle.Observer

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityAppCardBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.mine.viewmodel.AppCardViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 *  APP卡片
 */
@NBSInstrumented
class AppCardActivity : KmBaseActivity<ActivityAppCardBinding, AppCardViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_app_card
    }

    override fun getViewModelId(): Int {
        return BR.mAppCardViewModel
    }

    override fun initData() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", statusBarHeight.toString())
        viewDataBinding?.apply {
            clHeader.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    override fun initViewObservable() {
        //显示分享弹框
        viewModel?.showShareDialog?.observe(this, Observer {
            showShareDialog()
        })
    }

    /**
     * Title and description get the same string, and a new ShareModel and ShareHelper are built on
     * each call.
     */
    fun showShareDialog() {
        val shareData = ShareModel()
        shareData.title = "大剧院·古典"
        shareData.desc = "大剧院·古典"
        shareData.url = ConstantUtils.SHARE_URL_APP_CARD
        shareData.image = ""
        val shareHelper = ShareHelper()
        shareHelper.showPopupWindow(this, shareData)
    }

    /**
     * The status bar is transparent, which is why initData offsets the header by the status bar
     * height.
     */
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
