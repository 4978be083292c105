/*
 * Lazy fragment for album info. The page id comes from the constructor or from the "pageid"
 * argument, and initData asks the view model to fetch that page.
 */
package com.garlenia.chncpa.ui.main.fragment

import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmAlbumInfoBinding
import com.garlenia.chncpa.ui.main.viewmodel.AlbumInfoViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

/**
 * 专辑信息: the second page of a digital record's detail.
 */
class AlbumInfoFragment() : KmBaseLazyFragment<FmAlbumInfoBinding, AlbumInfoViewModel>() {

    var pageid: String? = null

    /**
     * The id is also stored in arguments, so initBundle can restore it when the fragment is
     * recreated through the no-argument constructor.
     */
    constructor(pageid: String) : this() {
        this.pageid = pageid
        arguments = bundleOf("pageid" to pageid)
    }

    override fun initData() {
        // A missing id is passed on as an empty string.
        viewModel?.getData(pageid ?: "")
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_album_info
    }

    override fun getViewModelId(): Int {
        return BR.mAlbumInfoViewModel
    }

    override fun initBundle() {
        arguments?.getString("pageid")?.let { pageid = it }
    }

    override fun initViewObservable() {
    }
}
