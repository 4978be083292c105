/*
 * Feeds a list of collected-audio item view models into a quick adapter with data-bound rows. Each
 * row's layout reads its values from the view model, rather than the adapter setting views one by
 * one.
 */
package com.garlenia.chncpa.adapter

import androidx.databinding.ObservableArrayList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlenia.chncpa.databinding.ItemCollectionAudiolistBinding
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel

class CollectionAudioListAdapter (layoutResId: Int, data: ObservableArrayList<CollectionAudioListItemViewModel>
) : BaseQuickAdapter<CollectionAudioListItemViewModel, BaseDataBindingHolder<ItemCollectionAudiolistBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemCollectionAudiolistBinding>, item: CollectionAudioListItemViewModel) {
        // When the holder has no binding, the row is left unbound and shows nothing from the item.
        holder.dataBinding?.let {
            it.mItemViewModel = item
        }
    }
}
