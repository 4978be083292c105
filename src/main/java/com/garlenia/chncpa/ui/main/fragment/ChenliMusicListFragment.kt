/*
 * Shows a music list for a ColumnBean and a share URL. Both are held only in fields and initBundle
 * reads nothing. initData puts the URL into the view model's sharlUrl value and then hands the
 * bean to its initData.
 */
package com.garlenia.chncpa.ui.main.fragment

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmChenliMusicListBinding
import com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.ColumnBean

class ChenliMusicListFragment() :
    KmBaseLazyFragment<FmChenliMusicListBinding, ChenliMusicListViewModel>() {

    var shareUrl: String? = null
    var mChenliBean: ColumnBean? = null
    /**
     * These values are not put in arguments, so a fragment built with the no-arg constructor
     * starts with both fields null.
     */
    constructor(mChenliBean: ColumnBean, shareUrl: String) : this() {
        this.shareUrl = shareUrl;
        this.mChenliBean = mChenliBean
    }

    override fun initData() {
        // The assignment is skipped when sharlUrl is null, and a null shareUrl is stored as is.
        viewModel?.sharlUrl?.value = shareUrl
        viewModel?.initData(mChenliBean)
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_chenli_music_list
    }

    override fun getViewModelId(): Int {
        return BR.mChenliMusicListViewModel
    }

    override fun initBundle() {
    }

    override fun initViewObservable() {
    }
}
