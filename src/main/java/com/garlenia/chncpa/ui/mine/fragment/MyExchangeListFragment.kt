/*
 * Shows an exchange list for one integer type: newInstance puts the type in the arguments,
 * initBundle reads it back, and initData hands it to the view model before loading.
 */
package com.garlenia.chncpa.ui.mine.fragment

import androidx.core.os.bundleOf
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FragmentMyExchangeListBinding
import com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment

class MyExchangeListFragment(private val layoutId: Int = R.layout.fragment_my_exchange_list,
                             private val viewModelId: Int = 60) : KmBaseLazyFragment<FragmentMyExchangeListBinding, MyExchangeListViewModel>() {


    /**
     * Stays -1 when there are no arguments, while arguments lacking a "type" key give 0 instead.
     */
    private var type: Int = -1


    companion object {
        fun newInstance(type: Int): MyExchangeListFragment {
            return MyExchangeListFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    override fun initBundle() {
        arguments?.let {
            type = it.getInt("type", 0)
        }
    }

    override fun initData() {
        viewModel?.type = type
        // The type is assigned before getData so the load uses it.
        viewModel?.getData(null)
    }

    override fun initViewObservable() {
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

}
