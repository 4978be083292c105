package com.garlenia.chncpa.ui.main.fragment

import android.annotation.SuppressLint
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
     * When built this way, type stays null and initData sets no pageId.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(type: String) {
        this.type = type
    }

    override fun initBundle() {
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
