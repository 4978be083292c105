/*
 * Binds each ComposerBean to one row, writing only its composerName into tv_title; the row layout
 * must contain that id.
 */
package com.garlenia.chncpa.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.chncpa.R
import com.km.kmbaselib.business.bean.ComposerBean

/**
 * 曲库按首字母选出的作曲家列表（item_compose：一行一位作曲家）
 */
class ComposeListAdapter(layoutResId: Int, data: MutableList<ComposerBean>?) :
    BaseQuickAdapter<ComposerBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Runs for each row as it is shown; a recycled row gets the new name here.
     */
    override fun convert(holder: BaseViewHolder, item: ComposerBean) {
        holder.setText(R.id.tv_title, item.composerName)
    }
}
