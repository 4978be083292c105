/*
 * Opens a template list page. initData pads the header below the status bar, copies the page id
 * and title from the intent into TemplateListViewModel, shows a loading dialog and then asks the
 * view model for data.
 */
package com.garlenia.chncpa.ui.main.activity

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityTemplateListBinding
import com.garlenia.chncpa.ui.main.viewmodel.TemplateListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.km.kmbaselib.base.activity.KmBaseActivity
import com.km.kmbaselib.utils.ConstantUtils

class TemplateListActivity : KmBaseActivity<ActivityTemplateListBinding, TemplateListViewModel>() {
    /**
     * Uses the same transparent status bar with light icons as the search screen.
     */
    override fun initImmersionBar() {
        immersionBar {
            statusBarColor(R.color.color_trans)
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            autoDarkModeEnable(true)
            autoStatusBarDarkModeEnable(true, 1.0f)
        }
    }



    override fun initData() {
        // 浸入状态栏
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0,statusBarHeight,0,0)

        // Missing extras default to empty strings, so pageid and title never receive null, and
        // both are stored before getData is called.
        val id = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withid) ?: ""
        val title = intent?.getStringExtra(ConstantUtils.bundle_key_totemplatelist_withtitle) ?: ""

        viewModel?.pageid?.value = id
        viewModel?.title?.value = title

        // 获取数据
        showDialog("加载中...")
        viewModel?.getData(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template_list
    }

    override fun getViewModelId(): Int {
        return BR.mTemplateListViewModel
    }


    override fun initViewObservable() {

    }

}
