package com.garlenia.chncpa.ui.main.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmDigitalMusicListBinding
import com.garlenia.chncpa.ui.main.activity.DigitalRecordDetailActivity
import com.garlenia.chncpa.ui.main.viewmodel.DigitalMusicListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

class DigitalMusicListFragment() :
    KmBaseLazyFragment<FmDigitalMusicListBinding, DigitalMusicListViewModel>() {
    var pageid: String? = null;
    var imgUrl: String? = null;

    constructor(pageid: String, imgUrl: String) : this() {
        this.pageid = pageid
        this.imgUrl = imgUrl
        arguments = bundleOf("pageid" to pageid, "imgUrl" to imgUrl)
    }

    override fun initData() {
        // These are set before getRelateListData runs, so the view model already holds both values
        // when the request starts.
        viewModel?.pageid?.value = pageid
        viewModel?.imgUrl?.value = imgUrl

        // Takes the host activity's copyright flag, treating a missing value as protected
        viewModel?.isHasCopyrightProtection?.apply {
            value = (activity as DigitalRecordDetailActivity).viewModel?.isHasCopyrightProtection?.value?:true
        }
        viewModel?.getRelateListData(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_digital_music_list
    }

    override fun getViewModelId(): Int {
        return BR.mDigitalMusicListViewModel
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
     * than the fragment.
     */
    override fun initViewObservable() {
        // For example, a count of 12 sets the host's musicSize to "共12首曲目".
        viewModel?.musicSizeNotify?.observe(viewLifecycleOwner, Observer {
            (activity as DigitalRecordDetailActivity).viewModel?.musicSize?.value = "共" + it + "首曲目"
        })

        viewModel?.changeImgNotify?.observe(viewLifecycleOwner, Observer {
            (activity as DigitalRecordDetailActivity).viewModel?.imgMusicurl?.value = it
        })
    }

    override fun initBundle() {
        // getString with a default keeps the constructor values when a key is absent.
        arguments?.let { pageid = it.getString("pageid", pageid); imgUrl = it.getString("imgUrl", imgUrl) }
    }
}
