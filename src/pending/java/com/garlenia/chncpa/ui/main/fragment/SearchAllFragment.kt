/*
 * Shows search-history labels on a search screen and shares its query state with the hosting
 * SearchActivity's view model. initData copies the parent's keyword, tabs and type position into
 * this fragment's model, and makes a tapped label become the parent keyword. onResume shows the
 * history only while that keyword is empty, then asks the model to search again. History is
 * reloaded from MMKV whenever it is shown or the model signals updateHistory.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmSearchAllBinding
import com.garlenia.chncpa.ui.main.activity.SearchActivity
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeModel
import com.garlenia.chncpa.widget.LabelsView
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.SearchHistoryListBean
import com.km.kmbaselib.utils.ConstantUtils
import com.tencent.mmkv.MMKV

class SearchAllFragment : KmBaseLazyFragment<FmSearchAllBinding,SearchAllTypeModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fm_search_all
    }

    override fun initBundle() {
    }

    override fun initViewObservable() {

        viewModel?.updateHistory?.observe(this, Observer {
            getSearchHistory()
        })

        viewModel?.updateTypeNum?.observe(this, Observer {
            (activity as SearchActivity).updateMessageText()
        })
    }

    override fun initData() {
        // The as? cast gives null outside SearchActivity, so then nothing is copied and the labels
        // get no click listener.
        val parentViewModel = ((activity as? SearchActivity)?.viewModel)
        parentViewModel?.run {
            (viewModel)?.keyword = keyword
            (viewModel)?.titleTabs = titleTabs
            (viewModel)?.typePosition = typePosition
            viewDataBinding?.btnLabels?.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                override fun onLabelClick(label: TextView, labelData: Any, position: Int) {
                    // Writes the keyword object that, after the copy above, the parent and this
                    // fragment's model both hold.
                    keyword.value = labelData.toString()
                }
            })
        }
    }

    override fun getViewModelId(): Int {
        return 77
    }

    override fun onResume() {
        super.onResume()
        val parentViewModel = ((activity as? SearchActivity)?.viewModel)
        parentViewModel?.run {
            val kw: String? = keyword.value
            // A null or empty keyword shows the history: null or "" gives VISIBLE, while any
            // non-empty text gives GONE.
            isShowHistory(TextUtils.isEmpty(kw))
        }
        (viewModel)?.reDoSearch()
    }

    fun isShowHistory(isEmpty: Boolean){
        if (isEmpty) {
            viewDataBinding?.lySearchHistory?.visibility = View.VISIBLE
            // Loading can hide the section again when nothing is stored, so a blank history
            // section does not stay visible.
            getSearchHistory()
        } else {
            viewDataBinding?.lySearchHistory?.visibility = View.GONE
        }
    }

    private fun getSearchHistory() {
        val mmkv = MMKV.defaultMMKV()
        // A missing key falls to the else branch, which clears the labels instead of decoding.
        if (mmkv != null && mmkv.containsKey(ConstantUtils.SERRCH_HISTORY_KEY)) {
            val list: SearchHistoryListBean? = mmkv.decodeParcelable(ConstantUtils.SERRCH_HISTORY_KEY, SearchHistoryListBean::class.java)
            viewDataBinding?.btnLabels?.setLabels(list?.list)
            // This method only ever hides the section: a null bean or an empty list hides it, and
            // only isShowHistory shows it.
            if (viewDataBinding != null && viewDataBinding!!.lySearchHistory.visibility == View.VISIBLE && (list?.list.isNullOrEmpty())){
                viewDataBinding!!.lySearchHistory.visibility = View.GONE
            }
        } else {
            val list : List<String> = ArrayList()
            viewDataBinding?.btnLabels?.setLabels(list)
            if (viewDataBinding != null && viewDataBinding!!.lySearchHistory.visibility == View.VISIBLE){
                viewDataBinding!!.lySearchHistory.visibility = View.GONE
            }
        }
    }
}
