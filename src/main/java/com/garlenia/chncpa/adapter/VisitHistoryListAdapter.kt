/*
 * Shows visit-history entries in three layouts, chosen by numeric item type. The init block
 * registers each type with its layout, and convert hands the item to the data binding that matches
 * the holder's view type. Every layout's binding receives the same view-model class through its
 * mItemViewModel variable.
 */
package com.garlenia.chncpa.adapter

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.ItemVisithistoryAudiolistBinding
import com.garlenia.chncpa.databinding.ItemVisithistoryMusicpackageBinding
import com.garlenia.chncpa.databinding.ItemVisithistoryNormalBinding
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel

class VisitHistoryListAdapter(data: ObservableArrayList<VisitHistoryNormalListItemViewModel>) :
    BaseMultiItemQuickAdapter<VisitHistoryNormalListItemViewModel, BaseDataBindingHolder<*>>(data) {

    /**
     * These codes must match the item types the view models report. convert branches on the same
     * three values to pick the binding class.
     */
    init {
        addItemType(111, R.layout.item_visithistory_audiolist)
        addItemType(222, R.layout.item_visithistory_normal)
        addItemType(333, R.layout.item_visithistory_musicpackage)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: VisitHistoryNormalListItemViewModel) {
        // The cast in each branch relies on the layout registered for that type in init. A view
        // type outside the three codes binds nothing.
        when (holder.itemViewType) {
            111 -> {
                holder.dataBinding!!.run {
                    this as ItemVisithistoryAudiolistBinding
                    mItemViewModel = item
                }
            }
            222 -> {
                holder.dataBinding!!.run {
                    this as ItemVisithistoryNormalBinding
                    mItemViewModel = item
                }
            }
            333 -> {
                holder.dataBinding!!.run {
                    this as ItemVisithistoryMusicpackageBinding
                    mItemViewModel = item
                }
            }
        }
    }
}
