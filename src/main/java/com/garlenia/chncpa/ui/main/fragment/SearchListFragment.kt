/*
 * Shows the search results for one content category inside SearchActivity, or the saved search
 * history when there is no keyword. The category label passed in is turned into a type code on the
 * view model. The keyword is copied from the activity's shared word LiveData, and reDoSearch runs
 * the query; onResume does this again when the activity's word has changed. Tapping a history
 * label does not search locally: it writes the label into the activity's word and fires the
 * activity's doSearch event. The history is read from MMKV as a parcelable list and shown as
 * labels.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmSearchListBinding
import com.garlenia.chncpa.ui.main.activity.SearchActivity
import com.garlenia.chncpa.ui.main.viewmodel.SearchListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.SearchHistoryListBean
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mmkv.MMKV

/**
 * 搜索页面
 */
class SearchListFragment() : KmBaseLazyFragment<FmSearchListBinding, SearchListViewModel>() {

    /**
     * Stays null when the no-argument constructor is used without arguments, so initData falls to
     * the else branch and leaves type unchanged.
     */
    var text: String? = null

    /**
     * Also stores the label in arguments, so initBundle can restore it when the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(text: String) : this() {
        this.text = text
        arguments = bundleOf("text" to text)
    }


    override fun initBundle() {
        arguments?.getString("text")?.let { text = it }
    }

    override fun initData() {
        // Maps the category label to the type code the view model searches with; for example "单曲"
        // sets type "2". An unlisted label leaves type as the view model already had it.
        when (text) {
            "资讯" -> {
                viewModel?.type?.value = "5"
            }
            "视频" -> {
                viewModel?.type?.value = "0"
            }
            "单曲" -> {
                viewModel?.type?.value = "2"
            }
            "唱片" -> {
                viewModel?.type?.value = "3"
            }
            "视频集" -> {
                viewModel?.type?.value = "1"
            }
            "有声节目" -> {
                viewModel?.type?.value = "6"
            }
            else -> {
            }
        }
        // The tapped label becomes the activity's word, and the search is started through the
        // activity's doSearch event rather than here.
        viewDataBinding?.btnLabels?.setOnLabelClickListener { label, data, position ->
            (activity as SearchActivity).viewModel?.word?.value = data.toString()
            (activity as SearchActivity).viewModel?.doSearch?.call()
        }

        // keyword must be set before reDoSearch so that the search uses the activity's current
        // word; setting it also triggers the keyword observer below.
        viewModel?.keyword?.value = (activity as SearchActivity).viewModel?.word?.value

        viewModel?.reDoSearch()


    }

    override fun initViewObservable() {
        // An empty or null keyword shows the history panel, turns off load-more and reloads the
        // history; any other keyword hides the panel and allows paging.
        viewModel?.keyword?.observe(viewLifecycleOwner, {
            if (TextUtils.isEmpty(it)) {
                viewDataBinding?.lySearchHistory?.visibility = View.VISIBLE
                viewDataBinding?.mSmartRefreshLayout?.setEnableLoadMore(false)
                getSearchHistory()
            } else {
                viewDataBinding?.lySearchHistory?.visibility = View.GONE
                viewDataBinding?.mSmartRefreshLayout?.setEnableLoadMore(true)
            }
        })

        viewModel?.updateHistory?.observe(viewLifecycleOwner, {
            //新增一条数据搜索记录，更新历史搜索
            getSearchHistory()
        })
    }

    override fun onResume() {
        super.onResume()
        // Searches again only when the activity's word differs from the keyword this fragment last
        // used, which avoids repeating an identical query on every resume.
        if (viewModel?.keyword?.value != (activity as SearchActivity).viewModel?.word?.value) {
            viewModel?.keyword?.value = (activity as SearchActivity).viewModel?.word?.value
            viewModel?.reDoSearch()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fm_search_list
    }

    /**
     * 获取历史搜索记录
     */
    private fun getSearchHistory() {
        // The history is stored under SERRCH_HISTORY_KEY as a SearchHistoryListBean; when there is
        // no entry, the labels are cleared and the panel is hidden.
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.containsKey(ConstantUtils.SERRCH_HISTORY_KEY)) {
            val history = mmkv.decodeParcelable(
                ConstantUtils.SERRCH_HISTORY_KEY, SearchHistoryListBean::class.java
            )
            viewDataBinding?.btnLabels?.setLabels(history?.list)

            // Hides the panel when the stored list is empty; a null decode result sets null labels
            // and leaves the visibility unchanged.
            if (viewDataBinding?.lySearchHistory?.visibility == View.VISIBLE && history?.list?.isEmpty() == true) {
                viewDataBinding?.lySearchHistory?.visibility = View.GONE
            }
        } else {
            val mList = arrayListOf<String>()
            viewDataBinding?.btnLabels?.setLabels(mList)

            if (viewDataBinding?.lySearchHistory?.visibility == View.VISIBLE) {
                viewDataBinding?.lySearchHistory?.visibility = View.GONE
            }
        }

    }

    override fun getViewModelId(): Int {
        return BR.mSearchListViewModel
    }


}
