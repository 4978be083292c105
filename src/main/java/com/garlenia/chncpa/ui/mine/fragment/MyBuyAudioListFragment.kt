/*
 * Shows the user's purchased audio. initData opens a loading dialog and requests the first page
 * from the view model. Each goToMusicPlayer emission opens the music player screen through
 * ARouter, sliding in from the bottom.
 */
package com.garlenia.chncpa.ui.mine.fragment

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmMybuyAudioListBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

/**
 * 我购买的音频
 */
class MyBuyAudioListFragment : KmBaseLazyFragment<FmMybuyAudioListBinding, MyBuyAudioListViewModel>() {
    override fun getLayoutId() = R.layout.fm_mybuy_audio_list

    override fun getViewModelId() = BR.mMyBuyAudioListViewModel

    override fun initData() {
        showDialog("加载中...")
        this.viewModel?.getData(null)
    }

    override fun initViewObservable() {
        // The emitted value itself is ignored, and any emission navigates. The observer is bound
        // to the view lifecycle.
        this.viewModel?.goToMusicPlayer?.observe(viewLifecycleOwner, Observer {
            //跳转到播放音频的页面
            ARouter.getInstance().build("/base/MusicPlayerActivity").withTransition(R.anim.picker_bottom_in, 0).navigation(activity)
        })
    }

    override fun initBundle() {

    }


}
