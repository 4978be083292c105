/*
 * Sets up the live tab screen. On data init it pads the header and sizes a placeholder bar to the
 * status bar height, shows a loading dialog, and asks the view model for the live template under a
 * fixed id. On resume and pause it reports the page appearing and disappearing to the page
 * tracker, using the same page name and spm values each time.
 */
package com.garlenia.chncpa.ui.live.fragment

import android.widget.LinearLayout

import com.aliyun.atm.analytics.ATMPageTracker
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmLiveBinding
import com.garlenia.chncpa.ui.live.viewmodel.LiveViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.utils.ConstantUtils

class LiveFragment : KmBaseLazyFragment<FmLiveBinding, LiveViewModel>() {

    override fun initBundle() {

    }

    override fun getLayoutId() = R.layout.fm_live


    override fun initViewObservable() {

    }

    override fun getViewModelId() = BR.mLiveViewModel


    override fun initData() {
        //初始化沉浸式
        val stateBarHeight = ImmersionBar.getStatusBarHeight(this)
        viewDataBinding?.clHeader?.setPadding(0, stateBarHeight, 0, 0)
        // 占位View高度设为状态栏高度
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = stateBarHeight
        viewDataBinding?.viewBar?.setLayoutParams(params)

        showDialog("加载中...")
        viewModel?.pageid?.value = ConstantUtils.TEMPLATE_ID_LIVE
        viewModel?.getTemplateById(null)
    }

    override fun onResume() {
        super.onResume()
        ATMPageTracker.getInstance().pageAppear(this);
        //自定义参数补齐
        ATMPageTracker.getInstance().updatePageName(this, "page_3_live")
        ATMPageTracker.getInstance().updateCurrentSpm(this, "3.0")


    }

    override fun onPause() {
        super.onPause()
        // The page name and spm are passed again as properties before the page is marked as gone,
        // so these literals must stay in step with the ones set in onResume.
        ATMPageTracker.getInstance().updatePageProperties(this, HashMap<String, String>().also {
            it["page_name"] = "page_3_live"
            it["spm"] = "3.0"
        })
        ATMPageTracker.getInstance().pageDisAppear(this);


    }

}
