package com.garlenia.chncpa.ui.main.fragment

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmNewsListBinding
import com.garlenia.chncpa.ui.main.viewmodel.NewsListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.utils.ConstantUtils

/**
 * type selects which news template this page loads.
 */
@SuppressLint("ValidFragment")
class NewsListFragment : KmBaseLazyFragment<FmNewsListBinding, NewsListViewModel> {

    var type: String? = null

    /**
     * When built this way with no arguments, type stays null and initData sets no pageId. The
     * system rebuilds the fragment this way too, and initBundle then restores type from arguments.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(type: String) {
        this.type = type
        arguments = bundleOf("type" to type)
    }

    override fun initBundle() {
        arguments?.getString("type")?.let { type = it }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_news_list
    }

    override fun initData() {

        // A null or unknown type leaves pageId at its current value.
        when (type) {
            "1" -> getViewModel()?.pageId?.value = ConstantUtils.TEMPLATE_ID_NEWS_ALL
            "2" -> getViewModel()?.pageId?.value = ConstantUtils.TEMPLATE_ID_NEWS_CHINA
            "3" -> getViewModel()?.pageId?.value = ConstantUtils.TEMPLATE_ID_NEWS_OTHER
        }

        showDialog("加载中...")
        getViewModel()?.getData(null)
    }

    override fun getViewModelId(): Int {
        return BR.mNewsListViewModel
    }

    override fun initViewObservable() {
    }
}
