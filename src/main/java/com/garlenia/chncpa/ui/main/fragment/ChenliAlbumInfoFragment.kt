/*
 * Shows album info for one ColumnBean. The bean is kept as a serializable argument, so a recreated
 * fragment still has it. initBundle reads the bean back into data, and initData passes it to the
 * view model's getData.
 */
package com.garlenia.chncpa.ui.main.fragment

import androidx.core.os.bundleOf
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmChenliAlbuminfoBinding
import com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.ColumnBean

class ChenliAlbumInfoFragment() :
    KmBaseLazyFragment<FmChenliAlbuminfoBinding, ChenliAlbuminfoViewModel>() {

    var data: ColumnBean? = null

    constructor(data: ColumnBean) : this() {
        this.data = data;
        // bundleOf stores the bean under "data", which is the key that initBundle reads with
        // getSerializable.
        arguments = bundleOf("data" to data)
    }

    override fun initData() {
        // If data is null, because no bean was passed or restored, getData is not called and
        // nothing loads.
        data?.let {
            viewModel?.getData(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_chenli_albuminfo
    }

    override fun getViewModelId(): Int {
        return BR.mChenliAlbuminfoViewModel
    }

    override fun initBundle() {
        (arguments?.getSerializable("data") as ColumnBean?)?.let { data = it }
    }

    override fun initViewObservable() {
    }
}
