/*
 * Binds each ShopCarItemViewModel to an ItemShopcarBinding row through the binding's
 * mItemViewModel property.
 */
package com.garlenia.chncpa.adapter

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlenia.chncpa.databinding.ItemShopcarBinding
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel

class ShopCarListAdapter(layoutResId: Int, data: ObservableArrayList<ShopCarItemViewModel>
) : BaseQuickAdapter<ShopCarItemViewModel, BaseDataBindingHolder<ItemShopcarBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemShopcarBinding>, item: ShopCarItemViewModel) {
        // The let block skips a holder with no binding; otherwise the item replaces whatever the
        // recycled row showed before.
        holder.dataBinding?.let {
            it.mItemViewModel = item
        }
    }
}
