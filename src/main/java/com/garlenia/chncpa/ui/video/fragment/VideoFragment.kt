/*
 * Sets up a lazily loaded video page. initData sizes the header and a spacer view to the
 * status-bar height, then has the view model load the page template for the video template id.
 * onResume and onPause report page appear and disappear to the ATM page tracker under one page
 * name and spm.
 */
package com.garlenia.chncpa.ui.video.fragment

import android.widget.LinearLayout

import com.aliyun.atm.analytics.ATMPageTracker
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmVideoBinding
import com.garlenia.chncpa.ui.video.viewmodel.VideoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.MyLogger

import java.util.HashMap

/**
 * 视频页面
 */
class VideoFragment : KmBaseLazyFragment<FmVideoBinding, VideoViewModel>() {

    override fun initData() {
        //设置状态栏的高度
        val mActionBarHeight = ImmersionBar.getStatusBarHeight(this)
        MyLogger.e("-mActionBarHeight--", mActionBarHeight.toString())
        // Top padding equal to the status-bar height keeps header content below the bar; viewBar
        // is then given the same height as a spacer.
        viewDataBinding?.clHeader?.setPadding(0, mActionBarHeight, 0, 0)
        val l = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        l.height = mActionBarHeight
        viewDataBinding?.viewBar?.setLayoutParams(l)
        viewModel?.pageid?.value = ConstantUtils.TEMPLATE_ID_VIDEO
        viewModel?.getTemplateById(null)
        // Marks the refresh layout as having no more data, so load-more does not trigger on this
        // page.
        viewDataBinding?.mSmartRefreshLayout?.setNoMoreData(true)

    }


    override fun initBundle() {
    }

    override fun initViewObservable() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_video
    }

    override fun getViewModelId(): Int {
        return BR.mVideoViewModel
    }

    override fun onResume() {
        super.onResume()
        ATMPageTracker.getInstance().pageAppear(this)
        ATMPageTracker.getInstance().updatePageName(this, "page_2_vdo")
        ATMPageTracker.getInstance().updateCurrentSpm(this, "2.0")
    }

    override fun onPause() {
        super.onPause()
        // Properties are attached before pageDisAppear and repeat the page name and spm set in
        // onResume, so both pairs must change together.
        var eventMap: MutableMap<String, String> = HashMap()
        eventMap.put("page_name", "page_2_vdo")   //页面名称
        eventMap.put("spm", "2.0")         //当前页面 spm
        ATMPageTracker.getInstance().updatePageProperties(this, eventMap)
        ATMPageTracker.getInstance().pageDisAppear(this)
    }
}
