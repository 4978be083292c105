/*
 * Binds each CollectionVideoListItemViewModel to an ItemCollectionVideolistBinding row by
 * assigning its typed mItemViewModel property; the layout's expressions draw the row.
 */
package com.garlenia.chncpa.adapter

import androidx.databinding.ObservableArrayList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlenia.chncpa.databinding.ItemCollectionVideolistBinding
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListItemViewModel

class CollectionVideoListAdapter (layoutResId: Int, data: ObservableArrayList<CollectionVideoListItemViewModel>
) : BaseQuickAdapter<CollectionVideoListItemViewModel, BaseDataBindingHolder<ItemCollectionVideolistBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemCollectionVideolistBinding>, item: CollectionVideoListItemViewModel) {
        holder.dataBinding?.let {
            // No executePendingBindings call follows here, so the row picks up the new item on the
            // binding's next scheduled pass.
            it.mItemViewModel = item
        }
    }
}
