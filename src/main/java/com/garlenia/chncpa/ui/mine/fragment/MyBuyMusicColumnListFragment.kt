/*
 * Shows purchased music columns of one type. The type arrives as a string, is kept in the
 * arguments bundle and is handed to the view model as an Int before the first load.
 */
package com.garlenia.chncpa.ui.mine.fragment

import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmMybuyMusiccolumnListBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicColumnListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

class MyBuyMusicColumnListFragment() : KmBaseLazyFragment<FmMybuyMusiccolumnListBinding,MyBuyMusicColumnListViewModel>(){

    var columnType: String? = null

    /**
     * The type is also put into arguments, so a fragment recreated through the no-argument
     * constructor gets it back in initBundle.
     */
    constructor(columnType:String) : this(){
        this.columnType = columnType
        arguments = bundleOf("columnType" to columnType)
    }

    override fun getLayoutId() = R.layout.fm_mybuy_musiccolumn_list

    override fun getViewModelId() = BR.mMyBuyMusicColumnListViewModel

    override fun initData() {
        // columnType must be set and numeric, otherwise !! or toInt throws.
        this.viewModel?.columnType?.value = columnType!!.toInt()
        showDialog("加载中...")
        this.viewModel?.getData(null)
    }

    override fun initViewObservable() {

    }

    override fun initBundle() {
        arguments?.getString("columnType")?.let { columnType = it }
    }
}
