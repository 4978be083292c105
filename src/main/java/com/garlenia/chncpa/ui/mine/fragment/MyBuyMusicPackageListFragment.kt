/*
 * Shows the user's purchased music packages. When its data is initialised, it opens a loading
 * dialog and requests the first page from the view model.
 */
package com.garlenia.chncpa.ui.mine.fragment

import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmMybuyMusicpackageListBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

class MyBuyMusicPackageListFragment : KmBaseLazyFragment<FmMybuyMusicpackageListBinding, MyBuyMusicPackageListViewModel>() {
    override fun getLayoutId() = R.layout.fm_mybuy_musicpackage_list

    override fun getViewModelId() = BR.mMyBuyMusicPackageListViewModel

    override fun initData() {
        showDialog("加载中...")
        this.viewModel?.getData(null)
    }

    override fun initViewObservable() {

    }

    override fun initBundle() {

    }
}
