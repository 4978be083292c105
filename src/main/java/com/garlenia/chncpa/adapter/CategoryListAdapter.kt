/*
 * Binds each MusicCategorySecondBean in the list to one row, writing only its musicCategoryName
 * into tv_title.
 */
package com.garlenia.chncpa.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.chncpa.R
import com.km.kmbaselib.business.bean.MusicCategorySecondBean

/**
 * 曲库的二级分类列表（item_compose：一行一个分类名）
 */
class CategoryListAdapter(layoutResId: Int, data: MutableList<MusicCategorySecondBean>?) :
    BaseQuickAdapter<MusicCategorySecondBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MusicCategorySecondBean) {
        // Any layout passed as layoutResId must contain tv_title, since setText looks the view up
        // by that id.
        holder.setText(R.id.tv_title, item.musicCategoryName)
    }
}
