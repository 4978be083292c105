/*
 * Device list for casting. initData subscribes to LeBoManager's state and search results, then
 * either starts browsing at once or binds the SDK first; a bind-success state then starts
 * browsing. Browse start and stop set the view model's searching flag, and the stop, timeout and
 * auth-error states also let it recheck what to show. Found devices go to updateBrowseData, and
 * destroying the view stops browsing.
 */
package com.garlenia.chncpa.ui.main.fragment

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ActivityProjectionBinding
import com.garlenia.chncpa.projection.ScreenStatus
import com.garlenia.chncpa.ui.main.viewmodel.ProjectionViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.pelvania.mcctv.player.ui.screen.tv.LeBoManager

/**
 * 投屏设备列表：打开时重新搜索乐播设备，列出找到的设备，没有设备时显示空状态
 */
class ProjectionListFragment : KmBaseLazyFragment<ActivityProjectionBinding, ProjectionViewModel>() {

    override fun initBundle() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_projection
    }

    override fun getViewModelId(): Int {
        return BR.mProjectionViewModel
    }

    override fun initData() {
        LeBoManager.instance.updateState.observe(viewLifecycleOwner) {
            when (it.state) {
                ScreenStatus.STATE_SDK_BIND_SUCCESS -> LeBoManager.instance.startBrowse()
                ScreenStatus.STATE_BROWSE_START -> viewModel?.searchIng?.value = true
                ScreenStatus.STATE_BROWSE_STOP, ScreenStatus.STATE_BROWSE_TIMEOUT, ScreenStatus.STATE_BROWSE_ERROR_AUTH -> {
                    viewModel?.searchIng?.value = false
                    viewModel?.checkUiShow()
                }
            }
        }
        LeBoManager.instance.leboSearchSuccess.observe(viewLifecycleOwner) {
            it?.let { viewModel?.updateBrowseData(it) }
        }
        // The observers are attached before this check, so the bind-success state from ininBindSDK
        // is handled and starts browsing.
        if (LeBoManager.instance.isBindSdk.value == true) {
            LeBoManager.instance.startBrowse()
        } else {
            LeBoManager.instance.ininBindSDK()
        }
    }

    override fun initViewObservable() {
        // Only a true value navigates to the projection screen. A false value is ignored.
        viewModel?.isSureBtnClickState?.observe(viewLifecycleOwner) {
            if (it) {
                viewModel?.goToProjectionScreenActivity()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LeBoManager.instance.stopBrowse()
    }
}
