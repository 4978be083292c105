/*
 * Shows downloading items in a data-bound list and keeps the list view in step with changes to the
 * observable source list. A nested callback is registered on that list in the constructor. Each
 * change event it receives is forwarded to the matching adapter notify call. It reaches the
 * adapter through a weak reference, so the list does not keep the adapter alive. Rows are bound by
 * handing the item to the row binding and flushing pending bindings at once.
 */
package com.garlenia.chncpa.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlenia.chncpa.databinding.ItemDownloadingBinding
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel
import com.km.kmbaselib.utils.MyLogger

import java.lang.ref.WeakReference

class DownloadingListAdapter (layoutResId: Int, dataList: ObservableArrayList<DownloadingtemViewModel>?
) : BaseQuickAdapter<DownloadingtemViewModel, BaseDataBindingHolder<ItemDownloadingBinding>>(layoutResId, dataList){
    private var isBinding = false

    class WeakReferenceOnListChangedCallback(adapter: DownloadingListAdapter, items: ObservableList<DownloadingtemViewModel>?
    ) : ObservableList.OnListChangedCallback<ObservableList<DownloadingtemViewModel>>() {
        /**
         * Set in the init block from AdapterReferenceCollector.createRef. Each handler returns
         * early, doing nothing, once the adapter it points to has been collected.
         */
        private val adapterRef: WeakReference<DownloadingListAdapter>

        override fun onChanged(sender: ObservableList<DownloadingtemViewModel>) {
            val adapter = adapterRef.get() ?: return
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(
            sender: ObservableList<DownloadingtemViewModel>,
            positionStart: Int, itemCount: Int
        ) {
            MyLogger.e("ListChangedCallback-->","onItemRangeChanged")
            val adapter = adapterRef.get() ?: return
            adapter.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(
            sender: ObservableList<DownloadingtemViewModel>,
            positionStart: Int, itemCount: Int
        ) {
            MyLogger.e("ListChangedCallback-->","onItemRangeInserted")
            val adapter = adapterRef.get() ?: return
            adapter.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(
            sender: ObservableList<DownloadingtemViewModel>,
            fromPosition: Int, toPosition: Int, itemCount: Int
        ) {
            MyLogger.e("ListChangedCallback-->","onItemRangeMoved")
            val adapter = adapterRef.get() ?: return
            // A range move is replayed as single moves with matching offsets. For example, a move
            // from 2 to 5 with count 2 gives the moves 2→5 and 3→6.
            for (i in 0 until itemCount) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i)
            }
        }

        override fun onItemRangeRemoved(
            sender: ObservableList<DownloadingtemViewModel>,
            positionStart: Int, itemCount: Int

        ) {
            MyLogger.e("ListChangedCallback-->","onItemRangeRemoved")
            val adapter = adapterRef.get() ?: return
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }

        init {
            adapterRef =
                AdapterReferenceCollector.createRef(adapter, items, this)
        }
    }

    /**
     * Holds the callback created in the constructor. With a null data list it is still created,
     * but it is never registered.
     */
    private var callback: WeakReferenceOnListChangedCallback? = null

    init {
        // replace any previously registered callback with a weakly referencing one
        dataList?.removeOnListChangedCallback(callback)
        callback = null
        callback = WeakReferenceOnListChangedCallback(this,dataList)
        dataList?.addOnListChangedCallback(callback)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDownloadingBinding>, item: DownloadingtemViewModel) {
        MyLogger.e("ListChangedCallback-->", "convert")
        holder.dataBinding?.let {
            if (!isBinding) {
                // 39 is the generated binding variable id for the item
                it.setVariable(39, item)
            }
            // Flushing here makes the row show the item's values before it is drawn, rather than
            // on a later frame.
            it.executePendingBindings()
        }
    }
}
