/*
 * Binds each NewsListItemViewModel to a data-binding row by setting the layout's mItemViewModel
 * variable; the row's content comes from the layout's expressions, not from this class.
 */
package com.garlenia.chncpa.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel

/**
 * 收藏的资讯：条目布局为资讯列表的 item_news_list，其绑定变量为 mItemViewModel
 */
class CollectionNewsListAdapter (layoutResId: Int, data: ObservableArrayList<NewsListItemViewModel>
) : BaseQuickAdapter<NewsListItemViewModel, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: NewsListItemViewModel) {
        // Skipped for a row whose layout has no data binding.
        holder.dataBinding?.let {
            it.setVariable(BR.mItemViewModel, item)
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            it.executePendingBindings()
        }
    }
}
